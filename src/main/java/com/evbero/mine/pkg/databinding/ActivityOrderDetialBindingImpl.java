/*
 * Wires the order-detail screen's views into one data-binding object: a root ConstraintLayout, an
 * included title-bar binding, a RecyclerView and two AppCompatButtons. The static block records
 * where each view sits in the bindings array. The constructors map the inflated tree into that
 * array and hand the pieces to the base class. A 64-bit dirty mask, guarded by this object's lock,
 * tracks pending work: a change reported by the title sets a bit, requestRebind schedules
 * executeBindings, and executeBindings clears the mask and forwards the pass to the title. Every
 * method times itself and logs an error under the tag TimeLog when it runs over 100 ms.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ActivityOrderDetialBindingImpl extends ActivityOrderDetialBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        long l1 = System.currentTimeMillis();
        // The size 5 matches the five slots passed to mapBindings: slot 0 is the root, slot 1 the
        // included title, and slots 2 to 4 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Slot 0, the root, contains one include of mine_common_title_back, and that include's
        // binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"mine_common_title_back"},
            new int[] {1},
            new int[] {R.layout.mine_common_title_back});
        // The values are the views' slots in the bindings array, so the casts in the private
        // constructor depend on them staying 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_recyclerview, 2);
        sViewsWithIds.put(R.id.cancel_button, 3);
        sViewsWithIds.put(R.id.pay_button, 4);
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.<clinit>(ActivityOrderDetialBindingImpl.java:15) >>> [" + l4 + "]ms ");
        }
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOrderDetialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a five-element array filled as sIncludes and
        // sViewsWithIds describe; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        long l1 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l1;
        if (l3 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.<init>(ActivityOrderDetialBindingImpl.java:34) >>> [" + l3 + "]ms ");
        }
    }
    private ActivityOrderDetialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields, namely the included title, which is why
        // onFieldChange handles only id 0. The casts take slots 3, 1, 2 and 4 in the order the
        // base constructor receives them.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.evbero.mine.pkg.databinding.MineCommonTitleBackBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            );
        long l1 = System.currentTimeMillis();
        // Registers the title as a child binding, so its changes come back through onFieldChange
        // with local id 0.
        setContainedBinding(this.includedTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while mapBindings located it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2 and schedules the first bind.
        invalidateAll();
        long l3 = System.currentTimeMillis() - l1;
        if (l3 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.<init>(ActivityOrderDetialBindingImpl.java:37) >>> [" + l3 + "]ms ");
        }
    }

    @Override
    public void invalidateAll() {
        long l1 = System.currentTimeMillis();
        // This assigns rather than ORs, so a pending 0x1 bit is absorbed into the full
        // invalidation.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the title is rebound together with this binding.
        includedTitle.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.invalidateAll(ActivityOrderDetialBindingImpl.java:53) >>> [" + l4 + "]ms ");
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long l1 = System.currentTimeMillis();
        // The result is true when this mask is nonzero or the title still has work. The mask is
        // read under the same lock its writers hold.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                long l3 = System.currentTimeMillis() - l1;
                if (l3 > 100) {
                    android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.hasPendingBindings(ActivityOrderDetialBindingImpl.java:62) >>> [" + l3 + "]ms ");
                }
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            long l6 = System.currentTimeMillis() - l1;
            if (l6 > 100) {
                android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.hasPendingBindings(ActivityOrderDetialBindingImpl.java:62) >>> [" + l6 + "]ms ");
            }
            return true;
        }
        long l9 = System.currentTimeMillis() - l1;
        if (l9 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.hasPendingBindings(ActivityOrderDetialBindingImpl.java:62) >>> [" + l9 + "]ms ");
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        long l1 = System.currentTimeMillis();
        long l3 = System.currentTimeMillis() - l1;
        if (l3 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.setVariable(ActivityOrderDetialBindingImpl.java:75) >>> [" + l3 + "]ms ");
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        long l1 = System.currentTimeMillis();
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the title binding follows the same lifecycle as this one.
        includedTitle.setLifecycleOwner(lifecycleOwner);
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.setLifecycleOwner(ActivityOrderDetialBindingImpl.java:81) >>> [" + l4 + "]ms ");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long l1 = System.currentTimeMillis();
        // Local id 0 is the included title, the only registered field. Any other id returns false,
        // which reports no change.
        switch (localFieldId) {
            case 0 :
                boolean changed = onChangeIncludedTitle((com.evbero.mine.pkg.databinding.MineCommonTitleBackBinding) object, fieldId);
                long l3 = System.currentTimeMillis() - l1;
                if (l3 > 100) {
                    android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.onFieldChange(ActivityOrderDetialBindingImpl.java:87) >>> [" + l3 + "]ms ");
                }
                return changed;
        }
        long l4 = System.currentTimeMillis() - l1;
        if (l4 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.onFieldChange(ActivityOrderDetialBindingImpl.java:87) >>> [" + l4 + "]ms ");
        }
        return false;
    }
    private boolean onChangeIncludedTitle(MineCommonTitleBackBinding IncludedTitle, int fieldId) {
        long l1 = System.currentTimeMillis();
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which lets the
        // library request a rebind. Finer property ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            long l4 = System.currentTimeMillis() - l1;
            if (l4 > 100) {
                android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.onChangeIncludedTitle(ActivityOrderDetialBindingImpl.java:94) >>> [" + l4 + "]ms ");
            }
            return true;
        }
        long l5 = System.currentTimeMillis() - l1;
        if (l5 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.onChangeIncludedTitle(ActivityOrderDetialBindingImpl.java:94) >>> [" + l5 + "]ms ");
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l1 = System.currentTimeMillis();
        synchronized(this) {
            // The mask is cleared before the work, so a change arriving during execution sets it
            // again and is not lost.
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own; the pass only runs the title's pending
        // bindings.
        executeBindingsOn(includedTitle);
        long l6 = System.currentTimeMillis() - l1;
        if (l6 > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.ActivityOrderDetialBindingImpl.executeBindings(ActivityOrderDetialBindingImpl.java:105) >>> [" + l6 + "]ms ");
        }
    }
    // dirty flag: 0x1L when the included title changes, 0x2L after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
