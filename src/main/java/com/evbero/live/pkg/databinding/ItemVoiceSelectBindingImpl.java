/*
 * Binds one VoiceEntityInfo onto a voice row showing a name, a play/pause button, a sell price, a
 * second number, a discount label and two optional ShadowLayout panels. setData stores the item,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the instance lock. Within one pass, higher bits record which branch each
 * condition took, so unlockType and limitConsumeNumber are read only when the branch that needs
 * them was chosen.
 */
package com.evbero.live.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

/**
 * mData is the only binding variable; every view value is derived from it.
 */
public class ItemVoiceSelectBindingImpl extends ItemVoiceSelectBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // _cl_price has no binding tag, so it is found by view id and placed in slot 8 of the
        // nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id._cl_price, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemVoiceSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVoiceSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.lihang.ShadowLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Slots 2, 5, 3, 7 and 4 went to the base class as SlVoiceContant, SlZk, TvSellprice,
        // ivPlay and tvRe; ClPrice, found by id, is not touched here.
        this.SlVoiceContant.setTag(null);
        this.SlZk.setTag(null);
        this.TvSellprice.setTag(null);
        this.ivPlay.setTag(null);
        // Slots 0, 1 and 6 stay private: the root LinearLayout, the name text and the discount
        // label.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvRe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps the 0x3 mask used by every top-level test, so the next pass
                // recomputes all views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; there are no child bindings.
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
        // Accepts only BR.data; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.evbero.live.pkg.accompany.entity.VoiceEntityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.VoiceEntityInfo Data) {
        // The value is stored first, then the bit is set under the lock, observers are notified
        // and a rebind is requested.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear together, so a setData call during this pass schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.live.pkg.accompany.entity.VoiceEntityInfo data = mData;
        java.lang.String dataLimitDiscountFlag = null;
        boolean dataCurrentPlay = false;
        java.lang.Boolean dataHasUnlockVoice = null;
        java.lang.Float dataLimitDiscountNumber = null;
        java.lang.String dataName = null;
        java.lang.Integer dataConsumeNumber = null;
        java.lang.Integer dataLimitConsumeNumber = null;
        boolean strDataLimitDiscountFlag1 = false;
        android.graphics.drawable.Drawable dataCurrentPlayDrawable = null;
        boolean dataHasUnlockVoiceUnbox = false;
        boolean dataHasUnlockVoiceFalse = false;
        java.lang.String dataConsumeNumberToString = null;
        java.lang.String limitDiscountNumberConcatDiscount = null;
        boolean dataUnlockTypeTwo = false;
        boolean zkVisible = false;
        boolean voiceContantVisible = false;
        java.lang.String sellPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data every read keeps its default: flag, unlock state, discount, name
                // and consume number stay null, and currentPlay stays false.
                if (data != null) {
                    // read data.limitDiscountFlag
                    dataLimitDiscountFlag = data.getLimitDiscountFlag();
                    // read data.currentPlay
                    dataCurrentPlay = data.isCurrentPlay();
                    // read data.hasUnlockVoice
                    dataHasUnlockVoice = data.getHasUnlockVoice();
                    // read data.limitDiscountNumber
                    dataLimitDiscountNumber = data.getLimitDiscountNumber();
                    // read data.name
                    dataName = data.getName();
                    // read data.consumeNumber
                    dataConsumeNumber = data.getConsumeNumber();
                }
            // 0x100 and 0x200 record the currentPlay branch and are not tested afterward.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataCurrentPlay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read "1".equals(data.limitDiscountFlag)
                strDataLimitDiscountFlag1 = "1".equals(dataLimitDiscountFlag);
            // 0x20 and 0x80 mark the discount branch and enable the limitConsumeNumber read below;
            // 0x10 and 0x40 mark the other branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(strDataLimitDiscountFlag1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read data.currentPlay ? @drawable/ic_pause_icon : @drawable/ic_play_icon_s
                dataCurrentPlayDrawable = (dataCurrentPlay) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), R.drawable.ic_pause_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), R.drawable.ic_play_icon_s));
                dataHasUnlockVoiceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockVoice);
                // Left null when consumeNumber is null, and that null then reaches TvSellprice and
                // tvRe.
                if (dataConsumeNumber != null) {
                    // read data.consumeNumber.toString()
                    dataConsumeNumberToString = dataConsumeNumber.toString();
                }
                // read data.hasUnlockVoice == false
                dataHasUnlockVoiceFalse = !dataHasUnlockVoiceUnbox;
                // read "限时" + data.limitDiscountNumber + "折"
                limitDiscountNumberConcatDiscount = ("限时" + dataLimitDiscountNumber) + ("折");
            // 0x8 marks a locked voice (hasUnlockVoice false or null) and enables the unlockType
            // read; 0x4 marks an unlocked one.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasUnlockVoiceFalse) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
                java.lang.Integer dataUnlockType = null;
                if (data != null) {
                    // read data.unlockType
                    dataUnlockType = data.getUnlockType();
                }
                // read data.unlockType == 2
                dataUnlockTypeTwo = androidx.databinding.ViewDataBinding.safeUnbox(dataUnlockType) == 2;
        }

        // Discount branch only: the sell price becomes limitConsumeNumber as text, and a null
        // number leaves sellPrice null.
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    // read data.limitConsumeNumber
                    dataLimitConsumeNumber = data.getLimitConsumeNumber();
                }
                if (dataLimitConsumeNumber != null) {
                    // read data.limitConsumeNumber.toString()
                    sellPrice = dataLimitConsumeNumber.toString();
                }
        }

        // Example: with flag "1", a locked voice, limitConsumeNumber 30 and consumeNumber 50, SlZk
        // is shown, TvSellprice gets "30", and tvRe is shown with "50". Flag "0" instead hides
        // SlZk and tvRe and puts "50" in TvSellprice.
        if ((dirtyFlags & 0x3L) != 0) {
                zkVisible = (strDataLimitDiscountFlag1) ? (dataHasUnlockVoiceFalse) : (false);
                // SlVoiceContant needs both a locked voice and unlockType 2.
                voiceContantVisible = (dataHasUnlockVoiceFalse) ? (dataUnlockTypeTwo) : (false);
                sellPrice = (strDataLimitDiscountFlag1) ? (sellPrice) : (dataConsumeNumberToString);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlVoiceContant, voiceContantVisible);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlZk, zkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvSellprice, sellPrice);
            // ivPlay is shown only for an unlocked voice; its drawable is pause while currentPlay
            // is true and play otherwise.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.ivPlay, dataHasUnlockVoiceUnbox);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, dataCurrentPlayDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, limitDiscountNumberConcatDiscount);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.tvRe, strDataLimitDiscountFlag1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRe, dataConsumeNumberToString);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
