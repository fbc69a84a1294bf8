/*
 * Fills a chapter-complete popup from three optional role avatars and a push-award flag. Each
 * setter records a bit in mDirtyFlags and requests a rebind, and executeBindings recomputes only
 * the branches whose mask matches. For each role, the avatar name and image URL go to that role's
 * text and image, and whether the role is non-null goes to bindVisibility on its frame. The
 * inverted award flag controls two views, and the notice backgrounds are applied with resolved
 * colors on a full refresh. No observable fields are registered, so changes made inside an Avatar
 * object are not seen until its setter is called again.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class HomeChapterCompletePopupBindingImpl extends HomeChapterCompletePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views carry no expressions and are located by id into slots 14 to 18. The
        // other slots come from layout tags.
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.home_hccp_tv_title, 15);
        sViewsWithIds.put(R.id.home_hccp_tv_next, 16);
        sViewsWithIds.put(R.id.tv_subscribe, 17);
        sViewsWithIds.put(R.id.ll_live_entrance, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The mboundView fields hold views that have expressions but no public field. The number in
     * each name is the view's slot.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    public HomeChapterCompletePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are 0 to 13 from tags plus 14 to 18 from ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private HomeChapterCompletePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The casts must follow the superclass
        // parameter order, for example slot 16 for the next text and 15 for the title.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            );
        // Tags used to find the bound views are cleared once the views are captured.
        this.flNotice.setTag(null);
        this.flRole1.setTag(null);
        this.flRole2.setTag(null);
        this.flRole3.setTag(null);
        this.ivImg1.setTag(null);
        this.ivImg2.setTag(null);
        this.ivImg3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvOpenNotification.setTag(null);
        setRootTag(root);
        // Queues the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask used in executeBindings (0x20, 0x21, 0x22, 0x24
                // and 0x28), so this one bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. Each matching id delegates to its typed setter.
        boolean variableSet = true;
        if (BR.hasUserReceiveOpenPushAward == variableId) {
            setHasUserReceiveOpenPushAward((java.lang.Boolean) variable);
        }
        else if (BR.role2 == variableId) {
            setRole2((com.evbero.home.pkg.entity.story.spine.Avatar) variable);
        }
        else if (BR.role3 == variableId) {
            setRole3((com.evbero.home.pkg.entity.story.spine.Avatar) variable);
        }
        else if (BR.role1 == variableId) {
            setRole1((com.evbero.home.pkg.entity.story.spine.Avatar) variable);
        }
        else if (BR.notificationEnabled == variableId) {
            setNotificationEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasUserReceiveOpenPushAward(@Nullable java.lang.Boolean hasUserReceiveOpenPushAward) {
        this.mHasUserReceiveOpenPushAward = hasUserReceiveOpenPushAward;
        synchronized(this) {
            // Bit 0x1 falls in mask 0x21, which recomputes only the two award-dependent
            // visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasUserReceiveOpenPushAward);
        super.requestRebind();
    }
    @Override
    public void setRole2(@Nullable com.evbero.home.pkg.entity.story.spine.Avatar role2) {
        this.mRole2 = role2;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x22, which covers role 2's frame, image and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.role2);
        super.requestRebind();
    }
    @Override
    public void setRole3(@Nullable com.evbero.home.pkg.entity.story.spine.Avatar role3) {
        this.mRole3 = role3;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24, which covers role 3's views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.role3);
        super.requestRebind();
    }
    @Override
    public void setRole1(@Nullable com.evbero.home.pkg.entity.story.spine.Avatar role1) {
        this.mRole1 = role1;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x28, which covers role 1's views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.role1);
        super.requestRebind();
    }
    @Override
    public void setNotificationEnabled(@Nullable java.lang.Boolean notificationEnabled) {
        // Only stores the value. executeBindings reads no notificationEnabled expression, so no
        // dirty bit is set and no rebind is requested.
        this.mNotificationEnabled = notificationEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so nothing reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so setters that run during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasUserReceiveOpenPushAward = mHasUserReceiveOpenPushAward;
        com.evbero.home.pkg.entity.story.spine.Avatar role2 = mRole2;
        com.evbero.home.pkg.entity.story.spine.Avatar role3 = mRole3;
        com.evbero.home.pkg.entity.story.spine.Avatar role1 = mRole1;

        boolean androidxDatabindingViewDataBindingSafeUnboxHasUserReceiveOpenPushAward = false;
        java.lang.String role2AvatarName = null;
        boolean hasUserReceiveOpenPushAward1 = false;
        java.lang.String role2AvatarImageUrl = null;
        boolean role2Boolean = false;
        java.lang.String role3AvatarImageUrl = null;
        boolean role3Boolean = false;
        java.lang.String role3AvatarName = null;
        java.lang.String role1AvatarImageUrl = null;
        boolean role1Boolean = false;
        java.lang.String role1AvatarName = null;
        int flNoticeNumberColorResourceColorCommonBlack70 = 0;
        int tvOpenNotificationNumberColorResourceColorCommonWhite = 0;

        // safeUnbox turns a null Boolean into false, so the inverted flag is true. For example,
        // null or FALSE shows the views bound to true, and TRUE passes false.
        if ((dirtyFlags & 0x21L) != 0) {



                // read ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward)
                androidxDatabindingViewDataBindingSafeUnboxHasUserReceiveOpenPushAward = androidx.databinding.ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward);
                // read !(ViewDataBinding.safeUnbox(hasUserReceiveOpenPushAward))
                hasUserReceiveOpenPushAward1 = !androidxDatabindingViewDataBindingSafeUnboxHasUserReceiveOpenPushAward;
        }
        // A null role2 leaves its name and URL null and its visibility flag false. A non-null
        // role2 passes both getters' values and true.
        if ((dirtyFlags & 0x22L) != 0) {



                if (role2 != null) {
                    // read role2.avatarName
                    role2AvatarName = role2.getAvatarName();
                    // read role2.avatarImageUrl
                    role2AvatarImageUrl = role2.getAvatarImageUrl();
                }


                // read (role2) != (null)
                role2Boolean = (role2) != (null);
        }
        // Same as role 2, but for role 3. The order of the null test and the getters does not
        // change the result.
        if ((dirtyFlags & 0x24L) != 0) {



                // read (role3) != (null)
                role3Boolean = (role3) != (null);
                if (role3 != null) {
                    // read role3.avatarImageUrl
                    role3AvatarImageUrl = role3.getAvatarImageUrl();
                    // read role3.avatarName
                    role3AvatarName = role3.getAvatarName();
                }
        }
        // Same as role 2, but for role 1.
        if ((dirtyFlags & 0x28L) != 0) {



                if (role1 != null) {
                    // read role1.avatarImageUrl
                    role1AvatarImageUrl = role1.getAvatarImageUrl();
                    // read role1.avatarName
                    role1AvatarName = role1.getAvatarName();
                }


                // read (role1) != (null)
                role1Boolean = (role1) != (null);
        }
        // The colors come only from resources, so they are resolved only on a full refresh, using
        // each view's own context.
        if ((dirtyFlags & 0x20L) != 0) {

            flNoticeNumberColorResourceColorCommonBlack70 = getColorFromResource(flNotice, R.color.common_black_70);
            tvOpenNotificationNumberColorResourceColorCommonWhite = getColorFromResource(tvOpenNotification, R.color.common_white);
        }
        // Applied under the same mask so the colors resolved above are never zero when they are
        // used.
        if ((dirtyFlags & 0x20L) != 0) {

            // The string and the trailing arguments are passed to the common adapter as they
            // stand. Only the resolved color comes from this binding.
            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.flNotice, "6", flNoticeNumberColorResourceColorCommonBlack70, false, null, 0.0f, 0, 0);




            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.tvOpenNotification, "4", tvOpenNotificationNumberColorResourceColorCommonWhite, false, null, 0.0f, 0, 0);
        }
        // Mask 0x28 applies role 1's visibility, image URL and name together.
        if ((dirtyFlags & 0x28L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.flRole1, role1Boolean);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.ivImg1, role1AvatarImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, role1AvatarName);
        }
        // Mask 0x22 applies role 2's views.
        if ((dirtyFlags & 0x22L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.flRole2, role2Boolean);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.ivImg2, role2AvatarImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, role2AvatarName);
        }
        // Mask 0x24 applies role 3's views.
        if ((dirtyFlags & 0x24L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.flRole3, role3Boolean);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.ivImg3, role3AvatarImageUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, role3AvatarName);
        }
        // Mask 0x21 passes the same inverted award flag to both views.
        if ((dirtyFlags & 0x21L) != 0) {

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView2, hasUserReceiveOpenPushAward1);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView3, hasUserReceiveOpenPushAward1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasUserReceiveOpenPushAward
        flag 1 (0x2L): role2
        flag 2 (0x4L): role3
        flag 3 (0x8L): role1
        flag 4 (0x10L): notificationEnabled
        flag 5 (0x20L): null
    flag mapping end*/
}
