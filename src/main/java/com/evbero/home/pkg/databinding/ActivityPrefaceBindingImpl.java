/*
 * Binds a PrefaceViewModel's avainfodata, an observable AvatartListInfo, to the avatar name text
 * and a circular head icon. Setting the vm or replacing the observable's value sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and walks from
 * the vm through avainfodata to the name and image resource URL. It re-registers the listener on
 * the observable and writes both views. Any set bit re-reads the whole chain, because there is
 * only one path.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class ActivityPrefaceBindingImpl extends ActivityPrefaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are found by id. Slots 1 and 2, the head icon and name, are not in the
        // table and have their tags cleared in the constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.top, 4);
        sViewsWithIds.put(R.id.ll_close, 5);
    }
    /**
     * Bits: 0x1 means the avainfodata value changed, 0x2 a new vm and 0x4 a full refresh. The
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrefaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrefaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by updateRegistration(0, ...) for avainfodata.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.evbero.common.video.exo.LoginExoVideoView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        this.avaName.setTag(null);
        this.headIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.evbero.home.pkg.preface.PrefaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbero.home.pkg.preface.PrefaceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set before the rebind request, so the next pass sees the new vm. Passing
            // null makes that pass send null to both views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAvainfodata((androidx.databinding.ObservableField<com.evbero.home.pkg.preface.AvatartListInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAvainfodata(androidx.databinding.ObservableField<com.evbero.home.pkg.preface.AvatartListInfo> VmAvainfodata, int fieldId) {
        // Only BR._all marks the path dirty and returns true so that a rebind follows; other
        // property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // sets new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvainfodataGetJavaLangObjectNullAvatarName = null;
        com.evbero.common.entity.CommonImageResource vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfo = null;
        java.lang.String vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfoResourceUrl = null;
        com.evbero.home.pkg.preface.AvatartListInfo vmAvainfodataGetJavaLangObjectNull = null;
        androidx.databinding.ObservableField<com.evbero.home.pkg.preface.AvatartListInfo> VmAvainfodata = null;
        com.evbero.home.pkg.preface.PrefaceViewModel Vm = mVm;

        // 0x7 covers every bit, so any change re-reads the vm, the observable, the info object and
        // its image resource together.
        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read vm.avainfodata
                    VmAvainfodata = Vm.getAvainfodata();
                }
            // Points slot 0's listener at the current observable. With a null vm it is given null,
            // so a listener left from an earlier vm is dropped.
            updateRegistration(0, VmAvainfodata);


                            if (VmAvainfodata != null) {
                                // read vm.avainfodata.get()
                                vmAvainfodataGetJavaLangObjectNull = VmAvainfodata.get();
                            }


                            if (vmAvainfodataGetJavaLangObjectNull != null) {
                                // read vm.avainfodata.get().getAvatarName()
                                vmAvainfodataGetJavaLangObjectNullAvatarName = vmAvainfodataGetJavaLangObjectNull.getAvatarName();
                                // read vm.avainfodata.get().getAvatarImageResourceInfo()
                                vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfo = vmAvainfodataGetJavaLangObjectNull.getAvatarImageResourceInfo();
                            }


                            // Example: if the info is present but getAvatarImageResourceInfo()
                            // returns null, the URL stays null while the name is still shown.
                            if (vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfo != null) {
                                // read vm.avainfodata.get().getAvatarImageResourceInfo().getResourceUrl()
                                vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfoResourceUrl = vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfo.getResourceUrl();
                            }
            }

        // Uses the same mask as the read block, so both views are written in every pass that
        // re-read the chain.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avaName, vmAvainfodataGetJavaLangObjectNullAvatarName);
            // The URL may be null when any link of the chain is missing; the adapter's two
            // trailing arguments are passed as null.
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.headIcon, vmAvainfodataGetJavaLangObjectNullAvatarImageResourceInfoResourceUrl, null, null);
        }
    }
}
