/*
 * Fills the VIP history header from a VipOpenHisViewModel: the image from userHead, the title from
 * userNikeName, and the slot 3 text from vipInfoObf's expiry time behind a fixed prefix.
 * setViewmodel and field changes only set dirty bits, and executeBindings takes and clears them,
 * refreshing only the affected views. The three view model fields are registered as observable
 * fields 0 to 2, so replacing a field's value or the whole model updates the header on the next
 * pass.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;

public class HeadVipOpenHisBindingImpl extends HeadVipOpenHisBinding {

    /**
     * No included layouts and no id-only views, so every view is located through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 text view, not exposed by the base class, shows the prefixed expiry line.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    // General
    private long mDirtyFlags = -1L;

    /**
     * mapBindings finds 4 views in slots 0 to 3; the base is told this binding registers 3
     * observable fields.
     */
    public HeadVipOpenHisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeadVipOpenHisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemIv.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit map: 0x1 vipInfoObf, 0x2 userNikeName, 0x4 userHead, 0x8 viewmodel, 0x10 full refresh;
     * every view group's mask includes 0x8 and 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // viewmodel is the only variable here; any other id returns false.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.myvip.vipopenhis.VipOpenHisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 re-runs all three field groups against the new model.
     */
    public void setViewmodel(@Nullable com.evbero.mine.pkg.myvip.vipopenhis.VipOpenHisViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls in executeBindings: 0 vipInfoObf, 1 userNikeName,
        // 2 userHead.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelVipInfoObf((androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserNikeName((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelUserHead((com.evbero.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the field dirty; other property ids set no bit.
     */
    private boolean onChangeViewmodelVipInfoObf(androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo> ViewmodelVipInfoObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserNikeName(com.evbero.callback.databind.StringObservableField ViewmodelUserNikeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserHead(com.evbero.callback.databind.StringObservableField ViewmodelUserHead, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes made during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelUserHeadGet = null;
        java.lang.String viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTime = null;
        com.evbero.callback.databind.StringObservableField viewmodelUserNikeName = null;
        com.evbero.callback.databind.StringObservableField viewmodelUserHead = null;
        com.evbero.mine.pkg.myvip.vipopenhis.VipOpenHisViewModel viewmodel = mViewmodel;
        com.evbero.mine.export.callback.UserVipInfo viewmodelVipInfoObfGet = null;
        androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo> viewmodelVipInfoObf = null;
        java.lang.String viewmodelUserNikeNameGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new vipInfoObf value sets only 0x1, so 0x19 matches while 0x1a and 0x1c
            // do not, and only the expiry text is reset.
            if ((dirtyFlags & 0x19L) != 0) {



                    viewmodelVipInfoObf = (viewmodel != null) ? viewmodel.getVipInfoObf() : null;
                    updateRegistration(0, viewmodelVipInfoObf);


                    if (viewmodelVipInfoObf != null) {

                        viewmodelVipInfoObfGet = viewmodelVipInfoObf.get();
                    }




                    // expiredTime is read only from a non-null info object; otherwise the value
                    // stays null.
                    if (viewmodelVipInfoObfGet != null) {

                        viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTime = viewmodelVipInfoObfGet.getExpiredTime();
                    }


                    // The expiry variable is reused for the final text, the prefix joined to the
                    // expiry; a null info or expiry becomes the text null through Java string
                    // concatenation.
                    java.lang.String viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTimeJavaLangObjectNull = null;
                    if (viewmodelVipInfoObfGet != null) {
                        viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTimeJavaLangObjectNull = viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTime;
                    }

                    // read ("有效期至") + (viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTimeJavaLangObjectNull)
                    viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTime = ("有效期至") + (viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTimeJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    viewmodelUserNikeName = (viewmodel != null) ? viewmodel.getUserNikeName() : null;
                    updateRegistration(1, viewmodelUserNikeName);


                    if (viewmodelUserNikeName != null) {

                        viewmodelUserNikeNameGet = viewmodelUserNikeName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // Registers userHead as field 2 so a new head value sets bit 0x4 and reloads
                    // only the image.
                    viewmodelUserHead = (viewmodel != null) ? viewmodel.getUserHead() : null;
                    updateRegistration(2, viewmodelUserHead);



                    if (viewmodelUserHead != null) {

                        viewmodelUserHeadGet = viewmodelUserHead.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

                // Passes the head string and two null arguments to the project's circleImageUrl
                // adapter; with no view model the string is null.
                com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.itemIv, viewmodelUserHeadGet, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewmodelUserNikeNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Bits 0x1, 0x8 or 0x10 reach here, so the expiry line follows both the info object
            // and the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelVipInfoObfGetExpiredTimeJavaLangStringExpiredTime);
        }
    }
}
