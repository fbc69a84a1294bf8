/*
 * Pushes values from a DrawCardViewModel into the draw-card views and routes taps on six views to
 * DrawCardActivity.ProxyClick. Setters and observable-field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits under the
 * object lock, then refreshes only the views whose mask matches, checking for null at each step of
 * the view-model chain. Taps read mClick at the moment they happen, so replacing the click handler
 * needs no view update.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.box.pkg.BR;
import com.evbero.box.pkg.R;

public class ActivityBoxDrawCardBindingImpl extends ActivityBoxDrawCardBinding implements com.evbero.box.pkg.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so sIncludes is null. sViewsWithIds maps view ids to slots
     * for views that no expression writes to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 14 and 15 follow the tagged views in slots 0 to 13, which is why mapBindings is
        // asked for 16 entries.
        sViewsWithIds.put(R.id.ic_back, 14);
        sViewsWithIds.put(R.id.draw_card_regular_must_bg, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 6 that shows burstConfig.burstNumberDesc. The base class exposes no public
     * field for it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback35;
    /**
     * One click wrapper per clickable view. Each is created once with a source id from 1 to 6 and
     * attached in executeBindings only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;

    /**
     * Entry used when the layout is inflated: mapBindings walks root once and returns the 16-slot
     * view array that the private constructor unpacks.
     */
    public ActivityBoxDrawCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the slot array so that each view is looked up only once.
     */
    private ActivityBoxDrawCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding registers, matching localFieldId
        // cases 0 to 3 in onFieldChange. Each cast picks the slot for one base-class parameter,
        // for example slot 1 for cardBg and slot 14 for icBack.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.evbero.common.widget.DrawableTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.evbero.common.widget.DrawableTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.evbero.common.widget.DrawableTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        // Clears the binding tags used to find these views during mapping. icBack and
        // drawCardRegularMustBg were found through sViewsWithIds, so they are not cleared.
        this.cardBg.setTag(null);
        this.drawCardCandyNum.setTag(null);
        this.drawCardCandyNumAdd.setTag(null);
        this.drawCardCandyNumLl.setTag(null);
        this.drawCardIvName.setTag(null);
        this.drawCardOnce.setTag(null);
        this.drawCardOnceTvDes.setTag(null);
        this.drawCardPreview.setTag(null);
        this.drawCardRegular.setTag(null);
        this.drawCardRegularMustHas.setTag(null);
        this.drawCardTenth.setTag(null);
        this.drawCardTenthTvDes.setTag(null);
        // Slot 0 is the root ConstraintLayout, which is kept only so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on root so the data binding library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 2);
        // Requests a full refresh, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any earlier bits. 0x40 on its own is enough
                // because every mask that executeBindings tests includes it: 0x6f, 0x61, 0x62,
                // 0x64, 0x68 and 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x10 from setClick, which no branch of
        // executeBindings tests.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id to its typed setter. It returns false for any id other than BR.click
     * and BR.viewModel, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.box.pkg.drawcard.DrawCardActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.box.pkg.drawcard.DrawCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler and sets bit 0x10. No view depends on it, since each tap reads mClick
     * afresh in _internalCallbackOnClick.
     */
    public void setClick(@Nullable com.evbero.box.pkg.drawcard.DrawCardActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        // Each setter notifies property observers before the rebind is scheduled.
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of every view-model mask, so a new view model, or null, makes
     * executeBindings reread all four fields and move their listeners.
     */
    public void setViewModel(@Nullable com.evbero.box.pkg.drawcard.DrawCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 stringBgUrl, 1 boxBgUrl, 2
        // candyPaperNumberObf, 3 lotterDrawDetialObf. Returning true makes the base class schedule
        // a rebind. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStringBgUrl((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBoxBgUrl((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelCandyPaperNumberObf((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelLotterDrawDetialObf((androidx.databinding.ObservableField<com.evbero.box.pkg.entity.OperatorDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStringBgUrl(com.evbero.callback.databind.StringObservableField ViewModelStringBgUrl, int fieldId) {
        // Only fieldId equal to BR._all sets bit 0x1; any other id returns false and causes no
        // rebind. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoxBgUrl(com.evbero.callback.databind.StringObservableField ViewModelBoxBgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCandyPaperNumberObf(com.evbero.callback.databind.StringObservableField ViewModelCandyPaperNumberObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLotterDrawDetialObf(androidx.databinding.ObservableField<com.evbero.box.pkg.entity.OperatorDetail> ViewModelLotterDrawDetialObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes mDirtyFlags in one locked step, so a change that arrives during this pass
     * sets new bits and its own rebind instead of being lost. Values are computed first for each
     * dirty group, then written to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. A missing link anywhere in the view-model chain
        // therefore leaves the matching views bound to null, 0, or text built from those.
        java.lang.String viewModelStringBgUrlGet = null;
        com.evbero.box.pkg.entity.OperatorDetail viewModelLotterDrawDetialObfGet = null;
        java.lang.String viewModelBoxBgUrlGet = null;
        java.lang.String stringValueOfViewModelCandyPaperNumberObfGet = null;
        int viewModelLotterDrawDetialObfGetLotteryPriceGet0LotteryPrice = 0;
        java.lang.String viewModelLotterDrawDetialObfGetLotteryPriceGet0Id = null;
        java.lang.String stringValueOfViewModelLotterDrawDetialObfG = null;
        com.evbero.callback.databind.StringObservableField viewModelStringBgUrl = null;
        com.evbero.box.pkg.entity.BurstConfig viewModelLotterDrawDetialObfGetBurstConfig = null;
        int viewModelLotterDrawDetialObfGetLotteryPriceGet1LotteryPrice = 0;
        java.lang.String viewModelLotterDrawDetialObfGetLotteryPriceGet1LotteryPrice1 = null;
        com.evbero.callback.databind.StringObservableField viewModelBoxBgUrl = null;
        com.evbero.box.pkg.entity.LotteryPrice viewModelLotterDrawDetialObfGetLotteryPriceGet0 = null;
        java.lang.String viewModelLotterDrawDetialObfGetBurstConfigGe = null;
        com.evbero.box.pkg.entity.LotteryPrice viewModelLotterDrawDetialObfGetLotteryPriceGet1 = null;
        com.evbero.box.pkg.drawcard.DrawCardActivity.ProxyClick click = mClick;
        com.evbero.callback.databind.StringObservableField viewModelCandyPaperNumberObf = null;
        com.evbero.box.pkg.drawcard.DrawCardViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.evbero.box.pkg.entity.OperatorDetail> viewModelLotterDrawDetialObf = null;
        java.lang.String viewModelLotterDrawDetialObfGetLotteryPriceGet1Id = null;
        java.lang.Integer viewModelLotterDrawDetialObfGetBurstConfigGetQualityType = null;
        java.util.List<com.evbero.box.pkg.entity.LotteryPrice> viewModelLotterDrawDetialObfGetLotteryPrices = null;

        // 0x6f covers bits 0x1 to 0x8, 0x20 and 0x40, so a change to click alone (0x10) skips all
        // view-model reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x61 is 0x40 | 0x20 | 0x1, so this block runs on a full refresh, a new view model,
            // or a change to stringBgUrl.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stringBgUrl
                        viewModelStringBgUrl = viewModel.getStringBgUrl();
                    }
                    // Moves the slot 0 listener onto the field held by the current view model;
                    // passing null drops the listener. A later change to that field calls
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelStringBgUrl);


                    if (viewModelStringBgUrl != null) {
                        // read viewModel.stringBgUrl.get()
                        viewModelStringBgUrlGet = viewModelStringBgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.boxBgUrl
                        viewModelBoxBgUrl = viewModel.getBoxBgUrl();
                    }
                    updateRegistration(1, viewModelBoxBgUrl);


                    if (viewModelBoxBgUrl != null) {
                        // read viewModel.boxBgUrl.get()
                        viewModelBoxBgUrlGet = viewModelBoxBgUrl.get();
                    }
            }
            // The count is joined to an empty string, so a null field or a null value appears in
            // drawCardCandyNum as the text null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.candyPaperNumberObf
                        viewModelCandyPaperNumberObf = viewModel.getCandyPaperNumberObf();
                    }
                    updateRegistration(2, viewModelCandyPaperNumberObf);


                    if (viewModelCandyPaperNumberObf != null) {
                        // read viewModel.candyPaperNumberObf.get()
                        stringValueOfViewModelCandyPaperNumberObfGet = viewModelCandyPaperNumberObf.get();
                    }


                    // read ("" + viewModel.candyPaperNumberObf.get())
                    stringValueOfViewModelCandyPaperNumberObfGet = "" + stringValueOfViewModelCandyPaperNumberObfGet;
            }
            // Runs for bit 0x8, 0x20 or 0x40 and re-registers slot 3 on the current
            // lotterDrawDetialObf.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lotterDrawDetialObf
                        viewModelLotterDrawDetialObf = viewModel.getLotterDrawDetialObf();
                    }
                    updateRegistration(3, viewModelLotterDrawDetialObf);


                    if (viewModelLotterDrawDetialObf != null) {
                        // read viewModel.lotterDrawDetialObf.get()
                        viewModelLotterDrawDetialObfGet = viewModelLotterDrawDetialObf.get();
                    }


                    // A null OperatorDetail leaves burstConfig and lotteryPrices null, and every
                    // value derived from them keeps its default.
                    if (viewModelLotterDrawDetialObfGet != null) {
                        // read viewModel.lotterDrawDetialObf.get().burstConfig
                        viewModelLotterDrawDetialObfGetBurstConfig = viewModelLotterDrawDetialObfGet.getBurstConfig();
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices
                        viewModelLotterDrawDetialObfGetLotteryPrices = viewModelLotterDrawDetialObfGet.getLotteryPrices();
                    }


                    // qualityType is an Integer and stays null when burstConfig is missing.
                    if (viewModelLotterDrawDetialObfGetBurstConfig != null) {
                        // read viewModel.lotterDrawDetialObf.get().burstConfig.qualityType
                        viewModelLotterDrawDetialObfGetBurstConfigGetQualityType = viewModelLotterDrawDetialObfGetBurstConfig.getQualityType();
                        // read viewModel.lotterDrawDetialObf.get().burstConfig.burstNumberDesc
                        viewModelLotterDrawDetialObfGetBurstConfigGe = viewModelLotterDrawDetialObfGetBurstConfig.getBurstNumberDesc();
                    }


                    // Index 0 feeds the single draw and index 1 the ten draw. An entry missing
                    // from a shorter list is left null.
                    if (viewModelLotterDrawDetialObfGetLotteryPrices != null) {
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices.get(0)
                        viewModelLotterDrawDetialObfGetLotteryPriceGet0 = viewModelLotterDrawDetialObfGetLotteryPrices.size() > 0 ? viewModelLotterDrawDetialObfGetLotteryPrices.get(0) : null;
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices.get(1)
                        viewModelLotterDrawDetialObfGetLotteryPriceGet1 = viewModelLotterDrawDetialObfGetLotteryPrices.size() > 1 ? viewModelLotterDrawDetialObfGetLotteryPrices.get(1) : null;
                    }


                    // When an entry is missing, its int price stays 0 and its id stays null.
                    if (viewModelLotterDrawDetialObfGetLotteryPriceGet0 != null) {
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices.get(0).lotteryPrice
                        viewModelLotterDrawDetialObfGetLotteryPriceGet0LotteryPrice = viewModelLotterDrawDetialObfGetLotteryPriceGet0.getLotteryPrice();
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices.get(0).id
                        viewModelLotterDrawDetialObfGetLotteryPriceGet0Id = viewModelLotterDrawDetialObfGetLotteryPriceGet0.getId();
                    }
                    // Both prices get an x prefix: a lotteryPrice of 10 becomes x10, and a missing
                    // entry becomes x0 because the int stays 0.
                    if (viewModelLotterDrawDetialObfGetLotteryPriceGet1 != null) {
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices.get(1).lotteryPrice
                        viewModelLotterDrawDetialObfGetLotteryPriceGet1LotteryPrice = viewModelLotterDrawDetialObfGetLotteryPriceGet1.getLotteryPrice();
                        // read viewModel.lotterDrawDetialObf.get().lotteryPrices.get(1).id
                        viewModelLotterDrawDetialObfGetLotteryPriceGet1Id = viewModelLotterDrawDetialObfGetLotteryPriceGet1.getId();
                    }


                    // read ("x" + viewModel.lotterDrawDetialObf.get().lotteryPrices.get(0).lotteryPrice)
                    stringValueOfViewModelLotterDrawDetialObfG = "x" + viewModelLotterDrawDetialObfGetLotteryPriceGet0LotteryPrice;


                    // read ("x" + viewModel.lotterDrawDetialObf.get().lotteryPrices.get(1).lotteryPrice)
                    viewModelLotterDrawDetialObfGetLotteryPriceGet1LotteryPrice1 = "x" + viewModelLotterDrawDetialObfGetLotteryPriceGet1LotteryPrice;
            }
        }
        // boxBgUrl (bit 0x2) feeds cardBg, while stringBgUrl (bit 0x1) feeds drawCardIvName
        // further down. With no view model, the adapter receives a null url.
        if ((dirtyFlags & 0x62L) != 0) {

            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.cardBg, viewModelBoxBgUrlGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawCardCandyNum, stringValueOfViewModelCandyPaperNumberObfGet);
        }
        // Listeners are attached only on a full refresh. A new view model or click handler needs
        // no reattaching, because each tap reads mClick afresh.
        if ((dirtyFlags & 0x40L) != 0) {

            // The add icon (id 4) and the candy row (id 3) both end in buySugarPop.
            this.drawCardCandyNumAdd.setOnClickListener(mCallback33);
            this.drawCardCandyNumLl.setOnClickListener(mCallback32);
            this.drawCardOnce.setOnClickListener(mCallback34);
            this.drawCardPreview.setOnClickListener(mCallback30);
            this.drawCardRegular.setOnClickListener(mCallback31);
            this.drawCardTenth.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.drawCardIvName, viewModelStringBgUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The single draw's price id becomes the tag of the drawCardOnce image, which also
            // carries listener 5.
            this.drawCardOnce.setTag(viewModelLotterDrawDetialObfGetLotteryPriceGet0Id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawCardOnceTvDes, stringValueOfViewModelLotterDrawDetialObfG);
            // Receives null when burstConfig or its qualityType is missing.
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomMustBurstIvType(this.drawCardRegularMustHas, viewModelLotterDrawDetialObfGetBurstConfigGetQualityType);
            // The ten draw's price id goes on the drawCardTenthTvDes text view, not on the
            // drawCardTenth image that carries listener 6.
            this.drawCardTenthTvDes.setTag(viewModelLotterDrawDetialObfGetLotteryPriceGet1Id);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drawCardTenthTvDes, viewModelLotterDrawDetialObfGetLotteryPriceGet1LotteryPrice1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelLotterDrawDetialObfGetBurstConfigGe);
        }
    }
    /**
     * Dispatches taps from the six wrappers by source id. mClick is read once into a local, so the
     * null check and the call use the same object. With no handler set, every tap is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.evbero.box.pkg.drawcard.DrawCardActivity.ProxyClick click = mClick;



        // Ids outside 1 to 6 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.drawCardPre();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.preReguar();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.buySugarPop();
                }
                break;
            }
            // Does the same as case 3, so the candy row and its add icon behave the same.
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.buySugarPop();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.drawOnce();
                }
                break;
            }
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.drawTenth();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stringBgUrl
        flag 1 (0x2L): viewModel.boxBgUrl
        flag 2 (0x4L): viewModel.candyPaperNumberObf
        flag 3 (0x8L): viewModel.lotterDrawDetialObf
        flag 4 (0x10L): click
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
