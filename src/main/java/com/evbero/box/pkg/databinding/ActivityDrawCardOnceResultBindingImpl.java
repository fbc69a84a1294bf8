/*
 * Keeps the single-draw result screen in step with DrawCardResultViewModel and a ProxyClick
 * handler. The setters and the observed lotteryEntitySingle field set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and pushes
 * the card's name, images, quality and prize values through the common binding adapters. Eight
 * click listeners, each carrying a source id from 1 to 8, call back into _internalCallbackOnClick,
 * which forwards to whatever ProxyClick is current at click time.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.box.pkg.BR;
import com.evbero.box.pkg.R;

/**
 * Binds the single draw result: the drawn card (or currency prize) from
 * viewModel.lotteryEntitySingle, and the share, back and full-image clicks.
 */
public class ActivityDrawCardOnceResultBindingImpl extends ActivityDrawCardOnceResultBinding implements com.evbero.box.pkg.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts; sViewsWithIds lists the views that have ids but no binding expressions,
     * placing them at slots 16 to 22 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_shadow, 16);
        sViewsWithIds.put(R.id.shadow_card_bg, 17);
        sViewsWithIds.put(R.id.draw_card_lottie, 18);
        sViewsWithIds.put(R.id.guide_line_v_1, 19);
        sViewsWithIds.put(R.id.guide_line_v_2, 20);
        sViewsWithIds.put(R.id.guide_line_h_1, 21);
        sViewsWithIds.put(R.id.guide_line_h_2, 22);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * These callback fields are created once in the constructor and reused on every rebind; each
     * wraps this binding plus a fixed source id that selects a branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root with room for 23 views: slots 0 to 15 come from the views the
     * layout tags, and 16 to 22 from sViewsWithIds.
     */
    public ActivityDrawCardOnceResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityDrawCardOnceResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses, matching the single
        // localFieldId 0 in onFieldChange. The casts must follow the superclass constructor's
        // parameter order, or fields would point at the wrong views.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.lihang.ShadowLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Clears the tags mapBindings used to find these views, so the views' tags are free after
        // binding.
        this.cardIv.setTag(null);
        this.cardName.setTag(null);
        this.cardQualityTypeIv.setTag(null);
        this.cardUserHead.setTag(null);
        this.cardValue.setTag(null);
        this.clRoot.setTag(null);
        this.heartSourceIv.setTag(null);
        this.heartSourceTv.setTag(null);
        this.icBack.setTag(null);
        this.icShare.setTag(null);
        this.icShareDimiss.setTag(null);
        this.shadowLayout.setTag(null);
        this.shareDownload.setTag(null);
        this.shareFriend.setTag(null);
        this.shareQq.setTag(null);
        this.shareWx.setTag(null);
        // Stores this binding on the root view so it can be looked up from the root later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 4);
        mCallback15 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 5);
        mCallback16 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 6);
        mCallback17 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 8);
        // Runs only after all eight listeners exist, since the 0x8 pass in executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x8; the 0xd mask in executeBindings includes it, so a
                // full invalidation redoes both the card values and the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including one left by a setter after the last pass, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable was not set; a value of the
        // wrong type fails with ClassCastException at the cast.
        if (BR.click == variableId) {
            setClick((com.evbero.box.pkg.drawcardresult.DrawCardOnceResultActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.box.pkg.drawcardresult.DrawCardOnceResultActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No block of executeBindings tests 0x2, because the listeners read mClick only when
            // clicked; a new ProxyClick takes effect on the next click even before any rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xd mask, so a new view model makes the next pass read its
            // lotteryEntitySingle and move the observation to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings; no other
        // slot is registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLotteryEntitySingle((androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryResult>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLotteryEntitySingle(androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryResult> ViewModelLotteryEntitySingle, int fieldId) {
        // Only a whole-object change reported as BR._all marks the field dirty and asks for a
        // rebind; other field ids return false and are ignored.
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs while this pass binds
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, the field, the result or
        // its card info is null: null strings and zero ints, for example prizeType 0.
        java.lang.String viewModelLotteryEntitySingleGetFetterNumberText = null;
        java.lang.String viewModelLotteryEntitySingleGetName = null;
        java.lang.String viewModelLotteryEntitySingleInfoAvatarImageResourceInfoResourceUrl = null;
        java.lang.String cardIvImageUrl = null;
        int viewModelLotteryEntitySingleGetPrizeType = 0;
        int viewModelLotteryEntitySingleGetAmount = 0;
        int viewModelLotteryEntitySingleInfoQualityType = 0;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntitySingleGet = null;
        com.evbero.box.pkg.entity.CardInfo viewModelLotteryEntitySingleInfo = null;
        com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel viewModel = mViewModel;

        // 0xd is 0x1, 0x4 and 0x8 combined: a changed lottery field, a new view model or a full
        // invalidation; a click-only change (0x2) skips the card values.
        if ((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryResult> viewModelLotteryEntitySingle = null;
                com.evbero.common.entity.CommonImageResource viewModelLotteryEntitySingleInfoAvatarImageResourceInfo = null;
                com.evbero.common.entity.CommonImageResource viewModelLotteryEntitySingleInfoScreenImageResourceInfo = null;
                com.evbero.common.entity.CommonImageResource viewModelLotteryEntitySingleGetSmallImageResourceInfo = null;

                if (viewModel != null) {
                    // read viewModel.lotteryEntitySingle
                    viewModelLotteryEntitySingle = viewModel.getLotteryEntitySingle();
                }
                // Re-points observation slot 0 at the current ObservableField, dropping the
                // listener on any previous one; a null view model clears the slot.
                updateRegistration(0, viewModelLotteryEntitySingle);

                if (viewModelLotteryEntitySingle != null) {
                    // read viewModel.lotteryEntitySingle.get()
                    viewModelLotteryEntitySingleGet = viewModelLotteryEntitySingle.get();
                }

                // Each level is read only if the one above is non-null, so a missing result or
                // card info leaves the defaults in place.
                if (viewModelLotteryEntitySingleGet != null) {
                    viewModelLotteryEntitySingleGetAmount = viewModelLotteryEntitySingleGet.getAmount();
                    viewModelLotteryEntitySingleGetPrizeType = viewModelLotteryEntitySingleGet.getPrizeType();
                    viewModelLotteryEntitySingleGetName = viewModelLotteryEntitySingleGet.getName();
                    viewModelLotteryEntitySingleInfo = viewModelLotteryEntitySingleGet.getCardInfo();
                    viewModelLotteryEntitySingleGetSmallImageResourceInfo = viewModelLotteryEntitySingleGet.getSmallImageResourceInfo();
                    // read "+" + fetterNumber
                    viewModelLotteryEntitySingleGetFetterNumberText = ("+") + (viewModelLotteryEntitySingleGet.getFetterNumber());
                }

                if (viewModelLotteryEntitySingleInfo != null) {
                    viewModelLotteryEntitySingleInfoAvatarImageResourceInfo = viewModelLotteryEntitySingleInfo.getAvatarImageResourceInfo();
                    viewModelLotteryEntitySingleInfoScreenImageResourceInfo = viewModelLotteryEntitySingleInfo.getScreenImageResourceInfo();
                    viewModelLotteryEntitySingleInfoQualityType = viewModelLotteryEntitySingleInfo.getQualityType();
                }

                if (viewModelLotteryEntitySingleInfoAvatarImageResourceInfo != null) {
                    viewModelLotteryEntitySingleInfoAvatarImageResourceInfoResourceUrl = viewModelLotteryEntitySingleInfoAvatarImageResourceInfo.getResourceUrl();
                }
                // read prizeType == 9 ? info.screenImageResourceInfo.resourceUrl : smallImageResourceInfo.resourceUrl
                if (viewModelLotteryEntitySingleGetPrizeType == 9) {
                    // Worked case: prizeType 9 shows the card info's screen image; any other
                    // value, including the default 0, shows the result's small image, and a null
                    // resource object gives a null URL.
                    cardIvImageUrl = viewModelLotteryEntitySingleInfoScreenImageResourceInfo != null ? viewModelLotteryEntitySingleInfoScreenImageResourceInfo.getResourceUrl() : null;
                }
                else {
                    cardIvImageUrl = viewModelLotteryEntitySingleGetSmallImageResourceInfo != null ? viewModelLotteryEntitySingleGetSmallImageResourceInfo.getResourceUrl() : null;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
                // Runs with whatever the block above computed, nulls and zeros included, so
                // adapters here receive null URLs and text when no result is present.
                com.evbero.common.binding.CommonBindAdapter.bindingCardAboutShow(this.cardIv, viewModelLotteryEntitySingleGetPrizeType);
                com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.cardIv, cardIvImageUrl, 4.0f, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardName, viewModelLotteryEntitySingleGetName);
                com.evbero.common.binding.CommonBindAdapter.bindingCardBigType(this.cardQualityTypeIv, viewModelLotteryEntitySingleInfoQualityType);
                com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.cardUserHead, viewModelLotteryEntitySingleInfoAvatarImageResourceInfoResourceUrl, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardValue, viewModelLotteryEntitySingleGetFetterNumberText);
                com.evbero.common.binding.CommonBindAdapter.bindingLetterOutherShowIV(this.heartSourceIv, viewModelLotteryEntitySingleGetPrizeType);
                // heartSourceTv goes through two adapters in turn, first with prizeType alone,
                // then with amount and prizeType; the second runs last.
                com.evbero.common.binding.CommonBindAdapter.bindingLetterOutherAboutShow(this.heartSourceTv, viewModelLotteryEntitySingleGetPrizeType);
                com.evbero.common.binding.CommonBindAdapter.bindingLetterOutherShowTv(this.heartSourceTv, viewModelLotteryEntitySingleGetAmount, viewModelLotteryEntitySingleGetPrizeType);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers; they
        // never need rebinding because each one reads mClick at click time.
        if ((dirtyFlags & 0x8L) != 0) {
                this.icBack.setOnClickListener(mCallback11);
                this.icShare.setOnClickListener(mCallback12);
                this.shadowLayout.setOnClickListener(mCallback13);
                this.icShareDimiss.setOnClickListener(mCallback14);
                this.shareQq.setOnClickListener(mCallback15);
                this.shareWx.setOnClickListener(mCallback16);
                this.shareFriend.setOnClickListener(mCallback17);
                this.shareDownload.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evbero.box.pkg.drawcardresult.DrawCardOnceResultActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // With no ProxyClick set, every click is dropped silently.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    click.finishAct();
                    break;
                }
                // Sources 2 and 4, the icShare and icShareDimiss views, both call share().
                case 2: {
                    click.share();
                    break;
                }
                // Source 3 is the shadowLayout around the card.
                case 3: {
                    click.showBig();
                    break;
                }
                case 4: {
                    click.share();
                    break;
                }
                case 5: {
                    click.shareToQQ();
                    break;
                }
                case 6: {
                    click.shareToWx();
                    break;
                }
                case 7: {
                    click.shareToWxFriend();
                    break;
                }
                case 8: {
                    // Source 8 comes from shareDownload.
                    click.saveToGravelly();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lotteryEntitySingle
        flag 1 (0x2L): click
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
