/*
 * Keeps the goods detail screen's background image, buy button and price text in step with a
 * GoodsDetailViewModel. Setting the vm, or changing any of its four observable fields, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock. It then re-reads only the model paths whose bits are set, re-registers
 * listeners on the observables it finds, and pushes the values into the views. Bit 0x10 marks a
 * new vm and 0x20 a full invalidation, and both reach every path.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class ActivityGoodsDetailOldBindingImpl extends ActivityGoodsDetailOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * There are no included layouts. The id table maps the four views that have ids to slots 4 to
     * 7. Slots 1 to 3 are not in the table; the constructor clears the tags on those views and on
     * the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_rv_detail, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.goods_iv_detail_share, 6);
        sViewsWithIds.put(R.id.goods_v_bg, 7);
    }
    /**
     * Bit set of pending work: 0x1 goodsDetail, 0x2 buyEnabled, 0x4 priceStr, 0x8 buyStr, 0x10 vm
     * and 0x20 full refresh. It starts as all ones, so work is pending even before the
     * constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGoodsDetailOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an array of 8 slots. The private constructor then
        // casts each slot and hands it to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsDetailOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one for each ObservableField that
        // executeBindings registers through updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags by which mapBindings located these views and the root container.
        this.goodsIvDetailBg.setTag(null);
        this.goodsTvBuy.setTag(null);
        this.goodsTvPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so every view gets a value even if no vm is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in. That is enough because 0x20 lies
                // inside every mask executeBindings tests, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted. Any other id returns false and nothing is stored.
        if (BR.vm == variableId) {
            setVm((com.evbero.home.pkg.goods.detail.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbero.home.pkg.goods.detail.GoodsDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four path masks, so a new vm, or null, makes executeBindings re-read
            // and re-register every field. The bit is set before the rebind request so that the
            // pass which runs sees it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the updateRegistration calls in
        // executeBindings: 0 goodsDetail, 1 buyEnabled, 2 priceStr, 3 buyStr.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGoodsDetail((androidx.databinding.ObservableField<com.evbero.home.pkg.entity.goods.GoodsDetailEntity>) object, fieldId);
            case 1 :
                return onChangeVmBuyEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmPriceStr((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeVmBuyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGoodsDetail(androidx.databinding.ObservableField<com.evbero.home.pkg.entity.goods.GoodsDetailEntity> VmGoodsDetail, int fieldId) {
        // Only a whole-value change (BR._all) marks the path dirty and returns true, which lets
        // the base class schedule a rebind. Other property ids are ignored. The three handlers
        // below follow the same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBuyEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmBuyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPriceStr(androidx.databinding.ObservableField<java.lang.CharSequence> VmPriceStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBuyStr(androidx.databinding.ObservableField<java.lang.String> VmBuyStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmBuyEnabledViewTextColorRColorCommonFont1a666666 = 0;
        java.lang.CharSequence priceStrGetJavaLangObjectNullPriceStr = null;
        androidx.databinding.ObservableField<com.evbero.home.pkg.entity.goods.GoodsDetailEntity> VmGoodsDetail = null;
        androidx.databinding.ObservableField<java.lang.String> VmBuyStr = null;
        java.lang.String vmGoodsDetailGetAvatarDollBigImage = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> VmPriceStr = null;
        androidx.databinding.ObservableField<java.lang.Boolean> VmBuyEnabled = null;
        java.lang.Boolean vmBuyEnabledGetJavaLangObjectNull = null;
        java.lang.String vmBuyStrGetJavaLangObjectNullBuyStr = null;
        com.evbero.home.pkg.entity.goods.GoodsDetailEntity vmGoodsDetailGetJavaLangObjectNullGoodsDetail = null;
        java.lang.CharSequence vmPriceStrGetJavaLangObjectNull = null;
        boolean priceStrGetNull = false;
        // mVm is read once, so the whole pass works from one model even if setVm runs meanwhile.
        com.evbero.home.pkg.goods.detail.GoodsDetailViewModel Vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmBuyEnabledGet = false;

        // 0x3f covers all six request bits. Example: if only priceStr changed, dirtyFlags is 0x4.
        // This outer test passes, and of the inner masks only 0x34 matches, so only goodsTvPrice
        // is read and written.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                            if (Vm != null) {
                                // read vm.goodsDetail
                                VmGoodsDetail = Vm.getGoodsDetail();
                            }
                            // Moves the slot 0 listener to the current observable, so later set
                            // calls on it reach onChangeVmGoodsDetail. With a null vm the slot
                            // gets null and the earlier listener is dropped.
                            updateRegistration(0, VmGoodsDetail);


                            if (VmGoodsDetail != null) {
                                // read vm.goodsDetail.get()
                                vmGoodsDetailGetJavaLangObjectNullGoodsDetail = VmGoodsDetail.get();
                            }


                            // A missing vm, field value or entity leaves the image URL null, and
                            // that null is still passed to the image adapter below.
                            if (vmGoodsDetailGetJavaLangObjectNullGoodsDetail != null) {
                                // read vm.goodsDetail.get().getAvatarDollBigImage()
                                vmGoodsDetailGetAvatarDollBigImage = vmGoodsDetailGetJavaLangObjectNullGoodsDetail.getAvatarDollBigImage();
                            }
                }
            if ((dirtyFlags & 0x32L) != 0) {

                            if (Vm != null) {
                                // read vm.buyEnabled
                                VmBuyEnabled = Vm.getBuyEnabled();
                            }
                            updateRegistration(1, VmBuyEnabled);


                            // When the field or its value is null, the Boolean stays null. The
                            // safeUnbox that follows turns it into false, so the buy button is
                            // disabled and takes the common_gray_66 color.
                            if (VmBuyEnabled != null) {
                                // read vm.buyEnabled.get()
                                vmBuyEnabledGetJavaLangObjectNull = VmBuyEnabled.get();
                            }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buyEnabled.get())
                        androidxDatabindingViewDataBindingSafeUnboxVmBuyEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(vmBuyEnabledGetJavaLangObjectNull);
                        // 0x80 and 0x40 are set only in this local copy, recording which color
                        // branch was taken; mDirtyFlags is not touched.
                        if((dirtyFlags & 0x32L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxVmBuyEnabledGet) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.buyEnabled.get()) ? @color/common_font_black_1a : @color/common_gray_66
                        VmBuyEnabledViewTextColorRColorCommonFont1a666666 = ((androidxDatabindingViewDataBindingSafeUnboxVmBuyEnabledGet) ? (getColorFromResource(goodsTvBuy, R.color.common_font_black_1a)) : (getColorFromResource(goodsTvBuy, R.color.common_gray_66)));
                }
            if ((dirtyFlags & 0x34L) != 0) {

                            if (Vm != null) {
                                // read vm.priceStr
                                VmPriceStr = Vm.getPriceStr();
                            }
                            updateRegistration(2, VmPriceStr);


                            // A null price, whether from the vm, the field or the value, is shown
                            // as six spaces instead of empty text.
                            if (VmPriceStr != null) {
                                // read vm.priceStr.get()
                                vmPriceStrGetJavaLangObjectNull = VmPriceStr.get();
                            }


                            // read vm.priceStr.get() == null
                            priceStrGetNull = (vmPriceStrGetJavaLangObjectNull) == (null);
                        // 0x200 and 0x100 likewise mark, in the local copy only, whether the
                        // null-price branch was taken.
                        if((dirtyFlags & 0x34L) != 0) {
                            if(priceStrGetNull) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }



                        // read vm.priceStr.get() == null ? "      " : vm.priceStr.get()
                        priceStrGetJavaLangObjectNullPriceStr = ((priceStrGetNull) ? ("      ") : (vmPriceStrGetJavaLangObjectNull));
                }
            if ((dirtyFlags & 0x38L) != 0) {

                            if (Vm != null) {
                                // read vm.buyStr
                                VmBuyStr = Vm.getBuyStr();
                            }
                            // buyStr's value is passed on as is, so a null value reaches setText.
                            updateRegistration(3, VmBuyStr);


                            if (VmBuyStr != null) {
                                // read vm.buyStr.get()
                                vmBuyStrGetJavaLangObjectNullBuyStr = VmBuyStr.get();
                            }
                }
        }

        // The write phase tests the same masks as the read phase, so each view is written only
        // when its path was re-read.
        if ((dirtyFlags & 0x31L) != 0) {

            // Only the image URL comes from the model; the adapter's four other arguments are
            // passed as null.
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.goodsIvDetailBg, vmGoodsDetailGetAvatarDollBigImage, null, null, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Enabled state and text color come from the same unboxed value, so the button's color
            // matches whether it can be tapped.
            this.goodsTvBuy.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVmBuyEnabledGet);
            this.goodsTvBuy.setTextColor(VmBuyEnabledViewTextColorRColorCommonFont1a666666);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // goodsTvBuy's text has its own bit (0x8). Changing the label does not re-evaluate
            // enabled state or color, and changing buyEnabled does not rewrite the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTvBuy, vmBuyStrGetJavaLangObjectNullBuyStr);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTvPrice, priceStrGetJavaLangObjectNullPriceStr);
        }
    }
}
