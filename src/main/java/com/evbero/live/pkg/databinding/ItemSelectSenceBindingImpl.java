/*
 * Pushes an AccompanySceneListInfo into the item_select_sence views. setData or setVariable stores
 * the item, marks it dirty and calls requestRebind; executeBindings later reads the item once and
 * writes the image, the visibility flags and the texts. The only state these calls share is
 * mDirtyFlags, guarded by synchronized(this): bit 0x1 means the data changed and bit 0x2 means
 * everything must be redrawn. The views are taken once in the constructor from the array that
 * mapBindings fills. Because no observable fields are tracked, only setData and invalidateAll
 * cause a rebind.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;

public class ItemSelectSenceBindingImpl extends ItemSelectSenceBinding {

    /**
     * With both tables null, mapBindings fills the array only from views that carry binding tags,
     * and no view is looked up by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout, a ProgressBar and two TextViews; the base class does not expose them, so
     * they are kept here for executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSelectSenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array, indexes 0 to 6, and each of them is cast once in
        // the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSelectSenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivIamge.setTag(null);
        this.ivIselect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll forces a first full
        // bind so that the views are written even before any setData call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it in is enough, because every write in
                // executeBindings tests the mask 0x3, which includes bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false and the value is ignored, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo Data) {
        // The item is stored before bit 0x1 is set, so the executeBindings pass that clears the
        // bit reads the new item; notifyPropertyChanged(BR.data) informs callbacks registered on
        // this binding.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because localFieldCount is 0 and there are no observed fields whose
        // changes could dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setData that arrives during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo data = mData;
        java.lang.Boolean dataHasCurrentScene = null;
        boolean dataDwoning = false;
        boolean dataNoticeFlagBoolean = false;
        java.lang.String dataName = null;
        boolean dataHasUnlockSceneBoolean = false;
        java.lang.Boolean dataNoticeFlag = null;
        boolean dataHasCurrentSceneBoolean = false;
        java.lang.String dataImageResourceResourceUrl = null;
        com.evbero.live.pkg.accompany.entity.ImageResource dataImageResource = null;
        java.lang.String dataUnlockText = null;
        java.lang.Boolean dataHasUnlockScene = null;
        boolean dataNoticeFlagNoticeBoolean = false;
        java.lang.String dataNoticeText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With data null every local keeps its default, null strings and false booleans,
                // and the views are then written with those values.
                if (data != null) {
                    // read data.imageResource
                    dataImageResource = data.getImageResource();
                    // read data.noticeFlag
                    dataNoticeFlag = data.getNoticeFlag();
                    // read data.hasCurrentScene
                    dataHasCurrentScene = data.getHasCurrentScene();
                    // read data.name
                    dataName = data.getName();
                    // read data.dwoning
                    dataDwoning = data.isDwoning();
                    // read data.hasUnlockScene
                    dataHasUnlockScene = data.getHasUnlockScene();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(dataDwoning) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (dataImageResource != null) {
                    // read data.imageResource.resourceUrl
                    dataImageResourceResourceUrl = dataImageResource.getResourceUrl();
                }
                // read safeUnbox(data.noticeFlag)
                dataNoticeFlagNoticeBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataNoticeFlag);
                // read safeUnbox(data.hasCurrentScene)
                dataHasCurrentSceneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataHasCurrentScene);
                // read safeUnbox(data.hasUnlockScene)
                dataHasUnlockSceneBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockScene);

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataNoticeFlagNoticeBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataHasUnlockSceneBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if(dataNoticeFlagNoticeBoolean) {
                    dataNoticeFlagBoolean = true;
                }
                else {
                    dataNoticeFlagBoolean = false;
                }
                // read safeUnbox(data.noticeFlag) ? "即将开放" : "点击预览"
                dataNoticeText = dataNoticeFlagBoolean ? "即将开放" : "点击预览";
                if(dataHasUnlockSceneBoolean) {
                    dataUnlockText = "已解锁";
                }
                else {
                    dataUnlockText = "未解锁";
                }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockSceneMboundView4AndroidViewVisibleMboundView4AndroidViewVisibleViewGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDwoningMboundView3AndroidViewVisibleMboundView3AndroidViewVisibleViewGONE = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataNoticeFlagMboundView6AndroidViewVisibleMboundView6AndroidViewVisibleViewGONE = false;

        // Example: with noticeFlag null, dwoning true and hasUnlockScene false, the notice boolean
        // is false, so mboundView6 gets true, mboundView3 gets !false = true and mboundView4 gets
        // true. mboundView3 gets true only when dwoning is true and noticeFlag is not true.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(data.noticeFlag) ? false : true
                androidxDatabindingViewDataBindingSafeUnboxDataNoticeFlagMboundView6AndroidViewVisibleMboundView6AndroidViewVisibleViewGONE = dataNoticeFlagNoticeBoolean ? false : true;
                // read data.dwoning ? !safeUnbox(data.noticeFlag) : false
                androidxDatabindingViewDataBindingSafeUnboxDataDwoningMboundView3AndroidViewVisibleMboundView3AndroidViewVisibleViewGONE = dataDwoning ? !dataNoticeFlagNoticeBoolean : false;
                // read safeUnbox(data.hasUnlockScene) ? false : true
                androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockSceneMboundView4AndroidViewVisibleMboundView4AndroidViewVisibleViewGONE = dataHasUnlockSceneBoolean ? false : true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All the writes run together on every pass with bit 0x1 or 0x2 set, so each view is
            // rewritten even if only one property changed; ivIselect receives hasCurrentScene with
            // null treated as false.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.ivIamge, dataImageResourceResourceUrl, null, null, null, null);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.ivIselect, dataHasCurrentSceneBoolean);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxDataDwoningMboundView3AndroidViewVisibleMboundView3AndroidViewVisibleViewGONE);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxDataHasUnlockSceneMboundView4AndroidViewVisibleMboundView4AndroidViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataNoticeText);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxDataNoticeFlagMboundView6AndroidViewVisibleMboundView6AndroidViewVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataUnlockText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
