/*
 * Binds an EventChildInfo to an event row, filling tvName, TvDesc, TvSellprice, tvDiscount and
 * tvLimitPrice and toggling SlEventContant, SlZk and tvLimitPrice. setData or invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under the
 * lock, reads the model once, and uses the local bits 0x4 and 0x8 to build only the needed price
 * string. SlZk needs both a discount flag of "1" and no reported unlock event.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class ItemEvnetItemBindingImpl extends ItemEvnetItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // _cl_price has an id but no expression, so it takes slot 8, the last of nine.
        sViewsWithIds.put(R.id._cl_price, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    private final android.widget.TextView tvDiscount;

    public ItemEvnetItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root, 1 to 7 are the views with expressions, and 8 is the ClPrice
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemEvnetItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each tag mapBindings used to locate the view; ClPrice needs no such call because
        // it was found by id.
        this.SlEventContant.setTag(null);
        this.SlZk.setTag(null);
        this.TvDesc.setTag(null);
        this.TvSellprice.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[7];
        this.tvDiscount.setTag(null);
        this.tvLimitPrice.setTag(null);
        this.tvName.setTag(null);
        // setRootTag records this binding on the root, and invalidateAll schedules a first pass so
        // the row is filled before setData is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1 bit without loss, since executeBindings
                // handles 0x1 and 0x2 alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Only BR.data is accepted and any other id returns false; a value of another type fails
        // the EventChildInfo cast.
        if (BR.data == variableId) {
            setData((com.evbero.live.pkg.accompany.entity.EventChildInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.EventChildInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Sets the data bit; the views change only when the scheduled rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock keeps bits from a concurrent setData for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.live.pkg.accompany.entity.EventChildInfo Data = mData;
        java.lang.String dataRecommendSentence = null;
        java.lang.String dataLimitDiscountFlag = null;
        java.lang.Boolean dataHasUnlockEvent = null;
        java.lang.Float dataLimitDiscountNumber = null;
        java.lang.Object dataLimitConsumeNumber = null;
        java.lang.Integer dataConsumeNumber = null;
        java.lang.String dataName = null;
        boolean dataLimitDiscountFlagEqualsOne = false;
        boolean notSafeUnboxDataHasUnlockEvent = false;
        boolean safeUnboxNotSafeUnboxDataHasUnlockEvent = false;
        boolean dataLimitDiscountFlagEqualsOneNotSafeUnboxDataHasUnlockEventBooleanFalse = false;
        java.lang.String javaLangStringDataLimitDiscountNumber = null;
        java.lang.String javaLangStringDataLimitDiscountNumberZhe = null;
        java.lang.String dataConsumeNumberToString = null;
        java.lang.String javaLangStringDataConsumeNumber = null;
        java.lang.String stringValueOfDataLimitConsumeNumber = null;
        java.lang.String javaLangStringStringValueOfDataLimitConsumeNumber = null;
        java.lang.String dataLimitDiscountFlagEqualsOneSellPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data all reads stay null: both flags are false, and the discount text
                // is built from the word "null".
                if (Data != null) {
                    // read data.limitDiscountFlag
                    dataLimitDiscountFlag = Data.getLimitDiscountFlag();
                    // read data.recommendSentence
                    dataRecommendSentence = Data.getRecommendSentence();
                    // read data.hasUnlockEvent
                    dataHasUnlockEvent = Data.getHasUnlockEvent();
                    // read data.limitDiscountNumber
                    dataLimitDiscountNumber = Data.getLimitDiscountNumber();
                    // read data.name
                    dataName = Data.getName();
                    // read data.consumeNumber
                    dataConsumeNumber = Data.getConsumeNumber();
                }


                if (dataLimitDiscountFlag != null) {
                    // read data.limitDiscountFlag.equals("1")
                    dataLimitDiscountFlagEqualsOne = dataLimitDiscountFlag.equals("1");
                }
                // Bits 0x10 and 0x20 follow the discount flag for the SlZk expression but live
                // only in the local copy; the SlZk value itself is computed directly in the 0x3
                // block below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataLimitDiscountFlagEqualsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Exactly one of 0x8 (flag "1") and 0x4 (otherwise) is set, so only one price
                // string is built.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataLimitDiscountFlagEqualsOne) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read "限时" + data.limitDiscountNumber
                javaLangStringDataLimitDiscountNumber = "限时" + dataLimitDiscountNumber;
                // toString runs only for a non-null consumeNumber; otherwise tvLimitPrice gets
                // null text.
                if (dataConsumeNumber != null) {
                    // read data.consumeNumber.toString()
                    dataConsumeNumberToString = dataConsumeNumber.toString();
                }


                // read !(androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockEvent))
                notSafeUnboxDataHasUnlockEvent = !(androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockEvent));


                // read "限时" + data.limitDiscountNumber + "折"
                javaLangStringDataLimitDiscountNumberZhe = javaLangStringDataLimitDiscountNumber + "折";


                // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockEvent)))
                safeUnboxNotSafeUnboxDataHasUnlockEvent = androidx.databinding.ViewDataBinding.safeUnbox((notSafeUnboxDataHasUnlockEvent));
        }
        // Regular price: "" + consumeNumber, so 100 gives "100" and null gives "null".
        if ((dirtyFlags & 0x4L) != 0) {

                // read "" + data.consumeNumber
                javaLangStringDataConsumeNumber = ("" + dataConsumeNumber);
        }
        // Discount price: limitConsumeNumber is typed Object and read only here, so String.valueOf
        // yields "null" for a missing value and "80" for 80.
        if ((dirtyFlags & 0x8L) != 0) {

                if (Data != null) {
                    // read data.limitConsumeNumber
                    dataLimitConsumeNumber = Data.getLimitConsumeNumber();
                }


                // read String.valueOf(data.limitConsumeNumber)
                stringValueOfDataLimitConsumeNumber = java.lang.String.valueOf(dataLimitConsumeNumber);


                // read "" + String.valueOf(data.limitConsumeNumber)
                javaLangStringStringValueOfDataLimitConsumeNumber = ("" + stringValueOfDataLimitConsumeNumber);
        }
        // SlZk gets true only when the flag is "1" and hasUnlockEvent is false or null: flag "1"
        // with hasUnlockEvent true gives false, flag "1" with null gives true, and flag "0" always
        // gives false.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.limitDiscountFlag.equals("1") ? !(androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockEvent)) : false
                dataLimitDiscountFlagEqualsOneNotSafeUnboxDataHasUnlockEventBooleanFalse = ((dataLimitDiscountFlagEqualsOne) ? (notSafeUnboxDataHasUnlockEvent) : (false));
                // read data.limitDiscountFlag.equals("1") ? "" + String.valueOf(data.limitConsumeNumber) : "" + data.consumeNumber
                dataLimitDiscountFlagEqualsOneSellPrice = ((dataLimitDiscountFlagEqualsOne) ? (javaLangStringStringValueOfDataLimitConsumeNumber) : (javaLangStringDataConsumeNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null hasUnlockEvent into false, so SlEventContant gets true
            // whenever no unlock event is reported.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlEventContant, safeUnboxNotSafeUnboxDataHasUnlockEvent);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlZk, dataLimitDiscountFlagEqualsOneNotSafeUnboxDataHasUnlockEventBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvDesc, dataRecommendSentence);
            // With flag "1", limitConsumeNumber 80 and consumeNumber 100, TvSellprice shows "80"
            // and tvLimitPrice shows "100"; with flag "0", TvSellprice shows "100" and
            // tvLimitPrice gets false for visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvSellprice, dataLimitDiscountFlagEqualsOneSellPrice);
            // tvDiscount gets the fixed prefix, then limitDiscountNumber, then the fixed suffix;
            // 8.5 appears as "8.5" and null as "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, javaLangStringDataLimitDiscountNumberZhe);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.tvLimitPrice, dataLimitDiscountFlagEqualsOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimitPrice, dataConsumeNumberToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.limitDiscountFlag.equals("1") ? "" + String.valueOf(data.limitConsumeNumber) : "" + data.consumeNumber
        flag 3 (0x8L): data.limitDiscountFlag.equals("1") ? "" + String.valueOf(data.limitConsumeNumber) : "" + data.consumeNumber
        flag 4 (0x10L): data.limitDiscountFlag.equals("1") ? !(androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockEvent)) : false
        flag 5 (0x20L): data.limitDiscountFlag.equals("1") ? !(androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockEvent)) : false
    flag mapping end*/
}
