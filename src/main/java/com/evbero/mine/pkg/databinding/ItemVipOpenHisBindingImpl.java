/*
 * Turns one UserVipLog into text on five labels of the item_vip_open_his layout. The constructor
 * locates the views with mapBindings, clears their tags and marks everything dirty. setData stores
 * the record and sets a dirty bit. executeBindings then takes and clears the bits under a lock,
 * reads the record once, and writes the day count, create time, id, amount and VIP type into the
 * labels. The bits in mDirtyFlags are the only state these methods share, and every access to them
 * synchronizes on the binding.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class ItemVipOpenHisBindingImpl extends ItemVipOpenHisBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expressions are found by id rather than by tag. Each id maps to
        // its slot in the bindings array, after the five tagged views in slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_vip_name2, 6);
        sViewsWithIds.put(R.id.item_vip_name3, 7);
        sViewsWithIds.put(R.id.item_vip_name4, 8);
    }
    /**
     * Root ConstraintLayout taken from slot 0. It has no field in the base class, so it is kept
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVipOpenHisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the five tagged views at 1 to 5, and the three id-mapped name
        // views at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVipOpenHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: itemVipName1 is slot 1 and the four content
        // views are slots 2 to 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags mapBindings used to find each bound view. The id-mapped views in slots 6
        // to 8 had no such tag and are not touched.
        this.itemVipContent1.setTag(null);
        this.itemVipContent2.setTag(null);
        this.itemVipContent3.setTag(null);
        this.itemVipContent4.setTag(null);
        this.itemVipName1.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Without this first invalidation nothing would be drawn until the first setData, because
        // executeBindings does no work when neither bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with bit 1 alone. Both bits fall inside the 0x3 mask, so
                // either one causes a full rebind.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setData or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // data is the only variable this layout declares. Any other id stores nothing and returns
        // false. A value that is not a UserVipLog fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.evbero.mine.pkg.entity.UserVipLog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.mine.pkg.entity.UserVipLog Data) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new record.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setData that arrives
            // mid-bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOrderAmount = null;
        java.lang.String dataVipTypeFormat = null;
        java.lang.String dataId = null;
        int dataDayNumber = 0;
        java.lang.String stringValueOfDataDayNumber = null;
        com.evbero.mine.pkg.entity.UserVipLog data = mData;
        java.lang.String dataOrderAmountDataStringValue = null;
        java.lang.String stringValueOfDataDayNumberDataString = null;
        java.lang.String dataCreateTime = null;

        // For example, dayNumber 30 and orderAmount "68.00" give "+30天" and "￥68.00". With a null
        // record the day label reads "+0天", and Java concatenation makes the amount label "￥null".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every value keeps its default: null for the strings and 0 for
                // the day count.
                if (data != null) {
                    // read data.orderAmount
                    dataOrderAmount = data.getOrderAmount();
                    // read data.vipTypeFormat
                    dataVipTypeFormat = data.getVipTypeFormat();
                    // read data.id
                    dataId = data.getId();
                    // read data.dayNumber
                    dataDayNumber = data.getDayNumber();
                    // read data.createTime
                    dataCreateTime = data.getCreateTime();
                }


                // read ("￥") + (data.orderAmount)
                dataOrderAmountDataStringValue = ("￥") + (dataOrderAmount);
                // read ("+") + (data.dayNumber)
                stringValueOfDataDayNumberDataString = ("+") + (dataDayNumber);
                // read ("+") + (data.dayNumber) + ("天")
                stringValueOfDataDayNumber = stringValueOfDataDayNumberDataString + ("天");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All five labels are written under the same mask. The name views in slots 6 to 8 get
            // no values here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipContent1, stringValueOfDataDayNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipContent2, dataCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipContent3, dataId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipContent4, dataOrderAmountDataStringValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemVipName1, dataVipTypeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
