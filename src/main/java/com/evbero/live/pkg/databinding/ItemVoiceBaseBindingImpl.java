/*
 * Binds an UnLockVoiceInfo to one item row: it writes the name, the regular or limited-discount
 * price and the discount label into text views, and shows or hides three views from the lock and
 * discount state. The constructor maps the inflated views and then calls invalidateAll, so the
 * first pass runs even before setData. setData and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, derives every
 * value from one snapshot of the data, and writes all views together. No fields are observed, so
 * changes inside the same UnLockVoiceInfo show only after setData or invalidateAll is called
 * again.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class ItemVoiceBaseBindingImpl extends ItemVoiceBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the price ConstraintLayout is found by its id and put in slot 7; the other slots
        // are filled from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id._cl_price, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemVoiceBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per view index used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVoiceBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags after mapping removes the binding markers from the mapped views.
        this.SlVoiceContant.setTag(null);
        this.SlZk.setTag(null);
        this.TvSellprice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRe.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with the invalidate-all bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it replaces any earlier bits, including the
                // all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit still set, whether from setData or invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted and any other id returns false; a value that is not an
        // UnLockVoiceInfo fails with ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks the data variable as changed; together with 0x2 it forms the 0x3 mask
            // that every view update below tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // requestRebind schedules executeBindings rather than binding right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setData arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Float dataLimitDiscountNumber = null;
        boolean dataIsLimitDiscountFlagBoolean = false;
        java.lang.String dataLimitDiscountFlag = null;
        java.lang.String dataLimitDiscountNumberDataBindingString = null;
        boolean dataHasUnlockVoiceBooleanNot = false;
        java.lang.String dataConsumeNumberToString = null;
        java.lang.String dataLimitConsumeNumberToString = null;
        java.lang.Integer dataLimitConsumeNumber = null;
        java.lang.String dataConsumeNumberDataBindingString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataUnlockType2 = false;
        boolean dataIsLimitDiscountFlagBooleanDataHasUnlockVoiceBooleanNot = false;
        boolean dataHasUnlockVoiceBooleanNotDataUnlockType2 = false;
        java.lang.Integer dataConsumeNumber = null;
        java.lang.Boolean dataHasUnlockVoice = null;
        com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo data = mData;
        java.lang.String dataName = null;
        java.lang.Integer dataUnlockType = null;

        // Either bit 0x1 or 0x2 recomputes every derived value; with null data the getters are
        // skipped and the values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.limitDiscountFlag
                    dataLimitDiscountFlag = data.getLimitDiscountFlag();
                    // read data.hasUnlockVoice
                    dataHasUnlockVoice = data.getHasUnlockVoice();
                    // read data.limitDiscountNumber
                    dataLimitDiscountNumber = data.getLimitDiscountNumber();
                    // read data.name
                    dataName = data.getName();
                    // read data.consumeNumber
                    dataConsumeNumber = data.getConsumeNumber();
                }


                // read data.limitDiscountFlag.equals("1")
                dataIsLimitDiscountFlagBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataLimitDiscountFlag != null ? dataLimitDiscountFlag.equals("1") : false);
            // Bit 0x80 records a limitDiscountFlag of "1", and 0x40 records any other value or
            // null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLimitDiscountFlagBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !data.hasUnlockVoice
                dataHasUnlockVoiceBooleanNot = !androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockVoice);
                // read "限时"+data.limitDiscountNumber
                dataLimitDiscountNumberDataBindingString = "限时" + dataLimitDiscountNumber;
                // read ""+data.consumeNumber
                dataConsumeNumberToString = "" + dataConsumeNumber;


                // read "限时"+data.limitDiscountNumber+"折"
                dataLimitDiscountNumberDataBindingString = dataLimitDiscountNumberDataBindingString + "折";
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 marks a locked item, the only case in which unlockType is read; 0x10
                // marks an unlocked one. safeUnbox has already turned a null hasUnlockVoice into
                // false, so missing data counts as locked.
                if(dataHasUnlockVoiceBooleanNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (data != null) {
                    // read data.unlockType
                    dataUnlockType = data.getUnlockType();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.unlockType) == 2
                androidxDatabindingViewDataBindingSafeUnboxDataUnlockType2 = androidx.databinding.ViewDataBinding.safeUnbox(dataUnlockType) == 2;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read data.limitDiscountFlag.equals("1") ? !data.hasUnlockVoice : false
                dataIsLimitDiscountFlagBooleanDataHasUnlockVoiceBooleanNot = dataIsLimitDiscountFlagBoolean ? dataHasUnlockVoiceBooleanNot : false;
                if(dataIsLimitDiscountFlagBooleanDataHasUnlockVoiceBooleanNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read !data.hasUnlockVoice ? data.unlockType == 2 : false
                dataHasUnlockVoiceBooleanNotDataUnlockType2 = dataHasUnlockVoiceBooleanNot ? androidxDatabindingViewDataBindingSafeUnboxDataUnlockType2 : false;
        }

        if ((dirtyFlags & 0x8L) != 0) {

                if (data != null) {
                    // read data.limitConsumeNumber
                    dataLimitConsumeNumber = data.getLimitConsumeNumber();
                }


                // read ""+data.limitConsumeNumber
                dataLimitConsumeNumberToString = "" + dataLimitConsumeNumber;
        }

        // Example: flag "1", hasUnlockVoice false, consumeNumber 30 and limitConsumeNumber 20 make
        // the sell price show 20 and tvRe show 30. With hasUnlockVoice true the sell price shows
        // 30. A null consumeNumber is concatenated as the text null.
        if ((dirtyFlags & 0x3L) != 0) {

                // discounted and still locked: show the limited price, otherwise the regular one
                dataConsumeNumberDataBindingString = dataIsLimitDiscountFlagBooleanDataHasUnlockVoiceBooleanNot ? dataLimitConsumeNumberToString : dataConsumeNumberToString;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // SlVoiceContant depends on locked-and-type-2, while SlZk and tvRe share the
            // discounted-and-locked condition; bindVisibility receives the plain boolean.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlVoiceContant, dataHasUnlockVoiceBooleanNotDataUnlockType2);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlZk, dataIsLimitDiscountFlagBooleanDataHasUnlockVoiceBooleanNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvSellprice, dataConsumeNumberDataBindingString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataLimitDiscountNumberDataBindingString);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.tvRe, dataIsLimitDiscountFlagBooleanDataHasUnlockVoiceBooleanNot);
            // tvRe always receives the regular price text, even while its visibility flag is
            // false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRe, dataConsumeNumberToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
