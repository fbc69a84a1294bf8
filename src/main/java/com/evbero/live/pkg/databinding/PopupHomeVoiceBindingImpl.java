/*
 * Binds three variables (a wallet entry, a leisure voice info and a base voice info) onto the
 * views of a popup layout. Each setter stores its value, sets its own bit in mDirtyFlags and asks
 * for a rebind. executeBindings later reads and clears those bits under the object lock, computes
 * derived text and visibility only for the groups whose bit is set, and then writes them to the
 * views. The constructor maps all fourteen views and ends with invalidateAll, so the first binding
 * pass fills every view.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.export.WalletEntry;
import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.accompany.entity.BaseAccompanyVoiceInfo;
import com.evbero.live.pkg.accompany.entity.LeisureAccompanyVoiceInfo;
import com.evbero.live.pkg.accompany.entity.UnLockVoiceInfo;
import com.lihang.ShadowLayout;

import java.util.List;

public class PopupHomeVoiceBindingImpl extends PopupHomeVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 13 are views that have ids but no binding expressions; the constructor
        // reads each view from the bindings array at the index given here, so these numbers must
        // match the casts passed to super.
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.ll_start, 8);
        sViewsWithIds.put(R.id.sh_ty, 9);
        sViewsWithIds.put(R.id.iv_Tag, 10);
        sViewsWithIds.put(R.id.rv_item_base, 11);
        sViewsWithIds.put(R.id.iv_Tag_xx, 12);
        sViewsWithIds.put(R.id.rv_item_xx, 13);
    }
    // views
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    public PopupHomeVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 14 slots (indices 0 to 13): tagged views at 0 to 6 and the
        // id-only views listed in sViewsWithIds at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupHomeVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (ShadowLayout) bindings[9]
            , (ShadowLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (ShadowLayout) bindings[3]
            );
        // Clears the tags on the bound views after mapBindings has used them to locate those
        // views.
        this.TvTitle.setTag(null);
        this.TvTitleXx.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.shXx.setTag(null);
        this.tvMyStar.setTag(null);
        this.unlockAll.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Sets flag 3, which is part of all three masks used in executeBindings (0x9, 0xa, 0xc),
        // so the first pass binds all three groups even if no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Flag 3 already covers every group, so any pending
                // individual bits can be dropped. This also replaces the all-ones starting value
                // of the field, which is set after the superclass constructor and before this
                // call.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by a setter while a binding pass runs, means views
            // are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than wall, isdata or baseData, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type for a known id fails
        // at the cast.
        boolean variableSet = true;
        if (BR.wall == variableId) {
            setWall((WalletEntry) variable);
        }
        else if (BR.isdata == variableId) {
            setIsdata((LeisureAccompanyVoiceInfo) variable);
        }
        else if (BR.baseData == variableId) {
            setBaseData((BaseAccompanyVoiceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWall(@Nullable WalletEntry Wall) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // value. Repeated setter calls only OR the same bit in.
        this.mWall = Wall;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wall);
        super.requestRebind();
    }
    @Override
    public void setIsdata(@Nullable LeisureAccompanyVoiceInfo Isdata) {
        this.mIsdata = Isdata;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isdata);
        super.requestRebind();
    }
    @Override
    public void setBaseData(@Nullable BaseAccompanyVoiceInfo BaseData) {
        this.mBaseData = BaseData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them in one locked step. A setter that runs
        // during this pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wall
        WalletEntry wall = mWall;
        // isdata
        LeisureAccompanyVoiceInfo isdata = mIsdata;
        // baseData
        BaseAccompanyVoiceInfo baseData = mBaseData;
        // wall.HeartSourceNumber.toString()
        String wallHeartSourceNumberString = null;
        // isdata.name
        String isdataName = null;
        // isdata.accompanyVoiceList.size() > 0
        boolean isdataAccompanyVoiceListSizeGt0 = false;
        // baseData.name
        String baseDataName = null;
        // baseData.unlockAllConsumeNumber + "解锁全部"
        String unlockAllText = null;
        // baseData.packUnlockVoiceFlag.equals("1")
        boolean baseDataPackUnlockVoiceFlagEquals1 = false;

        // 0x9 is the wall bit (0x1) plus the invalidate-all bit (0x8). A null wall or a null heart
        // count leaves the string null.
        if ((dirtyFlags & 0x9L) != 0) {
            Integer wallHeartSourceNumber = null;
            if (wall != null) {
                wallHeartSourceNumber = wall.getHeartSourceNumber();
            }
            if (wallHeartSourceNumber != null) {
                wallHeartSourceNumberString = wallHeartSourceNumber.toString();
            }
        }
        // 0xa is the isdata bit (0x2) plus 0x8. A null isdata or a null list counts as size 0, so
        // for example an empty list and a missing one give the same false result.
        if ((dirtyFlags & 0xaL) != 0) {
            List<UnLockVoiceInfo> isdataAccompanyVoiceList = null;
            if (isdata != null) {
                isdataAccompanyVoiceList = isdata.getAccompanyVoiceList();
                isdataName = isdata.getName();
            }
            int isdataAccompanyVoiceListSize = isdataAccompanyVoiceList != null ? isdataAccompanyVoiceList.size() : 0;
            isdataAccompanyVoiceListSizeGt0 = isdataAccompanyVoiceListSize > 0;
        }
        // 0xc is the baseData bit (0x4) plus 0x8. The flag is true only for the exact string "1";
        // a null flag or any other value gives false.
        if ((dirtyFlags & 0xcL) != 0) {
            String baseDataPackUnlockVoiceFlag = null;
            Integer baseDataUnlockAllConsumeNumber = null;
            if (baseData != null) {
                baseDataName = baseData.getName();
                baseDataPackUnlockVoiceFlag = baseData.getPackUnlockVoiceFlag();
                baseDataUnlockAllConsumeNumber = baseData.getUnlockAllConsumeNumber();
            }
            if (baseDataPackUnlockVoiceFlag != null) {
                baseDataPackUnlockVoiceFlagEquals1 = baseDataPackUnlockVoiceFlag.equals("1");
            }
            // Prefixes the unlock-all count to the fixed suffix; for example a count of 30 gives
            // "30解锁全部".
            unlockAllText = (baseDataUnlockAllConsumeNumber) + ("解锁全部");
        }
        // View writes come only after all derived values are computed, using the same masks, so
        // each view is touched only when its group changed.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.TvTitle, baseDataName);
            TextViewBindingAdapter.setText(this.mboundView4, unlockAllText);
            // unlockAll receives true only when the pack-unlock flag equals "1".
            CommonViewBindAdapter.bindVisibility(this.unlockAll, baseDataPackUnlockVoiceFlagEquals1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.TvTitleXx, isdataName);
            // shXx receives true only when the voice list has at least one entry.
            CommonViewBindAdapter.bindVisibility(this.shXx, isdataAccompanyVoiceListSizeGt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // tvMyStar shows the heart count as decimal text, or null text when there is no count.
            TextViewBindingAdapter.setText(this.tvMyStar, wallHeartSourceNumberString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wall
        flag 1 (0x2L): isdata
        flag 2 (0x4L): baseData
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
