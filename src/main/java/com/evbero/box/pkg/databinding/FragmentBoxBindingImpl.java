/*
 * Keeps the box tab's views in step with a BoxViewModel and a ProxyClick handler through a bit set
 * of pending changes in mDirtyFlags. Setters and the field-change callbacks OR bits into that set
 * and request a rebind. executeBindings later takes and clears the bits under the lock, recomputes
 * only the texts whose bits are set and writes them to the views. The view model's
 * candyPaperNumberObf and avatarDataObf are observed as local fields 0 and 1, so a set on either
 * refreshes only its own text. Clicks on ivFilter and mboundView4 reach _internalCallbackOnClick,
 * which forwards them to whatever handler mClick holds at that moment.
 */
package com.evbero.box.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.box.pkg.BR;
import com.evbero.box.pkg.R;

/**
 * Binds the box tab: the candy balance with its recharge button, the owned-card count, the sort
 * button and the tab listener of the character tabs.
 */
public class FragmentBoxBindingImpl extends FragmentBoxBinding implements com.evbero.box.pkg.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached only by id and are mapped to slots 6 to 10 of the bindings
        // array. Slots 0 to 5 are views that mapBindings finds by their binding tags, and the
        // constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.appbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.box_banner, 9);
        sViewsWithIds.put(R.id.view_pager2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 slots, one per
        // indexed view, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding can register, matching ids 0
        // and 1 used by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        // Tags are cleared once the views are mapped. The root, slot 3 and slot 4 have no field in
        // the base class, so they are kept here as private fields.
        this.boxFettersValues.setTag(null);
        this.ivFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tabCustomLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evbero.box.pkg.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone is enough because every mask in
                // executeBindings includes it (0x19 & 0x10 and 0x1a & 0x10 are both nonzero), so a
                // full bind re-reads both fields and reattaches the click and tab listeners.
                mDirtyFlags = 0x10L;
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
        // Returns false for any variable id other than click and viewModel, telling the caller
        // this layout has no such variable; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.evbero.box.pkg.BoxFragment.ProxyClick) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.evbero.box.pkg.BoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.evbero.box.pkg.BoxFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // No mask in executeBindings contains 0x4, so replacing the handler updates no view;
            // clicks read mClick at the moment they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.evbero.box.pkg.BoxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model makes executeBindings fetch
            // both observable fields again and move registrations 0 and 1 onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was passed to updateRegistration. Returning true makes the
        // base class schedule a rebind for the bit just set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCandyPaperNumberObf((com.evbero.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarDataObf((androidx.databinding.ObservableField<com.evbero.box.pkg.entity.AvatarData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCandyPaperNumberObf(com.evbero.callback.databind.StringObservableField ViewModelCandyPaperNumberObf, int fieldId) {
        // Only a whole-object notification (BR._all, which a plain ObservableField's set sends)
        // marks bit 0x1. A change reported under any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarDataObf(androidx.databinding.ObservableField<com.evbero.box.pkg.entity.AvatarData> ViewModelAvatarDataObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock. A change that arrives while views are being
        // written therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfViewModelCandyPaperNumberObfGet = null;
        java.lang.String viewModelAvatarDataObfUserOwnCardNumberTotalCardNumber = null;
        com.evbero.callback.databind.StringObservableField viewModelCandyPaperNumberObf = null;
        androidx.databinding.ObservableField<com.evbero.box.pkg.entity.AvatarData> viewModelAvatarDataObf = null;
        com.evbero.box.pkg.BoxViewModel viewModel = mViewModel;

        // 0x1b gathers bits 0, 1, 3 and 4 but leaves out bit 2 (click), so a handler change alone
        // skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            // The candy text is computed for bits 0x1, 0x8 or 0x10. For example, after
            // setViewModel alone the flags are 0x8, and 0x8 & 0x19 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.candyPaperNumberObf
                        viewModelCandyPaperNumberObf = viewModel.getCandyPaperNumberObf();
                    }
                    // Moves observation to the current field object, or drops it when the view
                    // model or field is null, so a later set on that field reaches onFieldChange
                    // with id 0.
                    updateRegistration(0, viewModelCandyPaperNumberObf);


                    // If the field is missing or get() returns null, the concatenation below
                    // yields the text null.
                    if (viewModelCandyPaperNumberObf != null) {
                        // read viewModel.candyPaperNumberObf.get()
                        stringValueOfViewModelCandyPaperNumberObfGet = viewModelCandyPaperNumberObf.get();
                    }


                    // read ("" + viewModel.candyPaperNumberObf.get())
                    stringValueOfViewModelCandyPaperNumberObfGet = "" + stringValueOfViewModelCandyPaperNumberObfGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    com.evbero.box.pkg.entity.AvatarData viewModelAvatarDataObfGet = null;
                    // Both counts start at 0, so a missing view model, field or AvatarData gives
                    // the text 0/0; owning 12 of 40 gives 12/40.
                    int viewModelAvatarDataObfGetUserOwnCardNumber = 0;
                    int viewModelAvatarDataObfGetTotalCardNumber = 0;

                    if (viewModel != null) {
                        // read viewModel.avatarDataObf
                        viewModelAvatarDataObf = viewModel.getAvatarDataObf();
                    }
                    updateRegistration(1, viewModelAvatarDataObf);


                    if (viewModelAvatarDataObf != null) {
                        // read viewModel.avatarDataObf.get()
                        viewModelAvatarDataObfGet = viewModelAvatarDataObf.get();
                    }


                    if (viewModelAvatarDataObfGet != null) {
                        // read viewModel.avatarDataObf.get().userOwnCardNumber
                        viewModelAvatarDataObfGetUserOwnCardNumber = viewModelAvatarDataObfGet.getUserOwnCardNumber();
                        // read viewModel.avatarDataObf.get().totalCardNumber
                        viewModelAvatarDataObfGetTotalCardNumber = viewModelAvatarDataObfGet.getTotalCardNumber();
                    }


                    // read (viewModel.avatarDataObf.get().userOwnCardNumber + "/") + viewModel.avatarDataObf.get().totalCardNumber
                    viewModelAvatarDataObfUserOwnCardNumberTotalCardNumber = ((viewModelAvatarDataObfGetUserOwnCardNumber) + ("/")) + (viewModelAvatarDataObfGetTotalCardNumber);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boxFettersValues, viewModelAvatarDataObfUserOwnCardNumberTotalCardNumber);
        }
        // Bit 0x10 is set only by invalidateAll, so the click listeners and the tab listener are
        // attached on a full bind and not on each field or variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivFilter.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            com.evbero.common.binding.CommonBindAdapter.bindingCommonTabListener(this.tabCustomLayout, 0);
        }
        // This uses the same mask as the branch that computed the candy text, so the value written
        // here is never the unset default.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfViewModelCandyPaperNumberObfGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.evbero.box.pkg.BoxFragment.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        // Source 1 is mCallback1 on ivFilter and calls reSort; source 2 is mCallback2 on
        // mboundView4 and calls buySugarPop. With no handler set, or with another id, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                if (clickJavaLangObjectNull) {
                    click.reSort();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    click.buySugarPop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.candyPaperNumberObf
        flag 1 (0x2L): viewModel.avatarDataObf
        flag 2 (0x4L): click
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
