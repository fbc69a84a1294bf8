/*
 * Binds the "mine" screen layout to a MineViewModel and a MineFragment.ProxyClick handler. Setters
 * and observable-field callbacks OR bits into the shared mDirtyFlags mask under a lock, then
 * request a rebind. executeBindings takes and clears that mask, re-reads only the view-model
 * fields whose bits are set, and pushes text, images, drawables and visibility into the views. On
 * the first pass, or after invalidateAll, it also attaches click listeners. Each listener carries
 * a numeric source id that _internalCallbackOnClick maps to one ProxyClick method.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

/**
 * Acts as the single click target for all 23 listener objects, which call back here with their own
 * source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements com.evbero.mine.pkg.generated.callback.OnClickListener.Listener {

    /**
     * Always null: the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array for views that have an id but get no
     * binding expression. For example, the scroll view lands in slot 34, which the constructor
     * casts to NestedScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_scroll_view, 34);
        sViewsWithIds.put(R.id.mine_iv_head_blur, 35);
        sViewsWithIds.put(R.id.mine_vip_statuinfo, 36);
        sViewsWithIds.put(R.id.mine_tv_order_title, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * Bound only to a click listener, and kept here because the base binding exposes no field for
     * it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView sectionTitle;

    /**
     * Starts at all bits set, so a pending rebind is reported even before the constructor's
     * invalidateAll narrows the mask to 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener field's number minus seven is the source id it passes, e.g. mCallback27 is
     * created with id 20 and reaches the mineFlGkRecord case. Every one is attached to exactly one
     * view in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Resolves the 39 view slots from the inflated root, then delegates to the private constructor
     * that wires them.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the base class is the count of observable fields watched, matching local ids
     * 0 to 3 in onFieldChange.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[5]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[23]
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (com.evbero.common.widget.NiceImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (com.evbero.common.widget.DrawableTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // view can be tagged freely afterwards.
        this.clLogisticsStatus.setTag(null);
        this.heartNumLl.setTag(null);
        this.immediateVip.setTag(null);
        this.logisticsGoodContent.setTag(null);
        this.logisticsGoodIv.setTag(null);
        this.logisticsGoodStatus.setTag(null);
        this.logisticsGoodTime.setTag(null);
        // Slot 0 is the layout root and slot 13 the section title; neither is a field of the base
        // binding, so both are cast here.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.sectionTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.sectionTitle.setTag(null);
        this.mineClOrder.setTag(null);
        this.mineClVip.setTag(null);
        this.mineDefNicknameNotice.setTag(null);
        this.mineFlAccountSafe.setTag(null);
        this.mineFlAddress.setTag(null);
        this.mineFlCollect.setTag(null);
        this.mineFlCustomerService.setTag(null);
        this.mineFlGiftPackExchange.setTag(null);
        this.mineFlGiftpkgExchange.setTag(null);
        this.mineFlGkRecord.setTag(null);
        this.mineFlSetting.setTag(null);
        this.mineFlSugarInfo.setTag(null);
        this.mineHeadIv.setTag(null);
        this.mineIvHeadToolbar.setTag(null);
        this.mineNickname.setTag(null);
        this.mineNicknameToolbar.setTag(null);
        this.mineNotifyMessage.setTag(null);
        this.mineSignIv.setTag(null);
        this.mineTvCompleted.setTag(null);
        this.mineTvDispatched.setTag(null);
        this.mineTvPrePayment.setTag(null);
        this.mineTvWaitingForDelivery.setTag(null);
        this.tvHeartCount.setTag(null);
        this.vipInfo.setTag(null);
        this.vipStatus.setTag(null);
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 20);
        // Listeners are created once and are final, so a later setClick changes only what they
        // call, never which listener object a view holds.
        mCallback15 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 8);
        mCallback30 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 23);
        mCallback16 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 21);
        mCallback9 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 18);
        mCallback13 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 7);
        mCallback26 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 19);
        mCallback23 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 16);
        mCallback11 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 4);
        mCallback19 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 12);
        mCallback12 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 17);
        mCallback17 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 10);
        mCallback21 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 14);
        mCallback29 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 22);
        mCallback20 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 13);
        mCallback10 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 15);
        mCallback18 = new com.evbero.mine.pkg.generated.callback.OnClickListener(this, 11);
        // Forces the first binding pass to attach listeners and read every view-model field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone already selects every block: each
                // mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The flag change only schedules work; views are updated later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1 or 0x40, means views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids so callers can tell that this layout does not declare the
     * variable. A value of the wrong type fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.mine.pkg.MineFragment.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.evbero.mine.pkg.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.mine.pkg.MineFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block in executeBindings tests 0x10 on its own. Listeners read mClick at click
            // time, so a new handler takes effect without rebinding any view.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the variable changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.evbero.mine.pkg.MineViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x20 is part of the 0x61, 0x62, 0x64 and 0x68 masks, so a new view model makes
            // all four field groups re-read. For example, 0x20 & 0x68 = 0x20, which is non-zero.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 user info, 1 VIP
        // info, 2 sugar number, 3 order board.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelUserinfo((androidx.databinding.ObservableField<com.evbero.login.export.entity.UserInfoEntity>) object, fieldId);
            case 1 :
                return onChangeViewmodelVipInfoObf((androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo>) object, fieldId);
            case 2 :
                return onChangeViewmodelSugarNumber((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelOrderBoardObf((androidx.databinding.ObservableField<com.evbero.mine.pkg.entity.OrderBoardInfoEntity>) object, fieldId);
        }
        // An id outside 0 to 3 causes no rebind.
        return false;
    }
    private boolean onChangeViewmodelUserinfo(androidx.databinding.ObservableField<com.evbero.login.export.entity.UserInfoEntity> ViewmodelUserinfo, int fieldId) {
        // Only a whole-value notification, such as set() on the field, marks it dirty. Other
        // property ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only the user-info block (mask 0x61) and the 0x6f gate
                    // around all reads.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVipInfoObf(androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo> ViewmodelVipInfoObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches the VIP block, its drawable choice and its view updates
                    // through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSugarNumber(com.evbero.callback.databind.StringObservableField ViewmodelSugarNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only the heart-count text through mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOrderBoardObf(androidx.databinding.ObservableField<com.evbero.mine.pkg.entity.OrderBoardInfoEntity> ViewmodelOrderBoardObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 refreshes the whole logistics card through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local snapshot so that change notifications arriving during this pass set
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the setters keeps a concurrent change from slipping
            // between the read and the reset.
            mDirtyFlags = 0;
        }
        // Every derived value starts as null, false or 0, which is also what a view receives when
        // any link in the chain is null.
        java.lang.String viewmodelUserinfoNickname = null;
        java.lang.String viewmodelUserinfoAvatar = null;
        java.lang.Boolean viewmodelUserinfoDefaultNickNameFlag = null;
        boolean safeUnboxViewmodelUserinfoDefaultNickNameFlag = false;
        int viewmodelUserinfoDefaultNickNameFlagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<com.evbero.login.export.entity.UserInfoEntity> viewmodelUserinfo = null;
        com.evbero.login.export.entity.UserInfoEntity viewmodelUserinfoGet = null;
        androidx.databinding.ObservableField<com.evbero.mine.export.callback.UserVipInfo> viewmodelVipInfoObf = null;
        com.evbero.mine.export.callback.UserVipInfo viewmodelVipInfoObfGet = null;
        java.lang.Boolean vipInfoObfReceiveSugarFlag = null;
        java.lang.Boolean vipInfoObfUserVipFlag = null;
        boolean viewmodelVipInfoObfReceiveSugarFlag = false;
        boolean safeUnboxVipInfoObfUserVipFlag = false;
        boolean notVipInfoObfUserVipFlag = false;
        int vipIconResource = 0;
        int unvipIconResource = 0;
        android.graphics.drawable.Drawable vipStatusDrawable = null;
        com.evbero.callback.databind.StringObservableField viewmodelSugarNumber = null;
        java.lang.String viewmodelSugarNumberGet = null;
        androidx.databinding.ObservableField<com.evbero.mine.pkg.entity.OrderBoardInfoEntity> viewmodelOrderBoardObf = null;
        com.evbero.mine.pkg.entity.OrderBoardInfoEntity viewmodelOrderBoardObfGet = null;
        com.evbero.mine.pkg.entity.OrderLogisticsInfo viewmodelOrderBoardObfOrderLogisticsInfo = null;
        boolean viewmodelOrderBoardObfOrderLogisticsInfoNotNull = false;
        com.evbero.common.entity.CommonImageResource orderLogisticsInfoCommodityImageInfo = null;
        com.evbero.mine.pkg.entity.LogisticsInfoContent orderLogisticsInfoLogisticsInfoContent = null;
        java.lang.String imageInfoResourceUrl = null;
        java.lang.String logisticsInfoContentContext = null;
        java.lang.String logisticsInfoContentTime = null;
        java.lang.String logisticsInfoContentStatus = null;

        // Read once into a local so every block below sees the same view model, even if
        // setViewmodel runs meanwhile.
        com.evbero.mine.pkg.MineViewModel viewmodel = mViewmodel;

        // 0x6f is the union of the four read masks below. If only 0x10 (click) is set, no field is
        // read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // A null view model still reaches updateRegistration, with a null field, so that field
            // stops driving this binding.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.userinfo
                        viewmodelUserinfo = viewmodel.getUserinfo();
                    }
                    // Registers the current field under local id 0. Its later changes then arrive
                    // in onFieldChange case 0.
                    updateRegistration(0, viewmodelUserinfo);


                    if (viewmodelUserinfo != null) {
                        // read viewmodel.userinfo.get()
                        viewmodelUserinfoGet = viewmodelUserinfo.get();
                    }


                    // A missing user entity leaves nickname and avatar null, which clears the text
                    // and passes null to the image adapter.
                    if (viewmodelUserinfoGet != null) {
                        // read viewmodel.userinfo.nickname
                        viewmodelUserinfoNickname = viewmodelUserinfoGet.getNickname();
                        // read viewmodel.userinfo.defaultNickNameFlag
                        viewmodelUserinfoDefaultNickNameFlag = viewmodelUserinfoGet.getDefaultNickNameFlag();
                        // read viewmodel.userinfo.avatar
                        viewmodelUserinfoAvatar = viewmodelUserinfoGet.getAvatar();
                    }


                    // read viewmodel.userinfo.defaultNickNameFlag
                    safeUnboxViewmodelUserinfoDefaultNickNameFlag = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelUserinfoDefaultNickNameFlag);
                // Records in the local mask only which visibility branch was chosen; mDirtyFlags
                // is not touched.
                if((dirtyFlags & 0x61L) != 0) {
                    // A null or false default-nickname flag unboxes to false, so the notice gets
                    // View.GONE.
                    if(safeUnboxViewmodelUserinfoDefaultNickNameFlag) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewmodel.userinfo.defaultNickNameFlag ? View.VISIBLE : View.GONE
                    viewmodelUserinfoDefaultNickNameFlagViewVISIBLEViewGONE = ((safeUnboxViewmodelUserinfoDefaultNickNameFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Same read pattern for VIP info under local id 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.vipInfoObf
                        viewmodelVipInfoObf = viewmodel.getVipInfoObf();
                    }
                    // Keeps the VIP field observed; changes arrive in onFieldChange case 1.
                    updateRegistration(1, viewmodelVipInfoObf);


                    if (viewmodelVipInfoObf != null) {
                        // read viewmodel.vipInfoObf.get()
                        viewmodelVipInfoObfGet = viewmodelVipInfoObf.get();
                    }


                    // With no VIP entity both flags stay null and unbox to false below, so the
                    // user is treated as non-VIP.
                    if (viewmodelVipInfoObfGet != null) {
                        // read viewmodel.vipInfoObf.receiveSugarFlag
                        vipInfoObfReceiveSugarFlag = viewmodelVipInfoObfGet.getReceiveSugarFlag();
                        // read viewmodel.vipInfoObf.userVipFlag
                        vipInfoObfUserVipFlag = viewmodelVipInfoObfGet.getUserVipFlag();
                    }


                    // read viewmodel.vipInfoObf.receiveSugarFlag
                    viewmodelVipInfoObfReceiveSugarFlag = androidx.databinding.ViewDataBinding.safeUnbox(vipInfoObfReceiveSugarFlag);
                    // read viewmodel.vipInfoObf.userVipFlag
                    safeUnboxVipInfoObfUserVipFlag = androidx.databinding.ViewDataBinding.safeUnbox(vipInfoObfUserVipFlag);
                // Sets 0x100 for VIP and 0x80 otherwise. The local mask then selects which icon id
                // is loaded after this gated section.
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxVipInfoObfUserVipFlag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            // For example, a null userVipFlag unboxes to false, sets 0x80, loads
                            // the non-VIP icon, shows immediateVip and hides vipInfo.
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !viewmodel.vipInfoObf.userVipFlag
                    notVipInfoObfUserVipFlag = !safeUnboxVipInfoObfUserVipFlag;
            }

            // Sugar number under local id 2; its string value is passed straight to the
            // heart-count text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sugarNumber
                        viewmodelSugarNumber = viewmodel.getSugarNumber();
                    }
                    // Keeps the sugar field observed; changes arrive in onFieldChange case 2.
                    updateRegistration(2, viewmodelSugarNumber);


                    if (viewmodelSugarNumber != null) {
                        // read viewmodel.sugarNumber.get()
                        viewmodelSugarNumberGet = viewmodelSugarNumber.get();
                    }
            }

            // Order board under local id 3; the logistics card shows only when the logistics info
            // is non-null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.orderBoardObf
                        viewmodelOrderBoardObf = viewmodel.getOrderBoardObf();
                    }
                    // Keeps the order-board field observed; changes arrive in onFieldChange case
                    // 3.
                    updateRegistration(3, viewmodelOrderBoardObf);


                    if (viewmodelOrderBoardObf != null) {
                        // read viewmodel.orderBoardObf.get()
                        viewmodelOrderBoardObfGet = viewmodelOrderBoardObf.get();
                    }


                    // Each step of the chain is null-checked, so a missing board, logistics info,
                    // image or content leaves the dependent values null.
                    if (viewmodelOrderBoardObfGet != null) {
                        // read viewmodel.orderBoardObf.orderLogisticsInfo
                        viewmodelOrderBoardObfOrderLogisticsInfo = viewmodelOrderBoardObfGet.getOrderLogisticsInfo();
                    }


                    // read viewmodel.orderBoardObf.orderLogisticsInfo != null
                    viewmodelOrderBoardObfOrderLogisticsInfoNotNull = (viewmodelOrderBoardObfOrderLogisticsInfo != null);


                    // Image info and text content are read independently, so either may be present
                    // without the other.
                    if (viewmodelOrderBoardObfOrderLogisticsInfo != null) {
                        // read viewmodel.orderBoardObf.orderLogisticsInfo.commodityImageInfo
                        orderLogisticsInfoCommodityImageInfo = viewmodelOrderBoardObfOrderLogisticsInfo.getCommodityImageInfo();
                        // read viewmodel.orderBoardObf.orderLogisticsInfo.logisticsInfoContent
                        orderLogisticsInfoLogisticsInfoContent = viewmodelOrderBoardObfOrderLogisticsInfo.getLogisticsInfoContent();
                    }


                    // Without image info the URL stays null when passed to the image adapter.
                    if (orderLogisticsInfoCommodityImageInfo != null) {
                        // read viewmodel.orderBoardObf.orderLogisticsInfo.commodityImageInfo.resourceUrl
                        imageInfoResourceUrl = orderLogisticsInfoCommodityImageInfo.getResourceUrl();
                    }


                    // Time, status and context are the three texts on the logistics card.
                    if (orderLogisticsInfoLogisticsInfoContent != null) {
                        // read viewmodel.orderBoardObf.orderLogisticsInfo.logisticsInfoContent.time
                        logisticsInfoContentTime = orderLogisticsInfoLogisticsInfoContent.getTime();
                        // read viewmodel.orderBoardObf.orderLogisticsInfo.logisticsInfoContent.status
                        logisticsInfoContentStatus = orderLogisticsInfoLogisticsInfoContent.getStatus();
                        // read viewmodel.orderBoardObf.orderLogisticsInfo.logisticsInfoContent.context
                        logisticsInfoContentContext = orderLogisticsInfoLogisticsInfoContent.getContext();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

                // read @mipmap/mine_icon_vip
                vipIconResource = R.mipmap.mine_icon_vip;
        }
        // Only the branch flagged earlier assigns its id, and the ternary below picks that same
        // branch. The unused id stays 0 and is never passed to getDrawable.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @mipmap/mine_icon_unvip
                unvipIconResource = R.mipmap.mine_icon_unvip;
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewmodel.vipInfoObf.userVipFlag ? @mipmap/mine_icon_vip : @mipmap/mine_icon_unvip
                vipStatusDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), (safeUnboxVipInfoObfUserVipFlag) ? (vipIconResource) : (unvipIconResource));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.clLogisticsStatus, viewmodelOrderBoardObfOrderLogisticsInfoNotNull);
            // Passing null text here clears the view's previous logistics content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsGoodContent, logisticsInfoContentContext);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.logisticsGoodIv, imageInfoResourceUrl, 4.0f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsGoodStatus, logisticsInfoContentStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logisticsGoodTime, logisticsInfoContentTime);
        }
        // Listeners are attached only on the first pass or after invalidateAll, since the listener
        // objects never change.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.clLogisticsStatus.setOnClickListener(mCallback21);
            // heartNumLl sends source id 5 (buysugar), and vipInfo sends id 7 (vipHis).
            this.heartNumLl.setOnClickListener(mCallback12);
            // The section title and the order block both trigger mineOrder(0), through ids 9 and
            // 8.
            this.sectionTitle.setOnClickListener(mCallback16);
            this.mineClOrder.setOnClickListener(mCallback15);
            this.mineClVip.setOnClickListener(mCallback13);
            this.mineFlAccountSafe.setOnClickListener(mCallback26);
            this.mineFlAddress.setOnClickListener(mCallback23);
            this.mineFlCollect.setOnClickListener(mCallback24);
            this.mineFlCustomerService.setOnClickListener(mCallback28);
            this.mineFlGiftPackExchange.setOnClickListener(mCallback25);
            this.mineFlGiftpkgExchange.setOnClickListener(mCallback29);
            this.mineFlGkRecord.setOnClickListener(mCallback27);
            this.mineFlSetting.setOnClickListener(mCallback30);
            this.mineFlSugarInfo.setOnClickListener(mCallback22);
            this.mineHeadIv.setOnClickListener(mCallback8);
            this.mineNickname.setOnClickListener(mCallback10);
            this.mineNotifyMessage.setOnClickListener(mCallback9);
            this.mineTvCompleted.setOnClickListener(mCallback20);
            this.mineTvDispatched.setOnClickListener(mCallback19);
            this.mineTvPrePayment.setOnClickListener(mCallback17);
            this.mineTvWaitingForDelivery.setOnClickListener(mCallback18);
            this.vipInfo.setOnClickListener(mCallback14);
        }
        // Recomputed whenever VIP info or the view model changes, using the values read in the
        // 0x62 block.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.immediateVip, notVipInfoObfUserVipFlag);
            // The sign icon is shown only when receiveSugarFlag is true.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mineSignIv, viewmodelVipInfoObfReceiveSugarFlag);
            // This adapter also sets clickability from the same flag, so the sign icon responds to
            // taps only while that flag is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mineSignIv, mCallback11
                , viewmodelVipInfoObfReceiveSugarFlag);
            // immediateVip and vipInfo get opposite booleans, so exactly one of them is made
            // visible.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.vipInfo, safeUnboxVipInfoObfUserVipFlag);
            // The drawable was loaded with the root view's context, from whichever icon id the
            // flag chose.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vipStatus, vipStatusDrawable);
        }
        // Header and toolbar show the same avatar and nickname, so both pairs update together.
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            this.mineDefNicknameNotice.setVisibility(viewmodelUserinfoDefaultNickNameFlagViewVISIBLEViewGONE);
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.mineHeadIv, viewmodelUserinfoAvatar, null, null);
            com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.mineIvHeadToolbar, viewmodelUserinfoAvatar, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineNickname, viewmodelUserinfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineNicknameToolbar, viewmodelUserinfoNickname);
        }
        // Reflects the latest string in the sugar field; a null view model or field yields null
        // text.
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeartCount, viewmodelSugarNumberGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evbero.mine.pkg.MineFragment.ProxyClick click = mClick;
        // click != null
        boolean clickNotNull = (click != null);

        // Source ids 1 to 23 match the ids given to the listeners in the constructor. An unknown
        // id, or a null handler, does nothing.
        switch(sourceId) {
            // Id 1 comes from mineHeadIv, id 2 from mineNotifyMessage, and id 3 from mineNickname.
            case 1: {
                if (clickNotNull) {
                    click.selectImage();
                }
                break;
            }
            case 2: {
                if (clickNotNull) {
                    click.toNotifyMsg();
                }
                break;
            }
            case 3: {
                if (clickNotNull) {
                    click.updateName();
                }
                break;
            }
            // Id 4 is reachable only while mineSignIv is clickable, that is while receiveSugarFlag
            // is true.
            case 4: {
                if (clickNotNull) {
                    click.getSignSugar();
                }
                break;
            }
            case 5: {
                if (clickNotNull) {
                    click.buysugar();
                }
                break;
            }
            case 6: {
                if (clickNotNull) {
                    click.toMyVip();
                }
                break;
            }
            case 7: {
                if (clickNotNull) {
                    click.vipHis();
                }
                break;
            }
            // Ids 8 and 9 both open order tab 0. Ids 10, 11 and 12 come from the pre-payment,
            // waiting-for-delivery and dispatched texts and pass 1, 2 and 3.
            case 8: {
                if (clickNotNull) {
                    click.mineOrder(0);
                }
                break;
            }
            case 9: {
                if (clickNotNull) {
                    click.mineOrder(0);
                }
                break;
            }
            case 10: {
                if (clickNotNull) {
                    click.mineOrder(1);
                }
                break;
            }
            case 11: {
                if (clickNotNull) {
                    click.mineOrder(2);
                }
                break;
            }
            case 12: {
                if (clickNotNull) {
                    click.mineOrder(3);
                }
                break;
            }
            // Id 13 comes from mineTvCompleted, and id 14 from the logistics card.
            case 13: {
                if (clickNotNull) {
                    click.aftersales();
                }
                break;
            }
            case 14: {
                if (clickNotNull) {
                    click.toLogistices();
                }
                break;
            }
            // Ids 15 to 19 come from the sugar info, address, collect, gift pack exchange and
            // account safety rows, in that order.
            case 15: {
                if (clickNotNull) {
                    click.heartSourceHistory();
                }
                break;
            }
            case 16: {
                if (clickNotNull) {
                    click.addressManager();
                }
                break;
            }
            case 17: {
                if (clickNotNull) {
                    click.myCollect();
                }
                break;
            }
            case 18: {
                if (clickNotNull) {
                    click.giftPackExchange();
                }
                break;
            }
            case 19: {
                if (clickNotNull) {
                    click.accountSafe();
                }
                break;
            }
            case 20: {
                if (clickNotNull) {
                    click.mineFlGkRecord();
                }
                break;
            }
            case 21: {
                if (clickNotNull) {
                    click.contactCustomerService();
                }
                break;
            }
            // Id 22 is sent by the mineFlGiftpkgExchange row.
            case 22: {
                if (clickNotNull) {
                    click.goMarket();
                }
                break;
            }
            // Id 23 comes from the settings row and is the highest id in use.
            case 23: {
                if (clickNotNull) {
                    click.setting();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.userinfo
        flag 1 (0x2L): viewmodel.vipInfoObf
        flag 2 (0x4L): viewmodel.sugarNumber
        flag 3 (0x8L): viewmodel.orderBoardObf
        flag 4 (0x10L): click
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewmodel.vipInfoObf.userVipFlag ? @mipmap/mine_icon_vip : @mipmap/mine_icon_unvip
        flag 8 (0x100L): viewmodel.vipInfoObf.userVipFlag ? @mipmap/mine_icon_vip : @mipmap/mine_icon_unvip
        flag 9 (0x200L): viewmodel.userinfo.defaultNickNameFlag ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.userinfo.defaultNickNameFlag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
