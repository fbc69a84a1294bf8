/*
 * Binds a popup for choosing a goods SKU to a GoodsDetailViewModel and a confirm-text string, and
 * pushes their values into the popup's views. Setters and observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the view-model values whose bits are set, and writes only the views that depend
 * on them. Bit 0x20 stands for "everything", so invalidateAll makes every branch run.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.R;

public class MallGoodsSkuPopupBindingImpl extends MallGoodsSkuPopupBinding  {

    /**
     * No included layouts, so mapBindings gets null for sIncludes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * mapBindings can still find them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Close icon, stock text and SKU list take slots 6 to 8; slots 0 to 5 are views tagged in
        // the layout because they have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_sku_stocks, 7);
        sViewsWithIds.put(R.id.rv_sku, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MallGoodsSkuPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the root, five expression views and the three id-only views
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MallGoodsSkuPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields watched (curSkuStrObs, btnEnabledObs,
        // curSkuObs), which become local field ids 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (ImageView) bindings[6]
            , (com.evbero.common.widget.MaxHeightRecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving the tag free
        // for other code.
        this.btnSkuCommit.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSkuName.setTag(null);
        this.tvSkuPrice.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show the current values even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20 is part of every mask in
                // executeBindings, so all reads and view writes run on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observable change, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets callers set variables by BR id; an id other than vm or confirmContent returns false
        // and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel) variable);
        }
        else if (BR.confirmContent == variableId) {
            setConfirmContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Marks only the vm bit; every view-model mask (0x29, 0x2a, 0x2c) includes 0x8, so a
            // new vm re-reads and re-registers all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setConfirmContent(@Nullable java.lang.String ConfirmContent) {
        this.mConfirmContent = ConfirmContent;
        synchronized(this) {
            // Bit 0x10 is matched only by mask 0x30, so a new confirm text rewrites tvDescription
            // and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.confirmContent);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids follow the updateRegistration calls in executeBindings: 0 for the SKU
                // text, 1 for the button state, 2 for the SKU itself.
                return onChangeVmCurSkuStrObs((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeVmBtnEnabledObs((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCurSkuObs((androidx.databinding.ObservableField<com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurSkuStrObs(androidx.databinding.ObservableField<java.lang.CharSequence> VmCurSkuStrObs, int fieldId) {
        // Only a whole-field change (BR._all) marks the flag; a change reported with any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBtnEnabledObs(androidx.databinding.ObservableField<java.lang.Boolean> VmBtnEnabledObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurSkuObs(androidx.databinding.ObservableField<com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku> VmCurSkuObs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garrevan.mall.pkg.goods.detail.GoodsDetailViewModel vm = mVm;
        java.lang.String confirmContent = mConfirmContent;
        java.lang.CharSequence vmCurSkuStrObsGet = null;
        androidx.databinding.ObservableField<com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku> vmCurSkuObs = null;
        com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku vmCurSkuObsGet = null;
        java.lang.String imageResourceResourceUrl = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> vmCurSkuStrObs = null;
        boolean vmBtnEnabledObsGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> vmBtnEnabledObs = null;
        com.evbero.common.entity.CommonImageResource imageResource = null;
        java.lang.String commoditySpecCombSkuSalePrice = null;

        // 0x2f is 0x20, 0x8, 0x4, 0x2 and 0x1; it leaves out 0x10 because the confirm text needs
        // no view-model read.
        if ((dirtyFlags & 0x2fL) != 0) {

            // 0x29 = full, vm or curSkuStrObs; for example a change to only btnEnabledObs (0x2)
            // skips this read and the tvSkuName write.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (vm != null) {
                        // read vm.curSkuStrObs
                        vmCurSkuStrObs = vm.getCurSkuStrObs();
                    }
                    // Moves the listener for slot 0 onto the observable just read, or drops it
                    // when vm or the field is null.
                    updateRegistration(0, vmCurSkuStrObs);


                    // read vm.curSkuStrObs.get()
                    vmCurSkuStrObsGet = (vmCurSkuStrObs != null) ? vmCurSkuStrObs.get() : null;
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (vm != null) {
                        // read vm.btnEnabledObs
                        vmBtnEnabledObs = vm.getBtnEnabledObs();
                    }
                    updateRegistration(1, vmBtnEnabledObs);


                    // read vm.btnEnabledObs.get()
                    vmBtnEnabledObsGet = ViewDataBinding.safeUnbox((vmBtnEnabledObs != null) ? vmBtnEnabledObs.get() : null);
            }
            // 0x2c = full, vm or curSkuObs; the image and the price both come from the current
            // SKU, so they are read and written together.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (vm != null) {
                        // read vm.curSkuObs
                        vmCurSkuObs = vm.getCurSkuObs();
                    }
                    updateRegistration(2, vmCurSkuObs);


                    // read vm.curSkuObs.get()
                    vmCurSkuObsGet = (vmCurSkuObs != null) ? vmCurSkuObs.get() : null;


                    // With no current SKU the image URL and the sale price stay null and are still
                    // passed on to the adapters below.
                    if (vmCurSkuObsGet != null) {
                        // read vm.curSkuObs.get().imageResource
                        imageResource = vmCurSkuObsGet.getImageResource();
                        // read vm.curSkuObs.get().salePrice
                        commoditySpecCombSkuSalePrice = vmCurSkuObsGet.getSalePrice();
                    }


                    if (imageResource != null) {
                        // read vm.curSkuObs.get().imageResource.resourceUrl
                        imageResourceResourceUrl = imageResource.getResourceUrl();
                    }
            }
        }

        // The same masks as the read blocks decide the writes, so a view is only touched when a
        // value it uses may have changed.
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnSkuCommit.setEnabled(vmBtnEnabledObsGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.imageView, imageResourceResourceUrl, null, null, null, null);
            // Passes the price string together with the constants 14 and 25 and false to the
            // shared price formatter.
            com.evbero.common.ext.FormatExtKt.getMallSalePriceAdapter(this.tvSkuPrice, commoditySpecCombSkuSalePrice, 14, 25, false);
        }
        // 0x30 = full or confirmContent, so the description text changes only on a full bind or a
        // new confirm text.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, confirmContent);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSkuName, vmCurSkuStrObsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): vm.curSkuStrObs
        flag 1 (0x2L): vm.btnEnabledObs
        flag 2 (0x4L): vm.curSkuObs
        flag 3 (0x8L): vm
        flag 4 (0x10L): confirmContent
        flag 5 (0x20L): null
    flag mapping end*/
}
