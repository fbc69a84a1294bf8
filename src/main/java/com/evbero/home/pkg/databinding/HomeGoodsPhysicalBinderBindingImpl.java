/*
 * Concrete binding for the physical-goods layout: it maps the inflated views into an array, keeps
 * the root ConstraintLayout and an inner LinearLayout, and passes the goods image up to the base
 * class. It has no variables and no observed fields, so its only pending work is one dirty bit set
 * by invalidateAll. executeBindings takes and clears the flags under the object lock, and when
 * that bit was set it styles the background of the LinearLayout through CommonViewBindAdapter with
 * a gray color resource. Every method is wrapped in the same timing check that logs calls over 100
 * ms to TimeLog.
 */
package com.evbero.home.pkg.databinding;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.home.pkg.R;

/**
 * 实物商品布局的绑定类
 */
public class HomeGoodsPhysicalBinderBindingImpl extends HomeGoodsPhysicalBinderBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; the goods image id goes to slot 2, which the
     * private constructor reads back as the NiceImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        long st = System.currentTimeMillis();
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_goods_image, 2);
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.<clinit>(HomeGoodsPhysicalBinderBindingImpl.java:15) >>> [" + (ed - st) + "]ms ");
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView1;

    public HomeGoodsPhysicalBinderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots, matching indices 0 to 2 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        long st = System.currentTimeMillis();
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.<init>(HomeGoodsPhysicalBinderBindingImpl.java:30) >>> [" + (ed - st) + "]ms ");
    }
    private HomeGoodsPhysicalBinderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.NiceImageView) bindings[2]
            );
        long st = System.currentTimeMillis();
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 are views with no entry in sViewsWithIds; their tags are reset to null
        // once they have been located.
        this.boundView0.setTag(null);
        this.boundView1 = (android.widget.LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view can
        // find it; invalidateAll then sets bit 0x1 and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
        long ed = System.currentTimeMillis();
        if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.<init>(HomeGoodsPhysicalBinderBindingImpl.java:33) >>> [" + (ed - st) + "]ms ");
    }

    @Override
    public void invalidateAll() {
        try{
        long st = System.currentTimeMillis();
        try { {
            synchronized(this) {
                    // Assigns rather than ORs, because 0x1 is the only flag this binding defines.
                    mDirtyFlags = 0x1L;
            }
            // Schedules a later executeBindings instead of running the bindings inline.
            requestRebind();
        } }
        finally{
            long ed = System.currentTimeMillis();
            if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.invalidateAll(HomeGoodsPhysicalBinderBindingImpl.java:47) >>> [" + (ed - st) + "]ms ");
        }
        }catch (Throwable t){
            throw t;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try{
        long st = System.currentTimeMillis();
        try { {
            synchronized(this) {
                    // Any nonzero value counts as pending, including the all-ones start value
                    // before the constructor calls invalidateAll.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
        } }
        finally{
            long ed = System.currentTimeMillis();
            if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.hasPendingBindings(HomeGoodsPhysicalBinderBindingImpl.java:55) >>> [" + (ed - st) + "]ms ");
        }
        }catch (Throwable t){
            throw t;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        try{
        long st = System.currentTimeMillis();
        // Accepts any variable id and reports it as set without storing anything.
        try { boolean variableSet = true;
          return variableSet;
        }
        finally{
            long ed = System.currentTimeMillis();
            if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.setVariable(HomeGoodsPhysicalBinderBindingImpl.java:65) >>> [" + (ed - st) + "]ms ");
        }
        }catch (Throwable t){
            throw t;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        try{
        long st = System.currentTimeMillis();
        // Nothing is observed, so no field change ever requires a rebind.
        try { return false;
        }
        finally{
            long ed = System.currentTimeMillis();
            if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.onFieldChange(HomeGoodsPhysicalBinderBindingImpl.java:71) >>> [" + (ed - st) + "]ms ");
        }
        }catch (Throwable t){
            throw t;
        }
    }

    @Override
    protected void executeBindings() {
        try{
        long st = System.currentTimeMillis();
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an invalidateAll that arrives while the views are
        // updated sets a fresh flag for the next pass instead of being lost.
        try { synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after construction mDirtyFlags is 0x1, so the first pass applies the
        // background; a later pass with no new invalidateAll sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is resolved from R.color.common_gray_f7 through the view, and the
            // remaining arguments are fixed values passed to the adapter as given.
            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.boundView1, "0,0,10,10", getColorFromResource(this.boundView1, R.color.common_gray_f7), false, null, 0.0f, 0, 0);
        }
        } finally{
            long ed = System.currentTimeMillis();
            if (ed - st > 100) Log.e("TimeLog", "com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBindingImpl.executeBindings(HomeGoodsPhysicalBinderBindingImpl.java:78) >>> [" + (ed - st) + "]ms ");
        }
        }catch (Throwable t){
            throw t;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): api target 1
        flag mapping end*/
}
