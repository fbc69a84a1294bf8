/*
 * Declares the view references and bindable variables for the single lottery card screen layout,
 * plus static factories that inflate or bind that layout. The constructor only stores views that a
 * concrete subclass has already located. setViewModel and setClick are abstract, so the subclass
 * decides how a new value is stored and rebound. Every factory resolves to layout
 * activity_show_lottery_card with either the default or a given binding component.
 */
package com.evbero.box.pkg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The public final view fields let callers reach views directly. Each is assigned once in the
 * constructor and is annotated non-null.
 */
public abstract class ActivityShowLotteryCardBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardChangeSelectPost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardQualityTypeIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cardUserHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView cardValue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clShadow;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineH1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineH2;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineV1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineV2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView heartSourceTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icShare;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icShareDimiss;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNextPage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrePage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shadowCardBg;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareDownload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareFriend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareQq;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareWx;
    @Bindable
    protected com.evbero.box.pkg.showlotterycard.ShowLotteryCardViewModel mViewModel;
    @Bindable
    protected com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity.ProxyClick mClick;

    /**
     * Arguments arrive in the order the subclass casts them from its bindings array.
     * _localFieldCount sizes the table of observables the subclass can watch.
     */
    protected ActivityShowLotteryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView cardChangeSelectPost
        , androidx.appcompat.widget.AppCompatImageView cardIv
        , androidx.appcompat.widget.AppCompatTextView cardName
        , androidx.appcompat.widget.AppCompatImageView cardQualityTypeIv
        , androidx.appcompat.widget.AppCompatImageView cardUserHead
        , androidx.appcompat.widget.AppCompatTextView cardValue
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.constraintlayout.widget.ConstraintLayout clShadow
        , androidx.constraintlayout.widget.Guideline guideLineH1
        , androidx.constraintlayout.widget.Guideline guideLineH2
        , androidx.constraintlayout.widget.Guideline guideLineV1
        , androidx.constraintlayout.widget.Guideline guideLineV2
        , androidx.appcompat.widget.AppCompatTextView heartSourceTv
        , androidx.appcompat.widget.AppCompatImageView icBack
        , androidx.appcompat.widget.AppCompatImageView icShare
        , androidx.appcompat.widget.AppCompatImageView icShareDimiss
        , androidx.appcompat.widget.AppCompatImageView ivNextPage
        , androidx.appcompat.widget.AppCompatImageView ivPrePage
        , androidx.appcompat.widget.AppCompatImageView shadowCardBg
        , com.lihang.ShadowLayout shadowLayout
        , androidx.appcompat.widget.AppCompatImageView shareDownload
        , androidx.appcompat.widget.AppCompatImageView shareFriend
        , androidx.appcompat.widget.AppCompatImageView shareQq
        , androidx.appcompat.widget.AppCompatImageView shareWx
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardChangeSelectPost = cardChangeSelectPost;
        this.cardIv = cardIv;
        this.cardName = cardName;
        this.cardQualityTypeIv = cardQualityTypeIv;
        this.cardUserHead = cardUserHead;
        this.cardValue = cardValue;
        this.clRoot = clRoot;
        this.clShadow = clShadow;
        this.guideLineH1 = guideLineH1;
        this.guideLineH2 = guideLineH2;
        this.guideLineV1 = guideLineV1;
        this.guideLineV2 = guideLineV2;
        this.heartSourceTv = heartSourceTv;
        this.icBack = icBack;
        this.icShare = icShare;
        this.icShareDimiss = icShareDimiss;
        this.ivNextPage = ivNextPage;
        this.ivPrePage = ivPrePage;
        this.shadowCardBg = shadowCardBg;
        this.shadowLayout = shadowLayout;
        this.shareDownload = shareDownload;
        this.shareFriend = shareFriend;
        this.shareQq = shareQq;
        this.shareWx = shareWx;
    }

    /**
     * Abstract, so storing and rebinding belong to the subclass. getViewModel just returns
     * mViewModel, which stays null until a value is set.
     */
    public abstract void setViewModel(@Nullable com.evbero.box.pkg.showlotterycard.ShowLotteryCardViewModel ViewModel);
    @Nullable
    public com.evbero.box.pkg.showlotterycard.ShowLotteryCardViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity.ProxyClick Click);
    @Nullable
    public com.evbero.box.pkg.showlotterycard.ShowLotteryCardActivity.ProxyClick getClick() {
        return mClick;
    }

    /**
     * Inflates with the default component. A parent given with attachToRoot false still supplies
     * layout parameters without adding the view to that parent.
     */
    @NonNull
    public static ActivityShowLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that takes an explicit binding component. inflateInternal inflates
     * activity_show_lottery_card and returns its binding, typed as this class.
     */
    @NonNull
    @Deprecated
    public static ActivityShowLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowLotteryCardBinding>inflateInternal(inflater, com.evbero.box.pkg.R.layout.activity_show_lottery_card, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a window or parent itself.
     */
    @NonNull
    public static ActivityShowLotteryCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowLotteryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityShowLotteryCardBinding>inflateInternal(inflater, com.evbero.box.pkg.R.layout.activity_show_lottery_card, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component. The view must come from
     * activity_show_lottery_card, because that layout id decides which binding class is built.
     */
    public static ActivityShowLotteryCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowLotteryCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which generated class to build for this view; the
        // result is cast to this abstract type.
        return (ActivityShowLotteryCardBinding)bind(component, view, com.evbero.box.pkg.R.layout.activity_show_lottery_card);
    }
}
