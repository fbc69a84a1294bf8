/*
 * Keeps a picture resource and a last-item flag in step with an image view and a spacer view under
 * a LinearLayout root. Each setter stores its value, sets its bit in mDirtyFlags under the object
 * lock, notifies observers and requests a rebind. executeBindings later takes and clears those
 * bits, reads the resource's url, width and height, and passes them to ratioImageUrl. It also
 * shows or hides the spacer from isLast. The lock guards only the flag word, so setters and the
 * binding pass never lose a dirty bit between them.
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
 * Binding for mall_goods_image_binder: one detail picture; the last one keeps room above the buy bar.
 */
public class MallGoodsImageBinderBindingImpl extends MallGoodsImageBinderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public MallGoodsImageBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots, 0 to 2, in the order of the casts below. There are no
        // includes and no id map, so each view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MallGoodsImageBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once the views are mapped; the root then gets this binding's own
        // tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass, so both views are written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the 0x4 bit, which the flag map ties to no
                // variable. executeBindings tests against 0x7, so this one bit still refreshes the
                // image and the spacer.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. An unknown id returns false, so the caller can tell this layout
        // has no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.evbero.common.entity.CommonImageResource) variable);
        }
        else if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.common.entity.CommonImageResource Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings instead of running it, so setData followed by
        // setIsLast ends in a single pass.
        super.requestRebind();
    }
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is an observable field, so edits inside the resource object show only
        // after a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags in one locked step. A setter that runs during the pass
            // then keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.evbero.common.entity.CommonImageResource data = mData;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String dataResourceUrl = null;
        java.lang.Float dataWidth = null;
        java.lang.Float dataHeight = null;
        // With a null resource the url, width and height stay null and are still handed to the
        // adapter as null.
        if (data != null) {
            dataResourceUrl = data.getResourceUrl();
            dataWidth = data.getWidth();
            dataHeight = data.getHeight();
        }
        // safeUnbox turns a null isLast into false, so the spacer stays GONE until the flag is
        // true.
        boolean isLastBoolean = ViewDataBinding.safeUnbox(isLast);
        // 0x7 covers data, isLast and the invalidate bit, and any one of them rewrites both views.
        // For example, setIsLast alone (0x2) also reruns ratioImageUrl.
        if ((dirtyFlags & 0x7L) != 0) {
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.mboundView1, dataResourceUrl, null, dataWidth, dataHeight, null);
            this.mboundView2.setVisibility(isLastBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isLast
        flag 2 (0x4L): null
    flag mapping end*/
}
