/*
 * Binds the ten-card draw result screen. It holds references to the layout's views, fills ten card
 * views from the first ten entries of the view model's lottery list, and sends every clickable
 * view through one numbered click dispatcher. The view model setter, the click setter and change
 * notices from the observable lottery field each OR a bit into a shared dirty mask and request a
 * rebind. executeBindings later snapshots and clears that mask. It re-reads the list when the view
 * model, the field or everything is dirty, and it installs listeners only on a full invalidation.
 * Each listener carries a fixed source id that _internalCallbackOnClick maps to a ProxyClick
 * action, reading the handler at click time.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.box.pkg.BR;

/**
 * Implements the generated OnClickListener.Listener callback, so the eighteen listener objects
 * built in the constructor can hand clicks back to this binding along with their source id.
 */
public class ActivityDrawCardTenthResultBindingImpl extends ActivityDrawCardTenthResultBinding implements com.evbero.box.pkg.generated.callback.OnClickListener.Listener {

    /**
     * Null here means the layout contributes no included sub-bindings to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are found by id rather than
        // by a binding tag. Slots 19 through 36 are filled this way, after the tagged views in
        // slots 0 through 18.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, card_bg lands in slot 21, which the constructor casts to AppCompatImageView
        // and passes as the first view argument.
        sViewsWithIds.put(com.evbero.box.pkg.R.id.card_bg_blur, 19);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.cl_shadow, 20);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.card_bg, 21);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_1, 22);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_2, 23);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_bottom, 24);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_top, 25);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_1_h, 26);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_1, 27);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_2_h, 28);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_2, 29);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_3_h, 30);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_3, 31);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_v_4_h, 32);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_start, 33);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.guide_line_end, 34);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.pre_tv, 35);
        sViewsWithIds.put(com.evbero.box.pkg.R.id.draw_card_lottie, 36);
    }
    // dirty bits: 0x1 viewModel.lotteryEntityObf, 0x2 click, 0x4 viewModel, 0x8 all views
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One listener per clickable view, each created in the constructor with a fixed source id.
     * They are final and built once, so the same instances are reattached on every full
     * invalidation.
     */
    @NonNull
    private final android.view.View.OnClickListener icShareClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl9ClickListener;
    @NonNull
    private final android.view.View.OnClickListener shareFriendClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl4ClickListener;
    @NonNull
    private final android.view.View.OnClickListener slPreClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl10ClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl7ClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl3ClickListener;
    @NonNull
    private final android.view.View.OnClickListener shareQqClickListener;
    @NonNull
    private final android.view.View.OnClickListener icBackClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl6ClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl2ClickListener;
    @NonNull
    private final android.view.View.OnClickListener shareDownloadClickListener;
    @NonNull
    private final android.view.View.OnClickListener icShareDimissClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl8ClickListener;
    @NonNull
    private final android.view.View.OnClickListener shareWxClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl5ClickListener;
    @NonNull
    private final android.view.View.OnClickListener sl1ClickListener;

    public ActivityDrawCardTenthResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 37 views into one array, tagged views by tag and the views in sViewsWithIds
        // by id, then passes that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityDrawCardTenthResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, and only local field 0,
        // the view model's lotteryEntityObf, is used. The casts hand slots to the base constructor
        // in its parameter order, so a slot number here must match sViewsWithIds and the layout's
        // tag numbering.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[1]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[10]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[2]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[3]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[4]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[5]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[6]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[7]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[8]
            , (com.evbero.box.pkg.widget.CustomCardConstrlayout) bindings[9]
            , (com.lihang.ShadowLayout) bindings[14]
            );
        // Clears the tag that mapBindings used to find each bound view, so code reading getTag on
        // these views sees null rather than the layout's marker.
        this.clRoot.setTag(null);
        this.icBack.setTag(null);
        this.icShare.setTag(null);
        this.icShareDimiss.setTag(null);
        this.shareDownload.setTag(null);
        this.shareFriend.setTag(null);
        this.shareQq.setTag(null);
        this.shareWx.setTag(null);
        this.sl1.setTag(null);
        this.sl10.setTag(null);
        this.sl2.setTag(null);
        this.sl3.setTag(null);
        this.sl4.setTag(null);
        this.sl5.setTag(null);
        this.sl6.setTag(null);
        this.sl7.setTag(null);
        this.sl8.setTag(null);
        this.sl9.setTag(null);
        this.slPre.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        icShareClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 13);
        // Source ids are 1 to 10 for cards sl1 to sl10, 11 for icBack, 12 for icShareDimiss, 13
        // for icShare, 14 for slPre, 15 for shareQq, 16 for shareWx, 17 for shareFriend and 18 for
        // shareDownload. _internalCallbackOnClick switches on these numbers, so changing one here
        // means changing the matching case there.
        sl9ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 9);
        shareFriendClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 17);
        sl4ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 4);
        slPreClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 14);
        sl10ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 10);
        sl7ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 7);
        sl3ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 3);
        shareQqClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 15);
        icBackClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 11);
        sl6ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 6);
        sl2ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 2);
        shareDownloadClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 18);
        icShareDimissClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 12);
        sl8ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 8);
        shareWxClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 16);
        sl5ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 5);
        sl1ClickListener = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with only the all-views bit set. Listeners are attached
        // and cards are filled from whatever view model has been set by the time that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask rather than ORing into it, which drops other pending bits. This loses
        // nothing, because 0x8 alone satisfies both the 0xd test and the 0x8 test in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The lock keeps this read
            // consistent with setters running on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than click and viewModel, so callers can tell the layout has
        // no such variable. A value of the wrong type for a known id fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity.ProxyClick Click) {
        // The click handler needs no view updates, because listeners read mClick when a click
        // arrives; a new handler applies from the next click.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // requestRebind schedules a pass rather than binding at once, so several setter calls in a
        // row share one executeBindings run.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xd mask. A new view model therefore makes the next pass
            // re-read lotteryEntityObf and move the observer registration to the new model's
            // field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot 0 is the only one
        // registered. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLotteryEntityObf((androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLotteryEntityObf(androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryEntity> ViewModelLotteryEntityObfObservableField, int fieldId) {
        // ObservableField.set reports changes with BR._all, so any replacement of the lottery
        // entity sets 0x1 and triggers a rebind. Notices for other field ids are ignored.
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
            // Snapshots the mask and clears it under the lock. Changes that arrive during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a null anywhere in the chain view model, field, entity, list
        // leaves all ten card values null, and the cards are bound with null. The names are off by
        // one from list indices: Get1 holds get(0) and Get10 holds get(9).
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet6 = null;
        com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity.ProxyClick click = mClick;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet3 = null;
        com.evbero.box.pkg.drawcardresult.DrawCardResultViewModel viewModel = mViewModel;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet8 = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet2 = null;
        com.evbero.box.pkg.entity.LotteryEntity viewModelLotteryEntityObf = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet10 = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet7 = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet9 = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet1 = null;
        java.util.List<com.evbero.box.pkg.entity.LotteryResult> viewModelLotteryEntityObfGetList = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet4 = null;
        androidx.databinding.ObservableField<com.evbero.box.pkg.entity.LotteryEntity> viewModelLotteryEntityObf1 = null;
        com.evbero.box.pkg.entity.LotteryResult viewModelLotteryEntityObfGetListGet5 = null;

        // 0xd is 0x1 | 0x4 | 0x8, meaning the field's value changed, the view model changed, or
        // everything was invalidated. A click-only change gives a mask of 0x2, and 0x2 & 0xd is 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.lotteryEntityObf
                    viewModelLotteryEntityObf1 = viewModel.getLotteryEntityObf();
                }
                // Points local field 0 at the current lotteryEntityObf, replacing any earlier
                // registration. With a null view model it passes null, which drops the old
                // observation.
                updateRegistration(0, viewModelLotteryEntityObf1);


                if (viewModelLotteryEntityObf1 != null) {
                    // read viewModel.lotteryEntityObf.get()
                    viewModelLotteryEntityObf = viewModelLotteryEntityObf1.get();
                }


                if (viewModelLotteryEntityObf != null) {
                    // read viewModel.lotteryEntityObf.get().getList()
                    viewModelLotteryEntityObfGetList = viewModelLotteryEntityObf.getList();
                }


                // A non-null list must hold at least ten entries, since indices 0 through 9 are
                // read with no bounds check and a shorter list throws IndexOutOfBoundsException.
                // Entries may themselves be null; they are passed on unchanged.
                if (viewModelLotteryEntityObfGetList != null) {
                    // read viewModel.lotteryEntityObf.get().getList().get(9)
                    viewModelLotteryEntityObfGetListGet10 = viewModelLotteryEntityObfGetList.get(9);
                    // read viewModel.lotteryEntityObf.get().getList().get(0)
                    viewModelLotteryEntityObfGetListGet1 = viewModelLotteryEntityObfGetList.get(0);
                    // read viewModel.lotteryEntityObf.get().getList().get(1)
                    viewModelLotteryEntityObfGetListGet2 = viewModelLotteryEntityObfGetList.get(1);
                    // read viewModel.lotteryEntityObf.get().getList().get(7)
                    viewModelLotteryEntityObfGetListGet8 = viewModelLotteryEntityObfGetList.get(7);
                    // read viewModel.lotteryEntityObf.get().getList().get(8)
                    viewModelLotteryEntityObfGetListGet9 = viewModelLotteryEntityObfGetList.get(8);
                    // read viewModel.lotteryEntityObf.get().getList().get(4)
                    viewModelLotteryEntityObfGetListGet5 = viewModelLotteryEntityObfGetList.get(4);
                    // read viewModel.lotteryEntityObf.get().getList().get(6)
                    viewModelLotteryEntityObfGetListGet7 = viewModelLotteryEntityObfGetList.get(6);
                    // read viewModel.lotteryEntityObf.get().getList().get(5)
                    viewModelLotteryEntityObfGetListGet6 = viewModelLotteryEntityObfGetList.get(5);
                    // read viewModel.lotteryEntityObf.get().getList().get(2)
                    viewModelLotteryEntityObfGetListGet3 = viewModelLotteryEntityObfGetList.get(2);
                    // read viewModel.lotteryEntityObf.get().getList().get(3)
                    viewModelLotteryEntityObfGetListGet4 = viewModelLotteryEntityObfGetList.get(3);
                }
        }
        // Runs only on a full invalidation, from the constructor or invalidateAll. It attaches the
        // fixed listeners and passes false to bindVisibility for the ten cards; slPre gets a
        // listener but no visibility call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.icBack.setOnClickListener(icBackClickListener);
            this.icShare.setOnClickListener(icShareClickListener);
            this.icShareDimiss.setOnClickListener(icShareDimissClickListener);
            this.shareDownload.setOnClickListener(shareDownloadClickListener);
            this.shareFriend.setOnClickListener(shareFriendClickListener);
            this.shareQq.setOnClickListener(shareQqClickListener);
            this.shareWx.setOnClickListener(shareWxClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl1, false);
            this.sl1.setOnClickListener(sl1ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl10, false);
            this.sl10.setOnClickListener(sl10ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl2, false);
            this.sl2.setOnClickListener(sl2ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl3, false);
            this.sl3.setOnClickListener(sl3ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl4, false);
            this.sl4.setOnClickListener(sl4ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl5, false);
            this.sl5.setOnClickListener(sl5ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl6, false);
            this.sl6.setOnClickListener(sl6ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl7, false);
            this.sl7.setOnClickListener(sl7ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl8, false);
            this.sl8.setOnClickListener(sl8ClickListener);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.sl9, false);
            this.sl9.setOnClickListener(sl9ClickListener);
            this.slPre.setOnClickListener(slPreClickListener);
        }
        // Card n (sl1 to sl10) receives list entry n-1; for example, sl7 is bound with get(6).
        // This block uses the same 0xd test as the read above, so cards are only rebound in passes
        // that have just re-read the list.
        if ((dirtyFlags & 0xdL) != 0) {

            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl1, viewModelLotteryEntityObfGetListGet1);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl10, viewModelLotteryEntityObfGetListGet10);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl2, viewModelLotteryEntityObfGetListGet2);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl3, viewModelLotteryEntityObfGetListGet3);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl4, viewModelLotteryEntityObfGetListGet4);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl5, viewModelLotteryEntityObfGetListGet5);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl6, viewModelLotteryEntityObfGetListGet6);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl7, viewModelLotteryEntityObfGetListGet7);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl8, viewModelLotteryEntityObfGetListGet8);
            com.evbero.box.pkg.binding.BoxBinding.bindingCustomCardConstrlayoutData(this.sl9, viewModelLotteryEntityObfGetListGet9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the handler at click time. If none is set, the click is dropped without error.
        com.evbero.box.pkg.drawcardresult.DrawCardTenthResultActivity.ProxyClick Click = mClick;
        boolean clickJavaLangObjectNull = false;



        clickJavaLangObjectNull = (Click) != (null);
        if (clickJavaLangObjectNull) {






            // Cards open entry sourceId-1 through showBig; for example, a tap on sl3 (id 3) calls
            // showBig(2), and slPre (id 14) also opens entry 0. Ids 12 and 13 both call share. Any
            // id without a case does nothing.
            switch(sourceId) {
                case 14: {
                    Click.showBig(0);
                    break;
                }
                case 1: {
                    Click.showBig(0);
                    break;
                }
                case 2: {
                    Click.showBig(1);
                    break;
                }
                case 3: {
                    Click.showBig(2);
                    break;
                }
                case 4: {
                    Click.showBig(3);
                    break;
                }
                case 5: {
                    Click.showBig(4);
                    break;
                }
                case 6: {
                    Click.showBig(5);
                    break;
                }
                case 7: {
                    Click.showBig(6);
                    break;
                }
                case 8: {
                    Click.showBig(7);
                    break;
                }
                case 9: {
                    Click.showBig(8);
                    break;
                }
                case 10: {
                    Click.showBig(9);
                    break;
                }
                case 11: {
                    Click.finishAct();
                    break;
                }
                case 12: {
                    Click.share();
                    break;
                }
                case 13: {
                    Click.share();
                    break;
                }
                case 15: {
                    Click.shareToQQ();
                    break;
                }
                case 16: {
                    Click.shareToWx();
                    break;
                }
                case 17: {
                    Click.shareToWxFriend();
                    break;
                }
                case 18: {
                    Click.saveToGravelly();
                    break;
                }
            }
        }
    }
}
