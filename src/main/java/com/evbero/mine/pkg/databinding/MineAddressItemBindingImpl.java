/*
 * Binds one address entry to a row layout. setData and setEdit store the entry and an edit flag,
 * set a dirty bit and request a rebind; executeBindings later reads the entry's fields into the
 * name, phone, full-address and default-marker views. The dirty bits are 0x1 for the entry, 0x2
 * for the edit flag and 0x4 for a full refresh. Every access to mDirtyFlags happens under the
 * object's lock, and executeBindings takes a snapshot and clears it, so setter calls made later
 * queue another pass. The constructor maps the views, clears their tags and calls invalidateAll,
 * so the first pass fills every view.
 */
package com.evbero.mine.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.mine.pkg.BR;
import com.evbero.mine.pkg.R;

public class MineAddressItemBindingImpl extends MineAddressItemBinding  {

    /**
     * Null because this row includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no expression. They take slots 7 to 9 of the bindings array,
        // after the root at slot 0 and the six bound views in slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_iv_edit, 7);
        sViewsWithIds.put(R.id.mine_v_line, 8);
        sViewsWithIds.put(R.id.mine_tv_delete, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public MineAddressItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: the root, six bound views and three id-only views. The private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MineAddressItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mineGroupEdit.setTag(null);
        this.mineTvAddress.setTag(null);
        this.mineTvDefAddress.setTag(null);
        this.mineTvName.setTag(null);
        this.mineTvPhone.setTag(null);
        setRootTag(root);
        // Sets only the 0x4 bit. executeBindings tests the masks 0x5, 0x6 and 0x4, all of which
        // include that bit, so every block runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x4 alone already makes the entry block and
                // the edit block run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not taken. A value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evbero.mine.export.entity.AddressEntity) variable);
        }
        else if (BR.edit == variableId) {
            setEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.mine.export.entity.AddressEntity Data) {
        this.mData = Data;
        // The field is written before the lock is taken. The bit, not the field, tells
        // executeBindings that the entry must be read again.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    /**
     * Same steps as setData, but with bit 0x2. A null value is kept here and read as false during
     * binding.
     */
    public void setEdit(@Nullable java.lang.Boolean Edit) {
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.edit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is zero, so no observable fields are
        // registered and there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter that runs during
        // this pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataReceiptMobileNumber = null;
        java.lang.String dataProvinceName = null;
        java.lang.String dataDefReceiptFlag = null;
        java.lang.String dataAreaName = null;
        boolean dataDefReceiptFlagEquals1 = false;
        com.evbero.mine.export.entity.AddressEntity data = mData;
        java.lang.String dataAddressDetail = null;
        java.lang.String dataCityName = null;
        android.graphics.drawable.Drawable dataDefReceiptFlagEquals1MineTvDefAddressAndroidDrawableMineIcCheckMineTvDefAddressAndroidDrawableMineIcUncheck = null;
        java.lang.Boolean edit = mEdit;
        java.lang.String dataReceiptName = null;
        java.lang.String dataFullAddress = null;

        // Runs when the entry changed or on a full refresh. With a null entry, every field read
        // stays null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.receiptMobileNumber
                    dataReceiptMobileNumber = data.getReceiptMobileNumber();
                    // read data.provinceName
                    dataProvinceName = data.getProvinceName();
                    // read data.defReceiptFlag
                    dataDefReceiptFlag = data.getDefReceiptFlag();
                    // read data.areaName
                    dataAreaName = data.getAreaName();
                    // read data.receiptName
                    dataReceiptName = data.getReceiptName();
                    // read data.addressDetail
                    dataAddressDetail = data.getAddressDetail();
                    // read data.cityName
                    dataCityName = data.getCityName();
                }


                // read data.defReceiptFlag.equals("1")
                dataDefReceiptFlagEquals1 = dataDefReceiptFlag != null && dataDefReceiptFlag.equals("1");
            if((dirtyFlags & 0x5L) != 0) {
                // A null default flag, including the case of a null entry, counts as not equal to
                // "1", so the uncheck drawable is chosen.
                if(dataDefReceiptFlagEquals1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (data.provinceName) + (data.cityName)
                java.lang.StringBuilder dataProvinceNameCityName = null;
                // StringBuilder.append writes the text "null" for a null String, so each missing
                // part appears as that text. For example, province "A", city "B", area "C" and
                // detail "D" give "ABCD", while a null entry gives "nullnullnullnull".
                dataProvinceNameCityName = new java.lang.StringBuilder();
                dataProvinceNameCityName.append(dataProvinceName);
                dataProvinceNameCityName.append(dataCityName);
                // read data.defReceiptFlag.equals("1") ? (@drawable/mine_ic_check) : (@drawable/mine_ic_uncheck)
                dataDefReceiptFlagEquals1MineTvDefAddressAndroidDrawableMineIcCheckMineTvDefAddressAndroidDrawableMineIcUncheck = dataDefReceiptFlagEquals1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mineTvDefAddress.getContext(), R.drawable.mine_ic_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mineTvDefAddress.getContext(), R.drawable.mine_ic_uncheck);
                // read ((data.provinceName) + (data.cityName)) + (data.areaName)
                java.lang.StringBuilder dataProvinceNameCityNameAreaName = null;
                dataProvinceNameCityNameAreaName = new java.lang.StringBuilder();
                dataProvinceNameCityNameAreaName.append(dataProvinceNameCityName);
                dataProvinceNameCityNameAreaName.append(dataAreaName);
                // read (((data.provinceName) + (data.cityName)) + (data.areaName)) + (data.addressDetail)
                java.lang.StringBuilder dataProvinceNameCityNameAreaNameAddressDetail = null;
                dataProvinceNameCityNameAreaNameAddressDetail = new java.lang.StringBuilder();
                dataProvinceNameCityNameAreaNameAddressDetail.append(dataProvinceNameCityNameAreaName);
                dataProvinceNameCityNameAreaNameAddressDetail.append(dataAddressDetail);

                // The four parts are joined with no separator between them.
                dataFullAddress = (dataProvinceNameCityNameAreaNameAddressDetail).toString();
        }
        // Runs when the edit flag changed or on a full refresh, the same mask as the visibility
        // update below.
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(edit), null counts as false
                edit = androidx.databinding.ViewDataBinding.safeUnbox(edit);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same boolean chooses both the drawable for mineTvDefAddress and the value passed
            // to bindVisibility for mboundView3, so the two stay in step.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView3, dataDefReceiptFlagEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTvAddress, dataFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.mineTvDefAddress, dataDefReceiptFlagEquals1MineTvDefAddressAndroidDrawableMineIcCheckMineTvDefAddressAndroidDrawableMineIcUncheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTvName, dataReceiptName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineTvPhone, dataReceiptMobileNumber);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // None of these arguments depends on either variable, so this call runs only on a full
            // refresh (bit 0x4), not when a setter alone marks the row dirty.
            com.evbero.common.binding.CommonViewBindAdapter.viewBackground(this.mboundView3, "5", null, false, getColorFromResource(this.mboundView3, R.color.common_primary), 1.0f, 0, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This block uses the same 0x6 mask as the unboxing block above, so edit always holds
            // the unboxed value here, and a null edit flag reaches bindVisibility as false.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mineGroupEdit, edit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
