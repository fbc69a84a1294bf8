/*
 * Binds one screen's views to four variables: a view model whose observable string fills two text
 * views, an event entity that picks which talker tag, portrait, text view and dialogue background
 * show, a reward entity that drives a floating card and two discount labels, and VIP info that
 * drives a tag. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock and recomputes only the groups
 * whose bits are set. It records each branch it takes as an extra bit on the local copy, so later
 * steps can reuse the decision.
 */
package com.evbero.live.pkg.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.common.binding.ImageViewBindAdapter;
import com.evbero.common.entity.CommonImageResource;
import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;
import com.evbero.live.pkg.entity.v2.LiveEventContent;
import com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity;
import com.evbero.live.pkg.fragment.info.LiveInfoViewModel;
import com.evbero.mine.export.callback.UserVipInfo;

public class FragmentLiveInfoBindingImpl extends FragmentLiveInfoBinding {

    /**
     * No included layouts exist, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 14–35 of the bindings array.
     * Slots 0–13 hold views that mapBindings finds through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_user, 14);
        sViewsWithIds.put(R.id.v_tag_bg, 15);
        sViewsWithIds.put(R.id.iv_avatar, 16);
        sViewsWithIds.put(R.id.iv_notice_tag, 17);
        sViewsWithIds.put(R.id.iv_notice, 18);
        sViewsWithIds.put(R.id.tv_notice, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.live_iv_close, 21);
        sViewsWithIds.put(R.id.live_tv_end_hint, 22);
        sViewsWithIds.put(R.id.live_guideline, 23);
        sViewsWithIds.put(R.id.live_iv_you, 24);
        sViewsWithIds.put(R.id.ll_options, 25);
        sViewsWithIds.put(R.id.tv_option1, 26);
        sViewsWithIds.put(R.id.tv_option2, 27);
        sViewsWithIds.put(R.id.live_iv_collect, 28);
        sViewsWithIds.put(R.id.group_guide, 29);
        sViewsWithIds.put(R.id.v_guide, 30);
        sViewsWithIds.put(R.id.live_iv_guide_role, 31);
        sViewsWithIds.put(R.id.live_iv_guide_line, 32);
        sViewsWithIds.put(R.id.live_tv_guide_bubble, 33);
        sViewsWithIds.put(R.id.live_ll_start_next, 34);
        sViewsWithIds.put(R.id.live_iv_floating_close, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two views have binding expressions but no id, so only this class keeps them. Slot 10
     * shows the floating content text and slot 9 shows the floating cover image.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // 浮窗
    @NonNull
    private final com.evbero.common.widget.NiceImageView mboundView9;

    public FragmentLiveInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 36-slot array must cover the highest index used, 35; slots left unfilled would make
        // the casts below yield null views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentLiveInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable slots this binding watches. Only slot
        // 0, the view model's dialogue field, is ever registered.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (com.evbero.common.widget.NiceImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.evbero.common.widget.DrawableTextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[15]
            );
        // Clears the layout tags that mapBindings used to locate the bound views, so those view
        // tags are free again.
        this.liveFlFloating.setTag(null);
        this.liveFlFloatingClose.setTag(null);
        this.liveIvHim.setTag(null);
        this.liveTvDialogue.setTag(null);
        this.liveTvDiscount.setTag(null);
        this.liveTvNarration.setTag(null);
        this.liveTvRoleTagHim.setTag(null);
        this.liveTvRoleTagYou.setTag(null);
        this.liveTvSourceNumber.setTag(null);
        this.liveVBgDialogue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (com.evbero.common.widget.NiceImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvVip.setTag(null);
        // setRootTag lets the binding be looked up from its root view. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit, and the mask of every view-writing group below
                // includes it, so the next pass writes all views. Plain assignment also replaces
                // the all-ones starting value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, an observable change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown variable id, so a caller can tell that this layout does not
        // declare that variable.
        if (BR.vm == variableId) {
            setVm((com.evbero.live.pkg.fragment.info.LiveInfoViewModel) variable);
        }
        else if (BR.floatingData == variableId) {
            setFloatingData((com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity) variable);
        }
        else if (BR.eventContent == variableId) {
            setEventContent((com.evbero.live.pkg.entity.v2.LiveEventContent) variable);
        }
        else if (BR.vipInfo == variableId) {
            setVipInfo((com.evbero.mine.export.callback.UserVipInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbero.live.pkg.fragment.info.LiveInfoViewModel Vm) {
        // Bit 0x2 appears only in mask 0x23, so a new view model rereads and re-registers its
        // dialogue observable and touches no other view.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setFloatingData(@Nullable com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity FloatingData) {
        // Bit 0x4 is part of masks 0x24 (floating card) and 0x34 (discount labels), so both groups
        // are recomputed.
        this.mFloatingData = FloatingData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.floatingData);
        super.requestRebind();
    }
    @Override
    public void setEventContent(@Nullable com.evbero.live.pkg.entity.v2.LiveEventContent EventContent) {
        // Bit 0x8 is part of mask 0x28 only, the group that handles talker tags, portrait and
        // dialogue views.
        this.mEventContent = EventContent;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.eventContent);
        super.requestRebind();
    }
    @Override
    public void setVipInfo(@Nullable com.evbero.mine.export.callback.UserVipInfo VipInfo) {
        // Bit 0x10 is part of masks 0x30 (VIP tag) and 0x34, because the discount labels also
        // depend on the user's VIP flag.
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Only slot 0 exists, so any other
        // id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurDialogueObs((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurDialogueObs(androidx.databinding.ObservableField<java.lang.String> VmCurDialogueObs, int fieldId) {
        // Only a whole-object change notification marks bit 0x1. A notification for any other
        // field id returns false and triggers no rebind.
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
        // Bits are copied and reset inside the lock. A setter that runs during this pass sets
        // fresh bits that the next pass handles, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveInfoViewModel vm = mVm;
        ReadReceiveAwardEntity floatingData = mFloatingData;
        LiveEventContent eventContent = mEventContent;
        UserVipInfo vipInfo = mVipInfo;

        String vmCurDialogueObsGet = null;
        // Mask 0x23 covers an observable change (0x1), a new view model (0x2) and a full rebind
        // (0x20).
        if ((dirtyFlags & 0x23L) != 0) {
            ObservableField<String> vmCurDialogueObs = null;
            if (vm != null) {
                // read vm.curDialogueObs
                vmCurDialogueObs = vm.getCurDialogueObs();
            }
            // Moves the listener in slot 0 onto the current observable, or drops it when the view
            // model is null. Without this step a later set() on the field would never reach
            // onFieldChange.
            updateRegistration(0, vmCurDialogueObs);
            if (vmCurDialogueObs != null) {
                // read vm.curDialogueObs.get()
                vmCurDialogueObsGet = vmCurDialogueObs.get();
            }
        }

        boolean floatingDataLiveGroupIdNotNull = false;
        String discountText = null;
        boolean userVipFlag = false;
        String coverImageUrl = null;
        String floatingDataContent = null;
        String vipText = null;
        Drawable vipDrawable = null;
        String discountNumberText = null;
        boolean discountNumberPositive = false;
        // Mask 0x34 is the union of the floating-data, VIP and full-rebind bits. The inner checks
        // narrow the work down to each dependency.
        if ((dirtyFlags & 0x34L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                Integer floatingDataDiscountStr = null;
                CommonImageResource floatingDataCoverImageResource = null;
                Long floatingDataLiveGroupId = null;
                if (floatingData != null) {
                    floatingDataDiscountStr = floatingData.getDiscountStr();
                    floatingDataContent = floatingData.getContent();
                    floatingDataCoverImageResource = floatingData.getCoverImageResource();
                    floatingDataLiveGroupId = floatingData.getLiveGroupId();
                }
                // read ("已享VIP") + (floatingData.discountStr)
                String discountPrefix = ("已享VIP") + (floatingDataDiscountStr);
                // The floating card and its close button are shown only when the entity carries a
                // live group id.
                floatingDataLiveGroupIdNotNull = floatingDataLiveGroupId != null;
                coverImageUrl = floatingDataCoverImageResource != null ? floatingDataCoverImageResource.getResourceUrl() : null;
                // read ("已享VIP") + (floatingData.discountStr) + ("折")
                discountText = discountPrefix + ("折");
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // read vipInfo.openVipFlag
                boolean openVipFlag = ViewDataBinding.safeUnbox(vipInfo != null ? vipInfo.getOpenVipFlag() : null);
                if (openVipFlag) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x800000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x400000000L;
                }
                if (openVipFlag) {
                    vipDrawable = AppCompatResources.getDrawable(this.tvVip.getContext(), R.drawable.live_ic_member);
                }
                else {
                    vipDrawable = AppCompatResources.getDrawable(this.tvVip.getContext(), R.drawable.live_ic_non_member);
                }
                vipText = openVipFlag ? "会员" : "未开通";
            }
            Boolean vipInfoUserVipFlag = null;
            if (vipInfo != null) {
                // read vipInfo.userVipFlag
                vipInfoUserVipFlag = vipInfo.getUserVipFlag();
            }
            // The flag is read under 0x34 rather than 0x30 because getDiscountNumber below needs
            // it even when only the floating data changed.
            userVipFlag = ViewDataBinding.safeUnbox(vipInfoUserVipFlag);
            if (userVipFlag) {
                // Bit 0x20000000 records that the user is VIP. Only then is vipDiscount read, at
                // the check for that bit further down.
                dirtyFlags |= 0x20000000L;
            }
            else {
                dirtyFlags |= 0x10000000L;
            }
            Integer discountNumber = null;
            if (floatingData != null) {
                discountNumber = floatingData.getDiscountNumber(vipInfoUserVipFlag);
            }
            discountNumberText = "" + discountNumber;
            // A null count unboxes to 0 and hides the count label. For example, a count of 3 shows
            // the label with text "3".
            discountNumberPositive = ViewDataBinding.safeUnbox(discountNumber) > 0;
        }

        boolean stageContentNotNull = false;
        boolean talkerIsNarration = false;
        Drawable roleTagHimBackground = null;
        boolean paintingUrlNotNull = false;
        String paintingUrl = null;
        int talkerType = 0;
        boolean talkerIsUser = false;
        String eventContentName = null;
        String eventContentStageContent = null;
        boolean talkerIsHim = false;
        boolean talkerNotNarration = false;
        if ((dirtyFlags & 0x28L) != 0) {
            Integer eventContentTalkerType = null;
            CommonImageResource eventContentPaintingImageResource = null;
            if (eventContent != null) {
                eventContentStageContent = eventContent.getStageContent();
                eventContentTalkerType = eventContent.getTalkerType();
                eventContentPaintingImageResource = eventContent.getPaintingImageResource();
                eventContentName = eventContent.getName();
            }
            stageContentNotNull = eventContentStageContent != null;
            // A null talker type unboxes to 0. That matches none of types 1, 3 or 9, but it counts
            // as "not 3".
            talkerType = ViewDataBinding.safeUnbox(eventContentTalkerType);
            if (stageContentNotNull) {
                dirtyFlags |= 0x2000000000000L;
            }
            else {
                dirtyFlags |= 0x1000000000000L;
            }
            if (eventContentPaintingImageResource != null) {
                paintingUrl = eventContentPaintingImageResource.getResourceUrl();
            }
            // Type 1 picks the first role-tag drawable and the lead dialogue background. Type 9
            // picks the other tag view and the user background. Type 3 routes the text to the
            // narration view.
            talkerIsHim = talkerType == 1;
            talkerIsUser = talkerType == 9;
            talkerIsNarration = talkerType == 3;
            talkerNotNarration = talkerType != 3;
            paintingUrlNotNull = paintingUrl != null;
            if (talkerIsHim) {
                dirtyFlags |= 0x2000000L;
                dirtyFlags |= 0x20000000000000L;
            }
            else {
                dirtyFlags |= 0x1000000L;
                dirtyFlags |= 0x10000000000000L;
            }
            if ((dirtyFlags & 0x400000000000L) != 0) {
                dirtyFlags |= talkerIsHim ? 0x80000000L : 0x40000000L;
            }
            if (talkerIsUser) {
                dirtyFlags |= 0x20000000000L;
                dirtyFlags |= 0x800000000000L;
            }
            else {
                dirtyFlags |= 0x10000000000L;
                dirtyFlags |= 0x400000000000L;
            }
            dirtyFlags |= talkerIsNarration ? 0x200L : 0x100L;
            dirtyFlags |= talkerNotNarration ? 0x80000L : 0x40000L;
            if (paintingUrlNotNull) {
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x1000L;
            }
            // read eventContent.talkerType == 1 ? @drawable/common_role_tag_him : @drawable/common_role_tag_npc
            roleTagHimBackground = AppCompatResources.getDrawable(this.liveTvRoleTagHim.getContext(),
                    talkerIsHim ? R.drawable.common_role_tag_him : R.drawable.common_role_tag_npc);
        }

        boolean narrationWithStage = false;
        boolean notNarrationWithStage = false;
        boolean userWithStage = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // Each flag needs both its talker condition and stage content that is not null. Stage
            // content that is not empty is checked later.
            narrationWithStage = talkerIsNarration ? stageContentNotNull : false;
            notNarrationWithStage = talkerNotNarration ? stageContentNotNull : false;
            userWithStage = talkerIsUser ? stageContentNotNull : false;
            dirtyFlags |= narrationWithStage ? 0x80000000000L : 0x40000000000L;
            dirtyFlags |= notNarrationWithStage ? 0x2000000000L : 0x1000000000L;
            dirtyFlags |= userWithStage ? 0x8000000000000L : 0x4000000000000L;
        }

        Double floatingDataVipDiscount = null;
        boolean vipDiscountAvailable = false;
        // vipDiscount is read only after a VIP user was recorded. Otherwise it stays null and the
        // discount label cannot show.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (floatingData != null) {
                // read floatingData.vipDiscount
                floatingDataVipDiscount = floatingData.getVipDiscount();
            }
            vipDiscountAvailable = floatingDataVipDiscount != null;
        }
        // Bit 0x1000000 means "not type 1", so this starts true only for type 2. Type 1 is ORed in
        // further down, which gives true for types 1 and 2.
        boolean talkerIsHimOrType2 = (dirtyFlags & 0x1000000L) != 0 && talkerType == 2;
        Drawable dialogueBackground = null;
        // Bit 0x400000000000 means "not type 9". Type 1 gets the lead background and any other
        // non-9 type gets the npc background.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (talkerIsHim) {
                dialogueBackground = AppCompatResources.getDrawable(this.liveVBgDialogue.getContext(), R.drawable.live_bg_lead_dialog);
            }
            else {
                dialogueBackground = AppCompatResources.getDrawable(this.liveVBgDialogue.getContext(), R.drawable.live_bg_npc_dialog);
            }
        }
        // Bit 0x2000 means the painting URL is not null. For example, an empty URL "" gives length
        // 0 and leaves the portrait off.
        boolean paintingUrlNotEmpty = (dirtyFlags & 0x2000L) != 0 && (paintingUrl != null ? paintingUrl.length() : 0) > 0;
        int stageContentLength = 0;
        boolean stageContentNotEmpty = false;
        // Bit 0x2000000000000 means the stage content is not null, so its length is read only
        // then. A null string keeps length 0.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            if (eventContentStageContent != null) {
                stageContentLength = eventContentStageContent.length();
            }
            stageContentNotEmpty = stageContentLength > 0;
        }

        boolean dialogueBackgroundVisible = false;
        if ((dirtyFlags & 0x28L) != 0) {
            if (!paintingUrlNotNull) {
                paintingUrlNotEmpty = false;
            }
            if (talkerIsHim) {
                talkerIsHimOrType2 = true;
            }
            // Type 9 never took the branch above, so here it gets its own user dialogue
            // background.
            if (talkerIsUser) {
                dialogueBackground = AppCompatResources.getDrawable(this.liveVBgDialogue.getContext(), R.drawable.live_bg_user_dialog);
            }
            // The dialogue background is visible only for non-empty stage content, whatever the
            // talker type.
            dialogueBackgroundVisible = stageContentNotNull ? stageContentNotEmpty : false;
            dirtyFlags |= paintingUrlNotEmpty ? 0x200000000000L : 0x100000000000L;
            if (talkerIsHimOrType2) {
                dirtyFlags |= 0x200000000L;
            }
            else {
                dirtyFlags |= 0x100000000L;
            }
        }
        else {
            // When the event group is not dirty these values are not written to views. Resetting
            // them keeps later steps from using values left from half-computed branches.
            dialogueBackground = null;
            paintingUrlNotEmpty = false;
            talkerIsHimOrType2 = false;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // read vipInfo.userVipFlag ? (floatingData.vipDiscount != null) : false
            if (!userVipFlag) {
                vipDiscountAvailable = false;
            }
            if (vipDiscountAvailable) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
        }
        else {
            vipDiscountAvailable = false;
        }

        boolean vipDiscountPositive = false;
        // Bit 0x800000 means the discount is available. For example, a vipDiscount of 0.8 is
        // positive, while 0 or a negative value is not.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (floatingData != null) {
                floatingDataVipDiscount = floatingData.getVipDiscount();
            }
            vipDiscountPositive = ViewDataBinding.safeUnbox(floatingDataVipDiscount) > 0.0;
        }
        // Bit 0x100000000 means "not type 1 or 2", so this starts true only for type 4. Types 1
        // and 2 are ORed in at the later step, so the tag covers types 1, 2 and 4.
        boolean roleTagHimTalker = (dirtyFlags & 0x100000000L) != 0 && talkerType == 4;
        // This mask joins the three stage-based bits (user, narration and non-narration) and
        // refreshes the stage length whenever any of them was recorded.
        if ((dirtyFlags & 0x8082000000000L) != 0) {
            if (eventContentStageContent != null) {
                stageContentLength = eventContentStageContent.length();
            }
            stageContentNotEmpty = stageContentLength > 0;
        }

        boolean paintingShownWithStage = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // The portrait first needs a URL that is not empty and stage content that is not null.
            // Bit 0x200000 then triggers another length check.
            paintingShownWithStage = paintingUrlNotEmpty ? stageContentNotNull : false;
            if (paintingShownWithStage) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // A discount that is not available cannot count as positive, whatever value was read
            // earlier.
            if (!vipDiscountAvailable) {
                vipDiscountPositive = false;
            }
            if (vipDiscountPositive) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        else {
            vipDiscountPositive = false;
        }

        boolean dialogueVisible = false;
        boolean narrationVisible = false;
        boolean roleTagYouVisible = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // This completes the type 1, 2 and 4 set that decides whether the role-tag view is
            // eligible.
            if (talkerIsHimOrType2) {
                roleTagHimTalker = true;
            }
            // Exactly one of these can be true for a given type: narration for 3, dialogue for
            // anything but 3, and the second role tag for 9. Each also needs stage content that is
            // not empty.
            dialogueVisible = notNarrationWithStage ? stageContentNotEmpty : false;
            narrationVisible = narrationWithStage ? stageContentNotEmpty : false;
            roleTagYouVisible = userWithStage ? stageContentNotEmpty : false;
            dirtyFlags |= roleTagHimTalker ? 0x8000L : 0x4000L;
        }
        else {
            roleTagHimTalker = false;
        }

        // read floatingData.vipDiscount < 1
        boolean discountVisible = (dirtyFlags & 0x80L) != 0
                && ViewDataBinding.safeUnbox(floatingData != null ? floatingData.getVipDiscount() : floatingDataVipDiscount) < 1.0;

        boolean roleTagHimWithStage = false;
        if ((dirtyFlags & 0x28L) != 0) {
            roleTagHimWithStage = roleTagHimTalker ? stageContentNotNull : false;
            if (roleTagHimWithStage) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            if (eventContentStageContent != null) {
                stageContentLength = eventContentStageContent.length();
            }
            stageContentNotEmpty = stageContentLength > 0;
        }
        // This guard covers passes where the discount group is not dirty or the discount is not
        // positive, so a value from the line above cannot leak through.
        if ((dirtyFlags & 0x34L) == 0 || !vipDiscountPositive) {
            discountVisible = false;
        }

        boolean paintingWithStageContent = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // The portrait now also needs stage content that is not empty. For example, a URL with
            // empty stage content still hides it.
            paintingWithStageContent = paintingShownWithStage ? stageContentNotEmpty : false;
            dirtyFlags |= paintingWithStageContent ? 0x20000L : 0x10000L;
        }

        boolean paintingNotNarration = false;
        if ((dirtyFlags & 0x28L) != 0) {
            // Narration (type 3) never shows the portrait, even with a painting and stage text.
            paintingNotNarration = paintingWithStageContent ? talkerNotNarration : false;
            if (paintingNotNarration) {
                dirtyFlags |= 0x8000000000L;
            }
            else {
                dirtyFlags |= 0x4000000000L;
            }
        }
        // Bit 0x800 means the role-tag talker has stage content that is not null. Its length is
        // checked again here for the tag's visibility.
        if ((dirtyFlags & 0x800L) != 0) {
            stageContentNotEmpty = (eventContentStageContent != null ? eventContentStageContent.length() : stageContentLength) > 0;
        }
        long eventContentDirty = dirtyFlags & 0x28L;
        // For example, type 4 with stage content "hi" shows this tag. The same type with empty
        // content hides it.
        boolean roleTagHimVisible = eventContentDirty != 0 ? (roleTagHimWithStage ? stageContentNotEmpty : false) : false;
        // Bit 0x8000000000 records that the portrait passed the painting, stage and non-narration
        // checks. Type 9 is excluded on top of that.
        boolean paintingNotUser = (dirtyFlags & 0x8000000000L) != 0 && talkerType != 9;
        // portrait is shown only with a painting and stage content, for talkers other than 3 and 9
        boolean himVisible = eventContentDirty != 0 ? (paintingNotNarration ? paintingNotUser : false) : false;

        // The floating card views are rewritten only when the reward entity changes or on a full
        // rebind.
        if ((dirtyFlags & 0x24L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.liveFlFloating, floatingDataLiveGroupIdNotNull);
            CommonViewBindAdapter.bindVisibility(this.liveFlFloatingClose, floatingDataLiveGroupIdNotNull);
            TextViewBindingAdapter.setText(this.liveTvDiscount, discountText);
            TextViewBindingAdapter.setText(this.mboundView10, floatingDataContent);
            ImageViewBindAdapter.ratioImageUrl(this.mboundView9, coverImageUrl, null, null, null, null);
        }
        if (eventContentDirty != 0) {
            CommonViewBindAdapter.bindVisibility(this.liveIvHim, himVisible);
            // The portrait URL is set even when the view is hidden, so the image is already loaded
            // when it becomes visible.
            ImageViewBindAdapter.ratioImageUrl(this.liveIvHim, paintingUrl, null, null, null, null);
            CommonViewBindAdapter.bindVisibility(this.liveTvDialogue, dialogueVisible);
            CommonViewBindAdapter.bindVisibility(this.liveTvNarration, narrationVisible);
            CommonViewBindAdapter.bindVisibility(this.liveTvRoleTagHim, roleTagHimVisible);
            ViewBindingAdapter.setBackground(this.liveTvRoleTagHim, roleTagHimBackground);
            TextViewBindingAdapter.setText(this.liveTvRoleTagHim, eventContentName);
            CommonViewBindAdapter.bindVisibility(this.liveTvRoleTagYou, roleTagYouVisible);
            TextViewBindingAdapter.setText(this.liveTvRoleTagYou, eventContentName);
            CommonViewBindAdapter.bindVisibility(this.liveVBgDialogue, dialogueBackgroundVisible);
            ViewBindingAdapter.setBackground(this.liveVBgDialogue, dialogueBackground);
        }
        // Both text views get the same string. The visibility flags written in the event group
        // decide which of the two the user sees.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.liveTvDialogue, vmCurDialogueObsGet);
            TextViewBindingAdapter.setText(this.liveTvNarration, vmCurDialogueObsGet);
        }
        // The discount label's text comes from the 0x24 group, but its visibility is written here
        // because it also depends on the VIP flag.
        if ((dirtyFlags & 0x34L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.liveTvDiscount, discountVisible);
            CommonViewBindAdapter.bindVisibility(this.liveTvSourceNumber, discountNumberPositive);
            TextViewBindingAdapter.setText(this.liveTvSourceNumber, discountNumberText);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Every input here is a constant, so the background is applied only on a full rebind
            // and never for a variable change.
            CommonViewBindAdapter.viewBackground(this.liveTvDiscount, "2", getColorFromResource(liveTvDiscount, R.color.colorPrimary), false, null, 0.0F, 0, 0);
        }
        // The VIP drawable and text depend only on vipInfo, so they are refreshed just for its bit
        // or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.tvVip, vipDrawable);
            TextViewBindingAdapter.setText(this.tvVip, vipText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
