/*
 * Binds a purchase list item layout, a ConstraintLayout root with one image view and five text
 * views found by id, to fields of the parent binding class. The static id table assigns each view
 * a slot in the array that mapBindings fills, and the private constructor passes the views to the
 * superclass in slot order. No variables or observable fields are bound, so the dirty-flag cycle
 * only marks and clears state: invalidateAll sets a flag and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. Most steps time themselves and log an error under the
 * TimeLog tag when they take more than 100 ms.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.mine.pkg.R;

public class MinePurchaseItemBindingImpl extends MinePurchaseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        long tagTimeStart = System.currentTimeMillis();
        sIncludes = null;
        // Slots 1 to 6 index the array that mapBindings returns; slot 0 is left for the root view,
        // so the array needs seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_purchase_item_tv_date_tag, 1);
        sViewsWithIds.put(R.id.mine_purchase_item_iv_img, 2);
        sViewsWithIds.put(R.id.mine_purchase_item_tv_name, 3);
        sViewsWithIds.put(R.id.mine_purchase_item_tv_desc, 4);
        sViewsWithIds.put(R.id.mine_purchase_item_tv_price_tag, 5);
        sViewsWithIds.put(R.id.mine_purchase_item_tv_price, 6);
        long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
        if (tagTimeEnd > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.<clinit>(MinePurchaseItemBindingImpl.java:15) >>> ["+tagTimeEnd+"]ms ");
        }
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MinePurchaseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the slot count: the root at 0 plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MinePurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the number of observed local fields, which agrees with onFieldChange never
        // reporting a change. The casts choose views by slot: slot 2 is the image, and slots 1 and
        // 5 are the date and price tag texts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, then setRootTag attaches this binding to the root so the
        // binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once construction is done, so the first rebind gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        try {
            long tagTimeStart = System.currentTimeMillis();
            synchronized(this) {
                    // Replaces the all-ones initial value with a single bit; any nonzero value
                    // means a rebind is pending.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
            long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
            if (tagTimeEnd > 100) {
                android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.invalidateAll(MinePurchaseItemBindingImpl.java:53) >>> ["+tagTimeEnd+"]ms ");
            }
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        try {
            long tagTimeStart = System.currentTimeMillis();
            synchronized(this) {
                // Reads the flags under the same lock that writers hold, so a value set by
                // invalidateAll is seen here.
                if (mDirtyFlags != 0) {
                    long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
                    if (tagTimeEnd > 100) {
                        android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.hasPendingBindings(MinePurchaseItemBindingImpl.java:61) >>> ["+tagTimeEnd+"]ms ");
                    }
                    return true;
                }
            }
            long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
            if (tagTimeEnd > 100) {
                android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.hasPendingBindings(MinePurchaseItemBindingImpl.java:61) >>> ["+tagTimeEnd+"]ms ");
            }
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        long tagTimeStart = System.currentTimeMillis();
        // The layout has no variables, so nothing is stored, yet the method returns true for any
        // id or value.
        boolean variableSet = true;
        long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
        if (tagTimeEnd > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.setVariable(MinePurchaseItemBindingImpl.java:71) >>> ["+tagTimeEnd+"]ms ");
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long tagTimeStart = System.currentTimeMillis();
        long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
        if (tagTimeEnd > 100) {
            android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.onFieldChange(MinePurchaseItemBindingImpl.java:77) >>> ["+tagTimeEnd+"]ms ");
        }
        // Returning false means no field change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        try {
            long tagTimeStart = System.currentTimeMillis();
            synchronized(this) {
                // No view is bound to an expression, so executing only clears the flags.
                // hasPendingBindings then returns false until the next invalidateAll.
                mDirtyFlags = 0;
            }
            long tagTimeEnd = System.currentTimeMillis() - tagTimeStart;
            if (tagTimeEnd > 100) {
                android.util.Log.e("TimeLog", "com.evbero.mine.pkg.databinding.MinePurchaseItemBindingImpl.executeBindings(MinePurchaseItemBindingImpl.java:84) >>> ["+tagTimeEnd+"]ms ");
            }
        } catch (Throwable e) {
            throw e;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
