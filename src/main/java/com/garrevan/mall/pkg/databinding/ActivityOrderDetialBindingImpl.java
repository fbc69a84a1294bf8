/*
 * Wires the order detail layout's three buttons to the click proxy and drives the included title
 * binding; it reads no data from the view model. The constructor creates three click listeners
 * with source ids 1 to 3. invalidateAll sets bit 0x8, so the first executeBindings attaches those
 * listeners to the more, cancel and pay views. Each click looks up mClick at that moment and
 * routes by source id. Setting the proxy only flags a rebind, and setting the view model just
 * stores it.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.generated.callback.OnClickListener;
import com.garrevan.mall.pkg.orderdetial.OrderDetailActivity;
import com.garrevan.mall.pkg.orderdetial.OrderDetialViewModel;
import com.evbero.common.R;
import com.evbero.common.databinding.CommonTitleBackBinding;

public class ActivityOrderDetialBindingImpl extends ActivityOrderDetialBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots; slot 4 holds the included title layout, which sits inside root element 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"_common_title_back"},
            new int[] {4},
            new int[] {R.layout._common_title_back});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are reached only by id. Slots 1 to 3 are the tagged more view and the
        // cancel and pay buttons.
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.order_detail_recyclerview, 5);
        sViewsWithIds.put(com.garrevan.mall.pkg.R.id.bottom_ll, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityOrderDetialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the included title as local id 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (AppCompatButton) bindings[2]
            , (CommonTitleBackBinding) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (RecyclerView) bindings[5]
            , (AppCompatButton) bindings[3]
            );
        this.cancelButton.setTag(null);
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreBtn.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        // Source ids route as follows: 1 is the more view calling clickMore, 2 is the cancel
        // button calling lineBtnClick, and 3 is the pay button calling gradientsBtnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that executeBindings tests, so only a full refresh
                // attaches the listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((OrderDetailActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((OrderDetialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable OrderDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so this pass does no view work. The new
            // proxy takes effect because the listeners read mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable OrderDetialViewModel Viewmodel) {
        // Only stores the model, with no dirty bit and no notification; nothing in this layout
        // reads it during a pass.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included title can observe lifecycle-aware data too.
        includedTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included title; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTitle(CommonTitleBackBinding IncludedTitle, int fieldId) {
        // Only BR._all notifications set bit 0x1, and that bit is not tested below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        OrderDetailActivity.ProxyClick click = mClick;

        // The three listeners are fixed at construction, so they are set once per full refresh
        // rather than on every pass.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancelButton.setOnClickListener(mCallback3);
            this.moreBtn.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback4);
        }
        // Runs the included title's pending bindings after this layout's own views are updated.
        executeBindingsOn(includedTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // click
        OrderDetailActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // An unknown source id falls through the switch and does nothing. In every case, a missing
        // proxy also makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.lineBtnClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.gradientsBtnClick();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.clickMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedTitle
        flag 1 (0x2L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
