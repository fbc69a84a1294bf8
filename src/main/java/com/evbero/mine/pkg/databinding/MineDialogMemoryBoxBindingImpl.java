/*
 * Binds a MemoryBoxFavoriteEvent, a UserVipInfo, a fetter count, a title and a show-open-VIP
 * switch onto the memory box dialog's views. Each public setter stores its value, marks one dirty
 * bit and asks for a rebind. executeBindings later takes and clears the accumulated bits under the
 * instance lock and rewrites only the views whose inputs are marked. Bit 0x20 stands for a full
 * refresh, so every mask tested there includes it, and the constructor sets only that bit so the
 * first pass writes every bound view. Bits from 0x40 upward are set only on the local copy during
 * a pass, to record which way a condition went.
 */
package com.evbero.mine.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.common.binding.ImageViewBindAdapter;
import com.evbero.common.entity.CommonImageResource;
import com.evbero.common.entity.MemoryBoxFavoriteEvent;
import com.evbero.common.widget.DrawableTextView;
import com.evbero.common.widget.NiceImageView;
import com.evbero.mine.export.callback.UserVipInfo;
import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;
import com.lihang.ShadowLayout;

public class MineDialogMemoryBoxBindingImpl extends MineDialogMemoryBoxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by these four ids get slots 14 to 17 of the 18-slot bindings array; slots 0
        // to 13 are filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_outside, 14);
        sViewsWithIds.put(R.id.dialog_explain, 15);
        sViewsWithIds.put(R.id.dialog_bottom_bg, 16);
        sViewsWithIds.put(R.id.pay_fetter, 17);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShadowLayout fetterLayout;
    @NonNull
    private final TextView discountTv;
    @NonNull
    private final AppCompatImageView fetterIconLeft;
    @NonNull
    private final AppCompatImageView fetterIconRight;
    @NonNull
    private final AppCompatTextView contentTv;

    /**
     * mapBindings walks the inflated tree into an 18-slot array; sIncludes is null, so no bound
     * sub-layouts are expected.
     */
    public MineDialogMemoryBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MineDialogMemoryBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no case to
        // handle; each cast must match the view type at its slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[16]
            , (AppCompatImageView) bindings[15]
            , (DrawableTextView) bindings[3]
            , (NiceImageView) bindings[6]
            , (ImageView) bindings[1]
            , (View) bindings[14]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (DrawableTextView) bindings[8]
            , (LinearLayout) bindings[17]
            , (DrawableTextView) bindings[11]
            , (AppCompatTextView) bindings[10]
            );
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.dialogFetter.setTag(null);
        this.dialogIv.setTag(null);
        this.dialogIvClose.setTag(null);
        this.dialogTitle.setTag(null);
        this.dialogTv1.setTag(null);
        this.dialogTv2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fetterLayout = (ShadowLayout) bindings[12];
        this.fetterLayout.setTag(null);
        this.discountTv = (TextView) bindings[13];
        this.discountTv.setTag(null);
        this.fetterIconLeft = (AppCompatImageView) bindings[4];
        this.fetterIconLeft.setTag(null);
        this.fetterIconRight = (AppCompatImageView) bindings[5];
        this.fetterIconRight.setTag(null);
        this.contentTv = (AppCompatTextView) bindings[9];
        this.contentTv.setTag(null);
        this.payFetterTv.setTag(null);
        this.payVip.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Sets only the full-refresh bit and schedules a pass, so every view is written once even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending setter bits are absorbed, which loses
                // nothing because 0x20 is part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // made before the next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter and returns false for any other id; a value
     * of the wrong type for a known id fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MemoryBoxFavoriteEvent) variable);
        }
        else if (BR.canShowOpenVipBtn == variableId) {
            setCanShowOpenVipBtn((Boolean) variable);
        }
        else if (BR.fetterNumber == variableId) {
            setFetterNumber((Integer) variable);
        }
        else if (BR.vipInfo == variableId) {
            setVipInfo((UserVipInfo) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches every view derived from the event, including payFetterTv and fetterLayout
     * through mask 0x29.
     */
    public void setData(@Nullable MemoryBoxFavoriteEvent Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.data hear of the change now, while the views themselves wait for the
        // scheduled pass.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Bit 0x2 only feeds payVip visibility, and the value is read only when the user is not a VIP.
     */
    public void setCanShowOpenVipBtn(@Nullable Boolean CanShowOpenVipBtn) {
        this.mCanShowOpenVipBtn = CanShowOpenVipBtn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canShowOpenVipBtn);
        super.requestRebind();
    }
    /**
     * Bit 0x4 feeds only the fetter label and its two side icons.
     */
    public void setFetterNumber(@Nullable Integer FetterNumber) {
        this.mFetterNumber = FetterNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fetterNumber);
        super.requestRebind();
    }
    /**
     * Bit 0x8 touches both the VIP-gated fetter layout (mask 0x29) and payVip visibility (mask
     * 0x2a).
     */
    public void setVipInfo(@Nullable UserVipInfo VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vipInfo);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the title text and the visibility of both the title and the close button.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read only once per pass, and all later steps use these locals.
        MemoryBoxFavoriteEvent data = mData;
        Boolean canShowOpenVipBtn = mCanShowOpenVipBtn;
        Integer fetterNumber = mFetterNumber;
        UserVipInfo vipInfo = mVipInfo;
        String title = mTitle;
        String dataFetterDesContent = null;
        String dataContent = null;
        Integer dataVipDiscountInt = null;
        Integer dataUserBuyEventStatus = null;
        Double dataVipDiscount = null;
        String coverResourceUrl = null;
        String discountText = null;
        String fetterStatusText = null;
        boolean dataFetterDesContentNull = false;
        boolean vipDiscountBelowOne = false;

        // Mask 0x21 means the event changed or a full refresh is pending; with a null event every
        // value taken from it stays null.
        if ((dirtyFlags & 0x21L) != 0) {
            CommonImageResource dataCoverImageResource = null;
            if (data != null) {
                dataFetterDesContent = data.getFetterDesContent();
                dataContent = data.getContent();
                dataVipDiscountInt = data.getVipDiscountInt();
                dataUserBuyEventStatus = data.getUserBuyEventStatus();
                dataCoverImageResource = data.getCoverImageResource();
                dataVipDiscount = data.getVipDiscount();
            }
            // Flags 0x400 and 0x800 only record this null test; the result is reused below to swap
            // a null description for an empty string.
            dataFetterDesContentNull = dataFetterDesContent == null;
            if (dataFetterDesContentNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // safeUnbox turns null into 0, so a missing status counts as neither 1 nor 3 and a
            // missing discount counts as below 1.0.
            int userBuyEventStatusValue = ViewDataBinding.safeUnbox(dataUserBuyEventStatus);
            double vipDiscountValue = ViewDataBinding.safeUnbox(dataVipDiscount);
            if (dataCoverImageResource != null) {
                coverResourceUrl = dataCoverImageResource.getResourceUrl();
            }
            // With dataVipDiscountInt 8 the number 8 sits between the two literals; with a null
            // value Java string concatenation writes the text "null" there.
            discountText = "已享VIP" + dataVipDiscountInt + "折";
            // status 3: the event has been completed
            boolean eventCompleted = userBuyEventStatusValue == 3;
            if (eventCompleted) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            // Computed here only when the event is dirty; when only vipInfo changed, the 0x2000
            // branch below reads the discount from the event again.
            vipDiscountBelowOne = vipDiscountValue < 1.0;
            if (vipDiscountBelowOne) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            // dialogTv1 gets one of two fixed labels, chosen only by whether the status equals 3.
            fetterStatusText = eventCompleted ? "已增加" : "完成后可增加";
        }

        String fetterText = null;
        boolean fetterNumberNotNull = false;
        if ((dirtyFlags & 0x24L) != 0) {
            // A null fetterNumber makes the text end in "null", but the visibility rule below
            // hides the label in that case.
            fetterText = "羁绊值 +" + fetterNumber;
            // Flag 0x20000 lets the > 0 test further down run only when a count exists.
            fetterNumberNotNull = fetterNumber != null;
            if (fetterNumberNotNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }

        boolean userVip = false;
        boolean notUserVip = false;
        String payFetterText = null;
        // Mask 0x2b covers data, canShowOpenVipBtn, vipInfo and the full refresh, which are all
        // the inputs that depend on the VIP flag.
        if ((dirtyFlags & 0x2bL) != 0) {
            Boolean vipInfoUserVipFlag = null;
            if (vipInfo != null) {
                vipInfoUserVipFlag = vipInfo.getUserVipFlag();
            }
            // A null vipInfo or a null flag unboxes to false, so the user is then treated as
            // non-VIP.
            userVip = ViewDataBinding.safeUnbox(vipInfoUserVipFlag);
            if ((dirtyFlags & 0x29L) != 0) {
                if (userVip) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                notUserVip = !userVip;
                if (notUserVip) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x29L) != 0 && data != null) {
                // The pay button text comes from the event given the VIP flag; with a null event
                // payFetterTv receives null text.
                payFetterText = data.encounterDesBtn(userVip);
            }
        }

        boolean titleVisible = false;
        if ((dirtyFlags & 0x30L) != 0) {
            // Title and close button show only for a non-null title; an empty string still counts
            // as present.
            titleVisible = title != null;
        }
        boolean canShowOpenVipBtnValue = false;
        // 0x8000 is set only for a non-VIP user, so the switch is unboxed only where it can change
        // the result; null counts as false.
        if ((dirtyFlags & 0x8000L) != 0) {
            canShowOpenVipBtnValue = ViewDataBinding.safeUnbox(canShowOpenVipBtn);
        }
        // status 1: the event is still waiting to be bought
        boolean waitingForPurchase = false;
        // 0x200 is set only for a VIP user, so status 1 is tested only in that case.
        if ((dirtyFlags & 0x200L) != 0) {
            // Both sources come from the same event, so a null event gives status 0 and the result
            // is false.
            Integer userBuyEventStatus = data != null ? data.getUserBuyEventStatus() : dataUserBuyEventStatus;
            waitingForPurchase = ViewDataBinding.safeUnbox(userBuyEventStatus) == 1;
        }
        String fetterDesText = null;
        if ((dirtyFlags & 0x21L) != 0) {
            // A description "5" gives the prefix followed by 5; a null description leaves the
            // prefix alone, never the word null.
            fetterDesText = "羁绊值 " + (dataFetterDesContentNull ? "" : dataFetterDesContent);
        }
        boolean fetterVisible = false;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Count 3 shows the label and icons, while 0 or a negative count hides them.
            fetterVisible = ViewDataBinding.safeUnbox(fetterNumber) > 0;
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // After this step, waitingForPurchase is true only for a VIP user whose status is 1;
            // outside mask 0x29 it is false.
            if (!userVip) {
                waitingForPurchase = false;
            }
            if (waitingForPurchase) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            waitingForPurchase = false;
        }
        boolean payVipVisible = false;
        if ((dirtyFlags & 0x2aL) != 0) {
            // payVip shows only for a non-VIP user with the switch on; a VIP user never sees it,
            // whatever the switch holds.
            payVipVisible = notUserVip ? canShowOpenVipBtnValue : false;
        }
        // Together with the > 0 test, the fetter views show only for a non-null, positive count:
        // null or 0 hide them, 2 shows them.
        if ((dirtyFlags & 0x24L) == 0 || !fetterNumberNotNull) {
            fetterVisible = false;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // This read is needed when only vipInfo changed: mask 0x21 then did not run, so the
            // discount is taken from the event here for the layout test below.
            Double vipDiscount = data != null ? data.getVipDiscount() : dataVipDiscount;
            vipDiscountBelowOne = ViewDataBinding.safeUnbox(vipDiscount) < 1.0;
            if ((dirtyFlags & 0x21L) != 0) {
                if (vipDiscountBelowOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        boolean fetterLayoutVisible = false;
        if ((dirtyFlags & 0x29L) != 0) {
            // fetterLayout shows only for a VIP user with status 1 and a discount below 1.0; for
            // example 0.8 shows it and 1.0 hides it.
            fetterLayoutVisible = waitingForPurchase ? vipDiscountBelowOne : false;
        }
        String payVipText = null;
        // 0x80 is set only under mask 0x21 with a discount below 1.0, which gives the label with
        // the integer discount embedded; otherwise the plain label below replaces it.
        if ((dirtyFlags & 0x80L) != 0) {
            payVipText = "开通会员享" + dataVipDiscountInt + "折";
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if (!vipDiscountBelowOne) {
                payVipText = "开通会员";
            }
        }
        else {
            // Outside mask 0x21 the text is dropped, because payVip's text is written only under
            // that mask.
            payVipText = null;
        }

        // View writes start only after every value is computed, and each block uses the same mask
        // as its inputs, so views that were not touched keep their state.
        if ((dirtyFlags & 0x24L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.dialogFetter, fetterVisible);
            TextViewBindingAdapter.setText(this.dialogFetter, fetterText);
            CommonViewBindAdapter.bindVisibility(this.fetterIconLeft, fetterVisible);
            CommonViewBindAdapter.bindVisibility(this.fetterIconRight, fetterVisible);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // imageRealUrl receives null when the event or its cover resource is missing.
            ImageViewBindAdapter.imageRealUrl(this.dialogIv, coverResourceUrl);
            TextViewBindingAdapter.setText(this.dialogTv1, fetterStatusText);
            TextViewBindingAdapter.setText(this.dialogTv2, fetterDesText);
            TextViewBindingAdapter.setText(this.discountTv, discountText);
            TextViewBindingAdapter.setText(this.contentTv, dataContent);
            // payVip text follows the event, but its visibility follows mask 0x2a at the end, so
            // the button can hold text while it is hidden.
            TextViewBindingAdapter.setText(this.payVip, payVipText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.dialogIvClose, titleVisible);
            CommonViewBindAdapter.bindVisibility(this.dialogTitle, titleVisible);
            TextViewBindingAdapter.setText(this.dialogTitle, title);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.fetterLayout, fetterLayoutVisible);
            TextViewBindingAdapter.setText(this.payFetterTv, payFetterText);
        }
        // Visibility is refreshed when canShowOpenVipBtn or vipInfo changes, and not when only the
        // event changes.
        if ((dirtyFlags & 0x2aL) != 0) {
            CommonViewBindAdapter.bindVisibility(this.payVip, payVipVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): canShowOpenVipBtn
        flag 2 (0x4L): fetterNumber
        flag 3 (0x8L): vipInfo
        flag 4 (0x10L): title
        flag 5 (0x20L): null
        flag 6 (0x40L): data.vipDiscount < 1 == false
        flag 7 (0x80L): data.vipDiscount < 1 == true
        flag 8 (0x100L): vipInfo.userVipFlag == false
        flag 9 (0x200L): vipInfo.userVipFlag == true
        flag 10 (0x400L): data.fetterDesContent == null == false
        flag 11 (0x800L): data.fetterDesContent == null == true
        flag 12 (0x1000L): vip waiting for purchase == false
        flag 13 (0x2000L): vip waiting for purchase == true
        flag 14 (0x4000L): !vipInfo.userVipFlag == false
        flag 15 (0x8000L): !vipInfo.userVipFlag == true
        flag 16 (0x10000L): fetterNumber != null == false
        flag 17 (0x20000L): fetterNumber != null == true
        flag 18 (0x40000L): data.userBuyEventStatus == 3 == false
        flag 19 (0x80000L): data.userBuyEventStatus == 3 == true
    flag mapping end*/
}
