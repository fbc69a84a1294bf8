/*
 * Pushes titleString and the text of viewmodel.logisticsNoObf into two text views and sends taps
 * on a third to click.copyNo(). Each setter stores its value, raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags, reads the values and
 * re-registers the observable field, so a later change in that field comes back through
 * onFieldChange as flag 0. The listener mCallback1 routes taps to _internalCallbackOnClick with
 * source id 1.
 */
package com.garrevan.mall.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.R;

/**
 * Binding for activity_logistics: the title, the waybill number from the view model and the copy button.
 */
public class ActivityLogisticsBindingImpl extends ActivityLogisticsBinding implements com.garrevan.mall.pkg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 4 to 6; slots 0 to 3 hold the root and the three text views
        // that carry bindings.
        sViewsWithIds.put(R.id.cl_title_layout, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.order_detail_recyclerview, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityLogisticsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three bound text views and three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: index 0 holds viewmodel.logisticsNoObf.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.garrevan.mall.pkg.generated.callback.OnClickListener(this, 1);
        // Forces the first pass, which sets both texts and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 and is set only here; because 0x10 & 0x1f is nonzero, the same
                // pass also writes both texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id stores nothing and returns false.
        if (BR.titleString == variableId) {
            setTitleString((java.lang.String) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.garrevan.mall.pkg.logistics.LogisticsViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleString(@Nullable java.lang.String TitleString) {
        this.mTitleString = TitleString;
        synchronized(this) {
            // The bits follow the flag mapping at the end: titleString is 0x2, viewmodel is 0x4
            // and click is 0x8.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleString);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.garrevan.mall.pkg.logistics.LogisticsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    public void setClick(@Nullable com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the field registered by updateRegistration(0, …) in
                // executeBindings.
                return onChangeViewmodelLogisticsNoObf((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelLogisticsNoObf(com.evbero.callback.databind.StringObservableField ViewmodelLogisticsNoObf, int fieldId) {
        // Only an _all notice marks flag 0; a change reported under any other field id is ignored.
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
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleString = mTitleString;
        com.garrevan.mall.pkg.logistics.LogisticsViewModel viewmodel = mViewmodel;
        com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick click = mClick;
        com.evbero.callback.databind.StringObservableField viewmodelLogisticsNoObf = null;
        java.lang.String viewmodelLogisticsNoObfGet = null;
        // With no viewmodel the field stays null and the waybill text is set to null.
        if (viewmodel != null) {
            // read viewmodel.logisticsNoObf
            viewmodelLogisticsNoObf = viewmodel.getLogisticsNoObf();
        }
        // Re-registering on each pass moves observation to the current viewmodel's field, or drops
        // it when there is none.
        updateRegistration(0, viewmodelLogisticsNoObf);
        if (viewmodelLogisticsNoObf != null) {
            viewmodelLogisticsNoObfGet = viewmodelLogisticsNoObf.get();
        }
        // 0x1f covers bits 0 to 4, so any change rewrites both texts: a lone setClick (0x8) also
        // resets the title and the waybill.
        if ((dirtyFlags & 0x1fL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelLogisticsNoObfGet);
        }
        // Only invalidateAll sets 0x10, so the listener is attached on the first pass and after
        // later invalidations, not on each setter.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mClick is read at tap time, so a click set after the listener was attached still
                // takes effect; with none set, the tap does nothing.
                com.garrevan.mall.pkg.logistics.LogisticsActivity.ProxyClick click = mClick;
                if (click != null) {
                    click.copyNo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodelLogisticsNoObf
        flag 1 (0x2L): titleString
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
