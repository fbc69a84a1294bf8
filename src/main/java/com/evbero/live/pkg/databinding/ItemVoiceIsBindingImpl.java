/*
 * Binds an UnLockVoiceInfo to one item row: it shows the name, builds a progress sentence from the
 * accompany and scene day counts, and shows or hides an image, that sentence and a lock
 * ShadowLayout according to the unlock flags. setData or invalidateAll set dirty bits and request
 * a rebind. executeBindings takes and clears those bits under the lock and derives all values from
 * one snapshot of the data. The day-unlock flag is read only while the item is locked, so once
 * hasUnlockVoice is true the image and the lock view both receive false.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;

/**
 *  item_voice_is.xml
 */
public class ItemVoiceIsBindingImpl extends ItemVoiceIsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all five views are found through binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemVoiceIsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 the root, 1 tvName, 2 shLock, 3 the image and 4 the
        // sentence text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVoiceIsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shLock.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // This call runs the first pass, so the views get values even before setData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything; it replaces every earlier bit, including the
                // all-ones start value.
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
        // Any id other than BR.data is refused with false; a value that is not an UnLockVoiceInfo
        // fails at the cast.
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
            // Bit 0x1 marks new data; together with 0x2 it forms the 0x3 mask tested below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock lets a setData during this pass set new bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.Integer dataSceneDayNumber = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoice = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoiceBooleanNot = false;
        boolean dataHasUnlockVoiceBooleanNot = false;
        java.lang.String dataAccompanyDayNumberToString = null;
        java.lang.Integer dataAccompanyDayNumber = null;
        java.lang.Boolean dataHasDayUnlockVoice = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockVoice = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockVoiceBooleanNot = false;
        java.lang.String dataSceneDayNumberDataBindingString = null;
        com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo data = mData;
        java.lang.String stringerNumberDataBindingString = null;
        java.lang.String dataAccompanyDayNumberDataBindingString = null;
        java.lang.String dataAccompanyDayNumberToStringDataSceneDayNumberToString = null;
        java.lang.Boolean dataHasUnlockVoice = null;
        boolean dataHasUnlockVoiceBooleanNotDataHasDayUnlockVoice = false;
        boolean dataHasUnlockVoiceBooleanNotDataHasDayUnlockVoiceBooleanNot = false;

        // Bit 0x1 or 0x2 recomputes everything. Example: accompanyDayNumber 7 and sceneDayNumber 3
        // give the leading text, 7, the middle text, then 3/7 and a closing parenthesis, so the
        // scene count appears over the accompany count.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every read is skipped, and the null numbers are concatenated into
                // the sentence as the text null.
                if (data != null) {
                    // read data.sceneDayNumber
                    dataSceneDayNumber = data.getSceneDayNumber();
                    // read data.accompanyDayNumber
                    dataAccompanyDayNumber = data.getAccompanyDayNumber();
                    // read data.hasUnlockVoice
                    dataHasUnlockVoice = data.getHasUnlockVoice();
                    // read data.name
                    dataName = data.getName();
                }


                // read "在休闲场景下完成"+data.accompanyDayNumber
                dataAccompanyDayNumberDataBindingString = "在休闲场景下完成" + dataAccompanyDayNumber;
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockVoice)
                androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockVoice = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockVoice);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.hasUnlockVoice)
                dataHasUnlockVoiceBooleanNot = !androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockVoice;
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox has already turned a null hasUnlockVoice into false, so missing data
                // counts as locked. Bits 0x8 and 0x20 both mark a locked item, and 0x4 and 0x10 an
                // unlocked one.
                if(dataHasUnlockVoiceBooleanNot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read "在休闲场景下完成"+data.accompanyDayNumber+"天陪伴即可免费解锁（"
                dataAccompanyDayNumberToString = dataAccompanyDayNumberDataBindingString + "天陪伴即可免费解锁（";
            if((dirtyFlags & 0x3L) != 0) {
                if(dataHasUnlockVoiceBooleanNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ...+data.sceneDayNumber
                dataSceneDayNumberDataBindingString = dataAccompanyDayNumberToString + dataSceneDayNumber;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!data.hasUnlockVoice)
                androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockVoiceBooleanNot = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockVoiceBooleanNot);
                // read ...+"/"
                stringerNumberDataBindingString = dataSceneDayNumberDataBindingString + "/";
                // read ...+data.accompanyDayNumber
                dataAccompanyDayNumberToStringDataSceneDayNumberToString = stringerNumberDataBindingString + dataAccompanyDayNumber;
                // read ...+")"
                dataAccompanyDayNumberToStringDataSceneDayNumberToString = dataAccompanyDayNumberToStringDataSceneDayNumberToString + ")";
        }

        // The mask 0x28 reads the day-unlock flag only for a locked item; otherwise that flag
        // stays false.
        if ((dirtyFlags & 0x28L) != 0) {

                if (data != null) {
                    // read data.hasDayUnlockVoice
                    dataHasDayUnlockVoice = data.getHasDayUnlockVoice();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.hasDayUnlockVoice)
                androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoice = androidx.databinding.ViewDataBinding.safeUnbox(dataHasDayUnlockVoice);

            // The negation is computed only under 0x8, which is set in exactly the same cases as
            // 0x20.
            if ((dirtyFlags & 0x8L) != 0) {

                // read !androidx.databinding.ViewDataBinding.safeUnbox(data.hasDayUnlockVoice)
                androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoiceBooleanNot = !androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoice;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read !data.hasUnlockVoice ? data.hasDayUnlockVoice : false
                dataHasUnlockVoiceBooleanNotDataHasDayUnlockVoice = dataHasUnlockVoiceBooleanNot ? androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoice : false;
                // read !data.hasUnlockVoice ? !data.hasDayUnlockVoice : false
                dataHasUnlockVoiceBooleanNotDataHasDayUnlockVoiceBooleanNot = dataHasUnlockVoiceBooleanNot ? androidxDatabindingViewDataBindingSafeUnboxDataHasDayUnlockVoiceBooleanNot : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView3, dataHasUnlockVoiceBooleanNotDataHasDayUnlockVoiceBooleanNot);
            // The sentence is shown for any locked item, whatever the day flag, and it always
            // receives the full text.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockVoiceBooleanNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataAccompanyDayNumberToStringDataSceneDayNumberToString);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.shLock, dataHasUnlockVoiceBooleanNotDataHasDayUnlockVoice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
