/*
 * Binds the purchase-record screen's layout, which has a root ConstraintLayout, an included header
 * binding and a RecyclerView. The static tables tell mapBindings which of the three binding slots
 * comes from the include and which comes from a view id, and the constructors pass the resulting
 * objects to the superclass. One long of dirty flags, guarded by synchronizing on this, tracks
 * pending work: invalidateAll and header change callbacks set bits, hasPendingBindings reads them,
 * and executeBindings clears them and rebinds the header. Each method times itself and logs under
 * the tag "TimeLog" when more than 100 ms pass.
 */
package com.evbero.mine.pkg.databinding;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.mine.pkg.BR;

public class ActivityMinePurchaserecordBindingImpl extends ActivityMinePurchaserecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        long currentTime = System.currentTimeMillis();
        // Three slots: 0 is the root layout, 1 is the included header, and 2 is the list, so the 3
        // here must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The include sits inside slot 0, is stored in slot 1, and is inflated from the
        // mine_public_head layout.
        sIncludes.setIncludes(0, 
            new String[] {"mine_public_head"},
            new int[] {1},
            new int[] {com.evbero.mine.pkg.R.layout.mine_public_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is matched by its view id rather than a binding tag and lands in slot 2.
        sViewsWithIds.put(com.evbero.mine.pkg.R.id.mine_purchase_list, 2);
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.<clinit>(ActivityMinePurchaserecordBindingImpl.java:15) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and fills a 3-element array in slot order,
     * which the private constructor then unpacks.
     */
    public ActivityMinePurchaserecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.<init>(ActivityMinePurchaserecordBindingImpl.java:32) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
    }
    private ActivityMinePurchaserecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the header binding is observed, as local field id 0,
        // which is the id onFieldChange switches on. Indices 1 and 2 must agree with sIncludes and
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.evbero.mine.pkg.databinding.MinePublicHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        long currentTime = System.currentTimeMillis();
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        // Marks the header as contained in this binding, so the header's rebinds are driven
        // through this parent.
        setContainedBinding(this.minePurchaseHead);
        setRootTag(root);
        // Marks everything dirty so the first pass binds both this layout and the header.
        invalidateAll();
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.<init>(ActivityMinePurchaserecordBindingImpl.java:35) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
    }

    @Override
    public void invalidateAll() {
        try {
        long currentTime = System.currentTimeMillis();
        synchronized(this) {
                // Bit 0x2 is not named in the flag mapping below, but any nonzero value makes
                // hasPendingBindings true until executeBindings clears it. The header is
                // invalidated as well, so its own bindings rerun too.
                mDirtyFlags = 0x2L;
        }
        minePurchaseHead.invalidateAll();
        requestRebind();
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.invalidateAll(ActivityMinePurchaserecordBindingImpl.java:49) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
        } catch (Throwable exception) {
            throw exception;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        try {
        long currentTime = System.currentTimeMillis();
        synchronized(this) {
            // Checks this binding's own flags first, for example 0x1 after a header change, which
            // returns true at once.
            if (mDirtyFlags != 0) {
                if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.hasPendingBindings(ActivityMinePurchaserecordBindingImpl.java:58) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
                return true;
            }
        }
        // When this binding's flags are 0, the header can still have pending work of its own, and
        // that also counts as pending here.
        if (minePurchaseHead.hasPendingBindings()) {
            if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.hasPendingBindings(ActivityMinePurchaserecordBindingImpl.java:58) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
            return true;
        }
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.hasPendingBindings(ActivityMinePurchaserecordBindingImpl.java:58) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
        return false;
        } catch (Throwable exception) {
            throw exception;
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        long currentTime = System.currentTimeMillis();
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.setVariable(ActivityMinePurchaserecordBindingImpl.java:71) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        long currentTime = System.currentTimeMillis();
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle as this binding.
        this.minePurchaseHead.setLifecycleOwner(lifecycleOwner);
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.setLifecycleOwner(ActivityMinePurchaserecordBindingImpl.java:77) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long currentTime = System.currentTimeMillis();
        // Only local field 0, the header, is handled, and any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                boolean changed = onChangeMinePurchaseHead(((com.evbero.mine.pkg.databinding.MinePublicHeadBinding) object), fieldId);
                if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.onFieldChange(ActivityMinePurchaserecordBindingImpl.java:83) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
                return changed;
        }
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.onFieldChange(ActivityMinePurchaserecordBindingImpl.java:83) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
        return false;
    }
    private boolean onChangeMinePurchaseHead(com.evbero.mine.pkg.databinding.MinePublicHeadBinding MinePurchaseHead, int fieldId) {
        try {
        long currentTime = System.currentTimeMillis();
            // Only a whole-object change (BR._all) sets bit 0x1 and reports true. A change to one
            // field of the header returns false and leaves the flags unchanged.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.onChangeMinePurchaseHead(ActivityMinePurchaserecordBindingImpl.java:90) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
                return true;
            }
            if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.onChangeMinePurchaseHead(ActivityMinePurchaserecordBindingImpl.java:90) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");
            return false;
        } catch (Throwable exception) {
            throw exception;
        }

    }

    @Override
    protected void executeBindings() {
        try {
        long currentTime = System.currentTimeMillis();
            synchronized(this) {
                // Flags are reset under the lock before the work runs, so a change that arrives
                // during the pass sets them again and stays pending.
                mDirtyFlags = 0;
            }
        // Runs the header's pending bindings within this pass instead of leaving them for a later
        // frame.
        executeBindingsOn(minePurchaseHead);
        if(System.currentTimeMillis()- currentTime > 100) Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityMinePurchaserecordBindingImpl.executeBindings(ActivityMinePurchaserecordBindingImpl.java:101) >>> [" + (System.currentTimeMillis()- currentTime)+"]ms ");

        } catch (Throwable exception) {
            throw exception;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minePurchaseHead
    flag mapping end*/
}
