/*
 * Keeps the order confirmation screen in step with its view model. The total price text follows an
 * observable char sequence field, and the description text is built from an observable quantity
 * placed between two fixed strings. Setters and field-change callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits, re-reads only what
 * they cover, re-registers observers on the current fields and writes the text views. The pay
 * button gets one listener that forwards to the click proxy's confirmOrder, and the included title
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.garrevan.mall.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.entity.goods.GoodsEntity;
import com.garrevan.mall.pkg.generated.callback.OnClickListener;
import com.garrevan.mall.pkg.orderconfirm.OrderConfirmActivity;
import com.garrevan.mall.pkg.orderconfirm.OrderConfirmViewModel;
import com.evbero.callback.databind.CharsequenceObservableField;
import com.evbero.callback.databind.IntObservableField;
import com.evbero.common.R;
import com.evbero.common.databinding.CommonTitleBackBinding;

public class ActivityOrderConfirmBindingImpl extends ActivityOrderConfirmBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; slot 4 holds the included title layout, which sits inside root
        // element 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"_common_title_back"},
            new int[] {4},
            new int[] {R.layout._common_title_back});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are reached only by id. Slots 1 to 3 are the tagged description text,
        // price text and pay button.
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.order_detail_recyclerview, 5);
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.bottom_ll, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    public ActivityOrderConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[6]
            , (CommonTitleBackBinding) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppCompatButton) bindings[3]
            );
        // Makes the included title a child of this binding, so the parent's pass can drive its
        // rebinds.
        setContainedBinding(this.includedTitle);
        this.itemOrderTotalPriceColor.setTag(null);
        this.itemOrderTotalPriceDes.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The listener above (source id 1) is created once. invalidateAll then sets bit 0x20, and
        // the first pass attaches that listener to the pay button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone refreshes everything: 0x20 & 0x35, 0x20 & 0x31, 0x20 & 0x34 and
                // 0x20 & 0x20 are all nonzero, so every read and write branch runs.
                mDirtyFlags = 0x20L;
        }
        // The included title keeps its own flags, so it has to be invalidated separately.
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's own flags are
        // zero.
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids, so a caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((OrderConfirmActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((OrderConfirmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OrderConfirmActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is not in any mask that executeBindings tests. A new proxy therefore only
            // schedules an empty pass, and it takes effect because the listener reads mClick at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable OrderConfirmViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in both the 0x31 and 0x34 masks, so a new view model re-reads both
            // fields and rewrites both texts.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title can observe lifecycle-aware data too.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the updateRegistration slots: 0 is the price field and 2 is the quantity
        // field. Id 1 is the included title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelMGoodsEntityTotalPriceObf((CharsequenceObservableField) object, fieldId);
            case 1 :
                return onChangeIncludedTitle((CommonTitleBackBinding) object, fieldId);
            case 2 :
                return onChangeViewmodelMGoodsEntityBuyQualityObf((IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelMGoodsEntityTotalPriceObf(CharsequenceObservableField ViewmodelMGoodsEntityTotalPriceObf, int fieldId) {
        // Only BR._all notifications set bit 0x1. Any other field id returns false and schedules
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTitle(CommonTitleBackBinding IncludedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in no mask below; the included title is rebound through
                    // executeBindingsOn whatever this bit holds.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMGoodsEntityBuyQualityObf(IntObservableField ViewmodelMGoodsEntityBuyQualityObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The write blocks below test the same masks as the read blocks, so a null here reaches a
        // view only when its read actually ran and found no model, entity or field.
        CharSequence viewmodelMGoodsEntityTotalPriceObfGet = null;
        OrderConfirmActivity.ProxyClick click = mClick;
        Object viewmodelMGoodsEntityBuyQualityObfGetJavaLangObject = null;
        GoodsEntity viewmodelMGoodsEntity = null;
        String concatBuyGoodsQuantity = null;
        CharsequenceObservableField viewmodelMGoodsEntityTotalPriceObf = null;
        OrderConfirmViewModel viewmodel = mViewmodel;
        IntObservableField viewmodelMGoodsEntityBuyQualityObf = null;

        // 0x35 is the union of every bit that needs mGoodsEntity: the price bit 0x1, the quantity
        // bit 0x4, the view model bit 0x10 and the full-refresh bit 0x20.
        if ((dirtyFlags & 0x35L) != 0) {



                // With a null view model, the entity and both fields stay null. Registering null
                // in a slot then drops the observer on the old field.
                if (viewmodel != null) {
                    // read viewmodel.mGoodsEntity
                    viewmodelMGoodsEntity = viewmodel.getMGoodsEntity();
                }


                if ((dirtyFlags & 0x31L) != 0) {

                        if (viewmodelMGoodsEntity != null) {
                            // read viewmodel.mGoodsEntity.totalPriceObf
                            viewmodelMGoodsEntityTotalPriceObf = viewmodelMGoodsEntity.getTotalPriceObf();
                        }
                        // Registration re-runs on each pass, so the observer follows whichever
                        // field object is current. A change to that field comes back as local id 0
                        // and sets 0x1.
                        updateRegistration(0, viewmodelMGoodsEntityTotalPriceObf);


                        if (viewmodelMGoodsEntityTotalPriceObf != null) {
                            // read viewmodel.mGoodsEntity.totalPriceObf.get()
                            viewmodelMGoodsEntityTotalPriceObfGet = viewmodelMGoodsEntityTotalPriceObf.get();
                        }
                }
                // Runs for the quantity bit 0x4, a new view model or a full refresh. For a
                // quantity of 3, the text is the fixed prefix, then "3", then the fixed suffix.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewmodelMGoodsEntity != null) {
                            // read viewmodel.mGoodsEntity.buyQualityObf
                            viewmodelMGoodsEntityBuyQualityObf = viewmodelMGoodsEntity.getBuyQualityObf();
                        }
                        // Slot 2 works like slot 0; a change to the quantity field sets bit 0x4.
                        updateRegistration(2, viewmodelMGoodsEntityBuyQualityObf);


                        if (viewmodelMGoodsEntityBuyQualityObf != null) {
                            // read viewmodel.mGoodsEntity.buyQualityObf.get()
                            viewmodelMGoodsEntityBuyQualityObfGetJavaLangObject = viewmodelMGoodsEntityBuyQualityObf.get();
                        }


                        // read ("共") + (viewmodel.mGoodsEntity.buyQualityObf.get())
                        concatBuyGoodsQuantity = ("共") + (viewmodelMGoodsEntityBuyQualityObfGetJavaLangObject);


                        // read (("共") + (viewmodel.mGoodsEntity.buyQualityObf.get())) + ("件，合计")
                        concatBuyGoodsQuantity = (concatBuyGoodsQuantity) + ("件，合计");
                }
        }
        // Uses the same mask as the price read, so the text is only written after it has been
        // freshly read.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.itemOrderTotalPriceColor, viewmodelMGoodsEntityTotalPriceObfGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.itemOrderTotalPriceDes, concatBuyGoodsQuantity);
        }
        // Only a full refresh attaches the listener, because mCallback5 never changes after
        // construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.payButton.setOnClickListener(mCallback5);
        }
        // Runs the included title's pending bindings after this layout's own views are updated.
        executeBindingsOn(includedTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        OrderConfirmActivity.ProxyClick click = mClick;


        // Only source id 1 exists here, so sourceId is not checked. The proxy is read at click
        // time, and with no proxy set the click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.confirmOrder();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.mGoodsEntity.totalPriceObf
        flag 1 (0x2L): includedTitle
        flag 2 (0x4L): viewmodel.mGoodsEntity.buyQualityObf
        flag 3 (0x8L): click
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
