/*
 * Binds a lottery card screen's views to a ShowLotteryCardViewModel and a ProxyClick handler.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, reads just the view-model values the set bits
 * cover, and pushes them into the views through binding adapters. Nine click listeners each carry
 * a source id that routes back into _internalCallbackOnClick, which calls the matching ProxyClick
 * method when a handler is set. The flag mapping at the end of the class lists what each bit
 * means.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.box.pkg.BR;
import com.evbero.box.pkg.R;

/**
 * Implements the generated Listener interface so the shared OnClickListener instances can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityShowLotteryCardBindingImpl extends ActivityShowLotteryCardBinding implements com.evbero.box.pkg.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 17 to 23 of the bindings
     * array, so mapBindings can place them by id. Slots 0 to 16 are the tagged views that get
     * their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 17);
        sViewsWithIds.put(R.id.guide_line_v_1, 18);
        sViewsWithIds.put(R.id.guide_line_v_2, 19);
        sViewsWithIds.put(R.id.guide_line_h_1, 20);
        sViewsWithIds.put(R.id.guide_line_h_2, 21);
        sViewsWithIds.put(R.id.shadow_card_bg, 22);
        sViewsWithIds.put(R.id.cl_shadow, 23);
    }
    // variables
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each listener is created with a source id equal to its name's number minus 20. For example,
     * mCallback27 carries id 7, so a click on shareWx reaches case 7 and calls shareToWx.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Overwrites all pending bits with 0x20 rather than OR-ing it in. This is enough because 0x20
     * is part of both the 0x31 and 0x36 masks, so it refreshes every bound view as well as the
     * listener wiring.
     */
    @Override
    public void invalidateAll() {

        synchronized(this) {
            mDirtyFlags = 32L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one binding pass.
        super.requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. There are no included bindings whose
     * state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 24 is the size of the bindings array, covering slots 0 to 23 from the tags and
     * sViewsWithIds.
     */
    public ActivityShowLotteryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed up is the number of observable local fields, matching the ids 0, 1 and 2 used
     * in updateRegistration and onFieldChange. The views are handed to the base in the fixed order
     * its constructor expects.
     */
    private ActivityShowLotteryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.lihang.ShadowLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // mapBindings has already placed these views by their binding tags; clearing the tags
        // leaves the views without those markers.
        this.cardChangeSelectPost.setTag(null);
        this.cardIv.setTag(null);
        this.cardName.setTag(null);
        this.cardQualityTypeIv.setTag(null);
        this.cardUserHead.setTag(null);
        this.cardValue.setTag(null);
        this.clRoot.setTag(null);
        this.heartSourceTv.setTag(null);
        this.icShare.setTag(null);
        this.icShareDimiss.setTag(null);
        this.ivNextPage.setTag(null);
        this.ivPrePage.setTag(null);
        this.shadowLayout.setTag(null);
        this.shareDownload.setTag(null);
        this.shareFriend.setTag(null);
        this.shareQq.setTag(null);
        this.shareWx.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 8);
        mCallback24 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 9);
        mCallback26 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 2);
        // Starts from the 0x20 state, so the first executeBindings fills every view and attaches
        // every listener.
        invalidateAll();
    }

    /**
     * Returns false for variable ids this layout does not use, so the caller can tell the value
     * was ignored. A value of the wrong type for click or viewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.box.pkg.showlotterycard.ShowLotteryCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in none of the masks executeBindings tests, so a new handler updates no view. The
     * listeners read mClick only at click time.
     */
    @Override
    public void setClick(@Nullable com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x31 and 0x36 masks, so a new view model causes all three observable
     * fields to be read again and registered again.
     */
    @Override
    public void setViewModel(@Nullable com.evbero.box.pkg.showlotterycard.ShowLotteryCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; returning true tells the base class
     * the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLotteryEntitySelectData((androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryResult>) object, fieldId);
            case 1 :
                return onChangeViewModelPositionObf((com.evbero.callback.databind.IntObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelLotteryEntityObf((androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all, as sent on set or notifyChange) marks the field dirty;
     * any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelLotteryEntitySelectData(androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryResult> ViewModelLotteryEntitySelectData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPositionObf(com.evbero.callback.databind.IntObservableField ViewModelPositionObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLotteryEntityObf(androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryEntity> ViewModelLotteryEntityObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the bits and clears them under the lock, so a change that arrives during the pass
     * sets fresh bits and triggers another rebind rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what reaches the views whenever a link in the
        // view-model chain is null.
        java.lang.String viewModelPositionObfGetViewModelLotteryEntityObfListSize = null;
        java.lang.String viewModelLotteryEntitySelectDataGetFetterNumberText = null;
        java.lang.String viewModelLotteryEntitySelectDataGetName = null;
        java.lang.String viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfoResourceUrl = null;
        java.lang.String viewModelLotteryEntitySelectDataGetSmallImageResourceInfoResourceUrl = null;
        java.lang.String viewModelLotteryEntitySelectDataInfoScreenImageResourceInfoResourceUrl = null;
        int viewModelLotteryEntitySelectDataGetPrizeType = 0;
        int viewModelLotteryEntitySelectDataGetAmount = 0;
        int viewModelLotteryEntitySelectDataInfoQualityType = 0;
        boolean viewModelLotteryEntitySelectDataIsPrizeType9 = false;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntitySelectDataGet = null;
        com.evbero.box.pkg.entity.CardInfo viewModelLotteryEntitySelectDataInfo = null;
        com.evbero.box.pkg.showlotterycard.ShowLotteryCardViewModel viewModel = mViewModel;

        // 0x37 covers bits 0, 1, 2, 4 and 5, meaning any observable field, the view model itself,
        // or invalidateAll.
        if ((dirtyFlags & 0x37L) != 0) {

            // 0x31 means the selected result changed, the view model changed, or invalidateAll
            // ran.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryResult> viewModelLotteryEntitySelectData = null;
                int viewModelLotteryEntitySelectDataGetFetterNumber = 0;
                com.evbero.common.entity.CommonImageResource viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfo = null;

                if (viewModel != null) {
                    // read viewModel.lotteryEntitySelectData
                    viewModelLotteryEntitySelectData = viewModel.getLotteryEntitySelectData();
                }
                // Registers slot 0 on the current field, replacing any earlier one. When the view
                // model is null the field is null, so nothing is observed in that slot.
                updateRegistration(0, viewModelLotteryEntitySelectData);

                if (viewModelLotteryEntitySelectData != null) {
                    // read viewModel.lotteryEntitySelectData.get()
                    viewModelLotteryEntitySelectDataGet = viewModelLotteryEntitySelectData.get();
                }

                // With no selected result, amount, prize type and fetter number stay 0, and the
                // name and card info stay null.
                if (viewModelLotteryEntitySelectDataGet != null) {
                    viewModelLotteryEntitySelectDataGetAmount = viewModelLotteryEntitySelectDataGet.getAmount();
                    viewModelLotteryEntitySelectDataGetPrizeType = viewModelLotteryEntitySelectDataGet.getPrizeType();
                    viewModelLotteryEntitySelectDataGetFetterNumber = viewModelLotteryEntitySelectDataGet.getFetterNumber();
                    viewModelLotteryEntitySelectDataGetName = viewModelLotteryEntitySelectDataGet.getName();
                    viewModelLotteryEntitySelectDataInfo = viewModelLotteryEntitySelectDataGet.getCardInfo();
                }
                // Prize type 9 selects the screen image and any other type selects the small
                // image. With no result the type stays 0, so the small image is used. The text
                // built next prefixes the fetter number with a plus sign, so 12 becomes "+12" and
                // no result gives "+0".
                viewModelLotteryEntitySelectDataIsPrizeType9 = viewModelLotteryEntitySelectDataGetPrizeType == 9;

                // read "+" + fetterNumber
                viewModelLotteryEntitySelectDataGetFetterNumberText = ("+") + (viewModelLotteryEntitySelectDataGetFetterNumber);

                // The choice is stored as bits 0x80 or 0x40 in the local copy only. This way the
                // two blocks below fetch just one of the two image URLs, and mDirtyFlags is left
                // untouched.
                if(viewModelLotteryEntitySelectDataIsPrizeType9) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // With no card info, the quality type stays 0 and the avatar URL stays null.
                if (viewModelLotteryEntitySelectDataInfo != null) {
                    viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfo = viewModelLotteryEntitySelectDataInfo.getAvatarImageResourceInfo();
                    viewModelLotteryEntitySelectDataInfoQualityType = viewModelLotteryEntitySelectDataInfo.getQualityType();
                }

                if (viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfo != null) {
                    viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfoResourceUrl = viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfo.getResourceUrl();
                }
            }
            // 0x36 means the position field changed, the lottery entity field changed, the view
            // model changed, or invalidateAll ran.
            if ((dirtyFlags & 0x36L) != 0) {
                com.evbero.callback.databind.IntObservableField viewModelPositionObf = null;
                androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryEntity> viewModelLotteryEntityObf = null;
                java.lang.Integer viewModelPositionObfGet = null;
                com.evbero.box.pkg.entity.LotteryEntity viewModelLotteryEntityObfGet = null;
                java.util.List<?> viewModelLotteryEntityObfList = null;

                if (viewModel != null) {
                    // read viewModel.positionObf
                    viewModelPositionObf = viewModel.getPositionObf();
                    // read viewModel.lotteryEntityObf
                    viewModelLotteryEntityObf = viewModel.getLotteryEntityObf();
                }
                // Slots 1 and 2 are registered together because both feed the single page counter
                // text.
                updateRegistration(1, viewModelPositionObf);
                updateRegistration(2, viewModelLotteryEntityObf);

                if (viewModelPositionObf != null) {
                    // read viewModel.positionObf.get()
                    viewModelPositionObfGet = viewModelPositionObf.get();
                }
                if (viewModelLotteryEntityObf != null) {
                    // read viewModel.lotteryEntityObf.get()
                    viewModelLotteryEntityObfGet = viewModelLotteryEntityObf.get();
                }
                // The counter text joins the position and the list size with a slash, so position
                // 3 with a list of 10 gives "3/10". A missing entity or list counts as size 0.
                if (viewModelLotteryEntityObfGet != null) {
                    // read viewModel.lotteryEntityObf.get().list
                    viewModelLotteryEntityObfList = viewModelLotteryEntityObfGet.getList();
                }

                // read viewModel.positionObf.get() + "/" + viewModel.lotteryEntityObf.get().list.size()
                viewModelPositionObfGetViewModelLotteryEntityObfListSize = (viewModelPositionObfGet) + ("/") + (viewModelLotteryEntityObfList != null ? viewModelLotteryEntityObfList.size() : 0);
            }
        }
        // Set only when the selected result has prize type 9. Missing card info or image info
        // leaves the URL null.
        if ((dirtyFlags & 0x80L) != 0) {
            com.evbero.common.entity.CommonImageResource viewModelLotteryEntitySelectDataInfoScreenImageResourceInfo = null;

            if (viewModelLotteryEntitySelectDataInfo != null) {
                // read viewModel.lotteryEntitySelectData.get().info.screenImageResourceInfo
                viewModelLotteryEntitySelectDataInfoScreenImageResourceInfo = viewModelLotteryEntitySelectDataInfo.getScreenImageResourceInfo();
            }
            if (viewModelLotteryEntitySelectDataInfoScreenImageResourceInfo != null) {
                // read viewModel.lotteryEntitySelectData.get().info.screenImageResourceInfo.resourceUrl
                viewModelLotteryEntitySelectDataInfoScreenImageResourceInfoResourceUrl = viewModelLotteryEntitySelectDataInfoScreenImageResourceInfo.getResourceUrl();
            }
        }
        // Set only when the prize type is not 9, including when there is no result. A missing
        // image resource leaves the URL null.
        if ((dirtyFlags & 0x40L) != 0) {
            com.evbero.common.entity.CommonImageResource viewModelLotteryEntitySelectDataGetSmallImageResourceInfo = null;

            if (viewModelLotteryEntitySelectDataGet != null) {
                // read viewModel.lotteryEntitySelectData.get().smallImageResourceInfo
                viewModelLotteryEntitySelectDataGetSmallImageResourceInfo = viewModelLotteryEntitySelectDataGet.getSmallImageResourceInfo();
            }
            if (viewModelLotteryEntitySelectDataGetSmallImageResourceInfo != null) {
                // read viewModel.lotteryEntitySelectData.get().smallImageResourceInfo.resourceUrl
                viewModelLotteryEntitySelectDataGetSmallImageResourceInfoResourceUrl = viewModelLotteryEntitySelectDataGetSmallImageResourceInfo.getResourceUrl();
            }
        }
        // batch finished
        java.lang.String cardIvImageUrl = null;
        // Picks the URL fetched by whichever of the two blocks above ran; the other stays null.
        if ((dirtyFlags & 0x31L) != 0) {
                cardIvImageUrl = viewModelLotteryEntitySelectDataIsPrizeType9 ? viewModelLotteryEntitySelectDataInfoScreenImageResourceInfoResourceUrl : viewModelLotteryEntitySelectDataGetSmallImageResourceInfoResourceUrl;
        }
        // The counter is updated only when its inputs changed, so a change to the selected result
        // alone leaves it untouched.
        if ((dirtyFlags & 0x36L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardChangeSelectPost, viewModelPositionObfGetViewModelLotteryEntityObfListSize);
        }
        // Every view fed by the selected result is refreshed together. heartSourceTv passes
        // through two adapters, and both read the prize type.
        if ((dirtyFlags & 0x31L) != 0) {
                com.evbero.common.binding.CommonBindAdapter.bindingCardAboutShow(this.cardIv, viewModelLotteryEntitySelectDataGetPrizeType);
                com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.cardIv, cardIvImageUrl, 4.0f, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelLotteryEntitySelectDataGetName);
                com.evbero.common.binding.CommonBindAdapter.bindingCardBigType(this.cardQualityTypeIv, viewModelLotteryEntitySelectDataInfoQualityType);
                com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.cardUserHead, viewModelLotteryEntitySelectDataInfoAvatarImageResourceInfoResourceUrl, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardValue, viewModelLotteryEntitySelectDataGetFetterNumberText);
                com.evbero.common.binding.CommonBindAdapter.bindingLetterOutherAboutShow(this.heartSourceTv, viewModelLotteryEntitySelectDataGetPrizeType);
                com.evbero.common.binding.CommonBindAdapter.bindingLetterOutherShowTv(this.heartSourceTv, viewModelLotteryEntitySelectDataGetAmount, viewModelLotteryEntitySelectDataGetPrizeType);
        }
        // Listeners are attached only under 0x20, which is set by invalidateAll and also sits in
        // the masks a new view model passes. Swapping the click handler does not re-attach them,
        // because they read mClick when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
                this.icShare.setOnClickListener(mCallback21);
                this.icShareDimiss.setOnClickListener(mCallback23);
                this.ivNextPage.setOnClickListener(mCallback24);
                this.ivPrePage.setOnClickListener(mCallback25);
                this.shadowLayout.setOnClickListener(mCallback22);
                this.shareDownload.setOnClickListener(mCallback29);
                this.shareFriend.setOnClickListener(mCallback28);
                this.shareQq.setOnClickListener(mCallback26);
                this.shareWx.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity.ProxyClick Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;



        // mClick is read once into a local, so a setClick on another thread cannot change the
        // handler between this check and the call.
        ClickJavaLangObjectNull = (Click) != (null);
        // Source ids map to views as follows: 1 is icShare and 3 is icShareDimiss (both call
        // share), 2 is shadowLayout, 4 and 5 are next and previous page, 6 is QQ, 7 is shareWx, 8
        // is shareFriend, and 9 is shareDownload. Any other id does nothing.
        switch(sourceId) {
            case 7: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.shareToWx();
                }
                break;
            }
            case 3: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.share();
                }
                break;
            }
            case 8: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.shareToWxFriend();
                }
                break;
            }
            case 4: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.onNextPage();
                }
                break;
            }
            case 5: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.onPrePage();
                }
                break;
            }
            case 1: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.share();
                }
                break;
            }
            // The download button (mCallback29) reaches this case.
            case 9: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.saveToGravelly();
                }
                break;
            }
            case 6: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.shareToQQ();
                }
                break;
            }
            // The whole card's shadowLayout (mCallback22) reaches this case.
            case 2: {
                // Click != null
                if (ClickJavaLangObjectNull) {
                    // call Click method
                        Click.showBig();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.lotteryEntitySelectData
        flag 1 (0x2L): viewModel.positionObf
        flag 2 (0x4L): viewModel.lotteryEntityObf
        flag 3 (0x8L): click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): prizeType != 9 ? smallImageResourceInfo.resourceUrl
        flag 7 (0x80L): prizeType == 9 ? info.screenImageResourceInfo.resourceUrl
    flag mapping end*/
}
