/*
 * Binds one VoiceEntityInfo item plus two scene strings, senceDay and senceName, onto a row with a
 * play/pause image, a name text, a lock ShadowLayout, an extra image and a hint text. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the instance lock and pushes only the affected values into views. Bits
 * 0x1, 0x2 and 0x4 track senceDay, data and senceName, and 0x8 means everything. Higher bits are
 * set only locally inside executeBindings, to record which branch a condition took.
 */
package com.evbero.live.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

/**
 * Mutable binding state is mDirtyFlags, guarded by synchronized(this), plus the mSenceDay, mData
 * and mSenceName fields that the setters write.
 */
public class ItemVoiceLeisureSelectBindingImpl extends ItemVoiceLeisureSelectBinding {

    /**
     * With no included layouts and no id table, mapBindings fills the six-slot array from tagged
     * views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views without a public handle in the base class: the root LinearLayout, the extra image
     * driven by dayUnlockIconVisible, and the hint text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Maps the root hierarchy into a six-slot array for the private constructor; slots 1, 2 and 4
     * go to the base class as tvName, shLock and ivPlay.
     */
    public ItemVoiceLeisureSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVoiceLeisureSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each captured view's tag is cleared, then the root is tagged with this binding and
        // invalidateAll queues the first full bind.
        this.ivPlay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.shLock.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x8, which overlaps both masks tested at the top level (0xa and 0xf), so the
        // next pass recomputes every view; assigning instead of OR-ing drops earlier bits, which
        // are already covered.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; there are no child bindings to consult.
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
        if (BR.senceDay == variableId) {
            setSenceDay((String) variable);
        }
        else if (BR.data == variableId) {
            setData((com.evbero.live.pkg.accompany.entity.VoiceEntityInfo) variable);
        }
        else if (BR.senceName == variableId) {
            setSenceName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSenceDay(@Nullable String SenceDay) {
        // Every setter uses the same order: store the value, OR in its bit under the lock, notify
        // observers of the property, then request a rebind, so the bit is set before any pass can
        // run.
        this.mSenceDay = SenceDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.senceDay);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.VoiceEntityInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setSenceName(@Nullable String SenceName) {
        this.mSenceName = SenceName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.senceName);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // marks a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String senceDay = mSenceDay;
        com.evbero.live.pkg.accompany.entity.VoiceEntityInfo data = mData;
        java.lang.String senceName = mSenceName;
        boolean dataCurrentPlay = false;
        java.lang.Boolean dataHasUnlockVoice = null;
        java.lang.String dataName = null;
        java.lang.Integer dataAccompanyDayNumber = null;
        java.lang.Boolean dataHasDayUnlockVoice = null;
        android.graphics.drawable.Drawable dataCurrentPlayDrawable = null;
        boolean dataHasUnlockVoiceUnbox = false;
        boolean dataHasUnlockVoiceFalse = false;
        boolean dataHasDayUnlockVoiceUnbox = false;
        boolean dataHasDayUnlockVoiceFalse = false;
        boolean dayUnlockIconVisible = false;
        boolean lockVisible = false;
        java.lang.String unlockHint = null;

        // The hint text depends on all three variables, so any bit in 0xf rebuilds it.
        if ((dirtyFlags & 0xfL) != 0) {
            // On a data change or full invalidation, reads the play state, unlock state and name;
            // with null data they stay false, null and null.
            if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.currentPlay
                    dataCurrentPlay = data.isCurrentPlay();
                    // read data.hasUnlockVoice
                    dataHasUnlockVoice = data.getHasUnlockVoice();
                    // read data.name
                    dataName = data.getName();
                }
                // Bits 0x100 and 0x200 record the currentPlay branch; no later test reads them.
                if(dataCurrentPlay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                // read data.currentPlay ? @drawable/ic_pause_icon : @drawable/ic_play_icon_s
                dataCurrentPlayDrawable = (dataCurrentPlay) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), R.drawable.ic_pause_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivPlay.getContext(), R.drawable.ic_play_icon_s));
                // safeUnbox turns a null Boolean into false, so an item with unknown unlock state
                // is treated as locked (dataHasUnlockVoiceFalse becomes true).
                dataHasUnlockVoiceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockVoice);
                // read data.hasUnlockVoice == false
                dataHasUnlockVoiceFalse = !dataHasUnlockVoiceUnbox;
                // 0x20 and 0x80 mark the locked branch and enable the hasDayUnlockVoice read
                // below, which is skipped for an already unlocked voice.
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataHasUnlockVoiceFalse) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // This read sits outside the 0xa test because a senceDay or senceName change alone
            // still needs the day count for the hint.
            if (data != null) {
                // read data.accompanyDayNumber
                dataAccompanyDayNumber = data.getAccompanyDayNumber();
            }
            // Concatenation prints null pieces as "null". Example: senceName "Park", day number 7
            // and senceDay "3" give a text that starts with the prefix followed by Park and ends
            // with 3/7 inside the closing brackets.
            unlockHint = "在" + senceName + "完成" + dataAccompanyDayNumber + "天陪伴即可免费解锁（" + senceDay + "/" + dataAccompanyDayNumber + ")";
        }

        // Runs only on the locked branch (0x20 or 0x80); otherwise dataHasDayUnlockVoiceUnbox
        // stays false.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (data != null) {
                    // read data.hasDayUnlockVoice
                    dataHasDayUnlockVoice = data.getHasDayUnlockVoice();
                }
                dataHasDayUnlockVoiceUnbox = androidx.databinding.ViewDataBinding.safeUnbox(dataHasDayUnlockVoice);
                if((dirtyFlags & 0x20L) != 0) {
                        // read data.hasDayUnlockVoice == false
                        dataHasDayUnlockVoiceFalse = !dataHasDayUnlockVoiceUnbox;
                }
        }

        // Example: a locked voice with hasDayUnlockVoice true gives lockVisible true and hides the
        // day-unlock icon. A locked voice with it false or null gives the reverse, and an unlocked
        // voice hides both.
        if ((dirtyFlags & 0xaL) != 0) {
                dayUnlockIconVisible = (dataHasUnlockVoiceFalse) ? (dataHasDayUnlockVoiceFalse) : (false);
                lockVisible = (dataHasUnlockVoiceFalse) ? (dataHasDayUnlockVoiceUnbox) : (false);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // ivPlay is shown only for unlocked voices, with the pause drawable while currentPlay
            // is true and the play drawable otherwise; the hint text mboundView5 is shown only for
            // locked ones.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.ivPlay, dataHasUnlockVoiceUnbox);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivPlay, dataCurrentPlayDrawable);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView3, dayUnlockIconVisible);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView5, dataHasUnlockVoiceFalse);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.shLock, lockVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
        // The hint text is pushed on any change, outside the 0xa block, because it also follows
        // senceDay and senceName.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, unlockHint);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
