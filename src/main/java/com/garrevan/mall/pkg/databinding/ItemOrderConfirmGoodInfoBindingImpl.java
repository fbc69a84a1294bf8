/*
 * Binds one goods row on the order-confirm screen from a GoodsEntity and a CommoditySpecCombSku.
 * Besides these two inputs, it listens to two observable fields read from the GoodsEntity: the
 * purchase quantity and the total price. Those texts therefore update without a new setData. Each
 * input or field has its own dirty bit: setters and field callbacks set bits and request a rebind.
 * executeBindings snapshots and clears the bits, recomputes only the values whose mask matches,
 * and writes only the views those values feed.
 */
package com.garrevan.mall.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrevan.mall.pkg.BR;
import com.garrevan.mall.pkg.R;

public class ItemOrderConfirmGoodInfoBindingImpl extends ItemOrderConfirmGoodInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 12 hold views found by id; apart from being handed to the base class, none of
        // them is written during binding.
        sViewsWithIds.put(R.id.item_order_good_numtitle, 7);
        sViewsWithIds.put(R.id.good_input_num, 8);
        sViewsWithIds.put(R.id.item_order_good_emstitle, 9);
        sViewsWithIds.put(R.id.item_order_good_emscontent, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.item_order_title, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderConfirmGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 is the root, slots 1 to 6 are the tagged views bound below, and slots 7
        // to 12 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemOrderConfirmGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields registered in executeBindings, at local ids 0 and
        // 1. Arguments follow the base constructor's order, which is why the slot numbers here are
        // not sequential.
        super(bindingComponent, root, 2
            , (com.evbero.common.widget.GoodNumChangeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        this.itemOrderGoodIv.setTag(null);
        this.itemOrderGoodName.setTag(null);
        this.itemOrderGoodNum.setTag(null);
        this.itemOrderGoodPrice.setTag(null);
        this.itemOrderGoodType.setTag(null);
        this.itemOrderTotalPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is contained in every mask used in executeBindings (0x19, 0x18, 0x1a,
                // 0x14), so one call rebinds all six bound views.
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
        boolean variableSet = true;
        // skuData and data are separate variables; unknown ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.skuData == variableId) {
            setSkuData((com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku) variable);
        }
        else if (BR.data == variableId) {
            setData((com.garrevan.mall.pkg.entity.goods.GoodsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkuData(@Nullable com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku SkuData) {
        this.mSkuData = SkuData;
        synchronized(this) {
            // Example: if only the sku changes, the flags become 0x4 and only mask 0x14 matches,
            // so just the selected-sku text is rebuilt.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.skuData);
        super.requestRebind();
    }
    public void setData(@Nullable com.garrevan.mall.pkg.entity.goods.GoodsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x19 and 0x1a, so a new data value recomputes image,
            // name, price, quantity and total and moves both field listeners to the new entity's
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the quantity field and 1
        // for the total price field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataBuyQualityObf((com.evbero.callback.databind.IntObservableField) object, fieldId);
            case 1 :
                return onChangeDataTotalPriceObf((com.evbero.callback.databind.CharsequenceObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataBuyQualityObf(com.evbero.callback.databind.IntObservableField DataBuyQualityObf, int fieldId) {
        // Only whole-value change notifications count; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Example: when the quantity field changes, the flags become 0x1 and only mask
                // 0x19 matches, so only the quantity text is rewritten.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTotalPriceObf(com.evbero.callback.databind.CharsequenceObservableField DataTotalPriceObf, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 lies only in mask 0x1a, so a total price change rewrites just the total
                // text.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock; changes that arrive during the bind set new bits
            // and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the inputs once into locals keeps the whole pass on one consistent pair of
        // references even if a setter runs meanwhile.
        com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku skuData = mSkuData;
        com.evbero.callback.databind.IntObservableField dataBuyQualityObf;
        java.lang.String dataCommoditySalePrice = null;
        com.garrevan.mall.pkg.entity.goods.GoodsEntity data = mData;
        java.lang.String dataCommodityImages0ResourceUrl = null;
        java.lang.String androidxDatabindingObservablefieldsGetDataTotalPriceObf = null;
        java.lang.Integer dataBuyQualityObfGet = null;
        java.lang.String stringFormatedSalePrice = null;
        java.lang.String stringFormatedSkuName = null;
        java.util.List<com.evbero.common.entity.CommonImageResource> dataCommodityImages = null;
        java.lang.String dataCommodityName = null;
        java.lang.String stringFormatedBuyQuality = null;
        com.evbero.callback.databind.CharsequenceObservableField dataTotalPriceObf = null;
        java.lang.String skuDataSkuName = null;
        com.evbero.common.entity.CommonImageResource dataCommodityImages0 = null;

        // 0x19 matches when data was replaced, when the quantity field changed, or on a full
        // rebind.
        if ((dirtyFlags & 0x19L) != 0) {


                if (data != null) {
                    // read data.buyQualityObf
                    dataBuyQualityObf = data.getBuyQualityObf();
                }
                else {
                    dataBuyQualityObf = null;
                }
                // Must run whenever data changes so the listener follows the current entity's
                // field; with null data the slot's listener is dropped.
                updateRegistration(0, dataBuyQualityObf);


                // Example: a quantity of 3 becomes the text x3 through the concatenation below.
                if (dataBuyQualityObf != null) {
                    // read data.buyQualityObf.get()
                    dataBuyQualityObfGet = dataBuyQualityObf.get();
                }


                // read ("x") + (data.buyQualityObf.get())
                stringFormatedBuyQuality = ("x") + (java.lang.String.valueOf(dataBuyQualityObfGet));
        }
        // 0x18 matches only when data was replaced or on a full rebind; these values come from
        // plain getters that have no listeners.
        if ((dirtyFlags & 0x18L) != 0) {


                // The sale price is shown with the ￥ sign in front, so a price of 12.50 is
                // displayed as ￥12.50.
                if (data != null) {
                    // read data.commodityImages
                    dataCommodityImages = data.getCommodityImages();
                    // read data.commodityName
                    dataCommodityName = data.getCommodityName();
                    // read data.commoditySalePrice
                    dataCommoditySalePrice = data.getCommoditySalePrice();
                }


                // Takes only the first image and skips null or empty lists, so get(0) cannot
                // throw; in those cases the URL stays null.
                if (dataCommodityImages != null && !dataCommodityImages.isEmpty()) {
                    // read data.commodityImages[0]
                    dataCommodityImages0 = dataCommodityImages.get(0);
                }


                // read ("￥") + (data.commoditySalePrice)
                stringFormatedSalePrice = ("￥") + (dataCommoditySalePrice);


                if (dataCommodityImages0 != null) {
                    // read data.commodityImages[0].resourceUrl
                    dataCommodityImages0ResourceUrl = dataCommodityImages0.getResourceUrl();
                }
        }
        // 0x1a matches when data was replaced, when the total price field changed, or on a full
        // rebind.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (data != null) {
                    // read data.totalPriceObf
                    dataTotalPriceObf = data.getTotalPriceObf();
                }
                // Registered at slot 1 even when the field is null, which drops any listener left
                // on a previous entity's field.
                updateRegistration(1, dataTotalPriceObf);


                if (dataTotalPriceObf != null) {
                    // read data.totalPriceObf.get()
                    java.lang.CharSequence dataTotalPriceObfGet = dataTotalPriceObf.get();


                    // A null CharSequence leaves the total text null instead of calling toString
                    // on it.
                    if (dataTotalPriceObfGet != null) {
                        // read data.totalPriceObf.get().toString()
                        androidxDatabindingObservablefieldsGetDataTotalPriceObf = dataTotalPriceObfGet.toString();
                    }
                }
        }
        // 0x14 matches when the sku changed or on a full rebind; the sku text does not depend on
        // data.
        if ((dirtyFlags & 0x14L) != 0) {


                // read ("已选择 ") + (skuData.skuName)
                if (skuData != null) {
                    // read skuData.skuName
                    skuDataSkuName = skuData.getSkuName();
                }
                else {
                    skuDataSkuName = null;
                }
                // The result is the fixed prefix, which already ends in a space, followed by the
                // sku name.
                stringFormatedSkuName = ("已选择 ") + (skuDataSkuName);
        }
        // Views are written in the same mask groups as the computations above, so a view is set
        // only when its input could have changed.
        if ((dirtyFlags & 0x18L) != 0) {

            // The 10f and the three nulls are fixed arguments to the shared image adapter; a null
            // URL is passed on when there is no first image.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.itemOrderGoodIv, dataCommodityImages0ResourceUrl, 10f, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderGoodName, dataCommodityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderGoodPrice, stringFormatedSalePrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderGoodNum, stringFormatedBuyQuality);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderGoodType, stringFormatedSkuName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemOrderTotalPrice, androidxDatabindingObservablefieldsGetDataTotalPriceObf);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.buyQualityObf
        flag 1 (0x2L): data.totalPriceObf
        flag 2 (0x4L): skuData
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
