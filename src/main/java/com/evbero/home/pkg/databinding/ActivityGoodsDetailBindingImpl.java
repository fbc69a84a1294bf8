/*
 * Binds a goods-detail screen to a view model, whose four observable fields drive a background
 * image, a buy button's text, enabled state and colour, and a price label. Setting the model, or a
 * change in any watched field, ORs a bit into mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits, registers listeners on each field it
 * reads, and updates only the views whose bits were set. Every method also times itself and logs
 * under the "TimeLog" tag when it ran longer than 100 ms.
 */
package com.evbero.home.pkg.databinding;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings receives no include
     * information.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        long currentTimeMillis = System.currentTimeMillis();
        sIncludes = null;
        // Maps the ids of four views that carry no binding expression to slots 4 to 7 of the
        // bindings array; slots 0 to 3 come from the views the layout tags for binding, with slot
        // 0 being the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_rv_detail, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.goods_iv_detail_share, 6);
        sViewsWithIds.put(R.id.goods_v_bg, 7);
        // Elapsed wall-clock time since the block started; only a value above 100 ms produces a
        // log line.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 100) {
            Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.<clinit>(ActivityGoodsDetailBindingImpl.java:15) >>> " + "[" + l + "]" + "ms ");
        }
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills an 8-slot array, indices 0 to 7,
        // which the private constructor then casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 100) {
            Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.<init>(ActivityGoodsDetailBindingImpl.java:31) >>> " + "[" + l + "]" + "ms ");
        }
    }
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 in onFieldChange and updateRegistration; argument order must follow the
        // superclass constructor, so a wrong slot index would cast the wrong view and throw
        // ClassCastException or bind the wrong widget.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        long currentTimeMillis = System.currentTimeMillis();
        // Tags on the bound views and the root are cleared once mapBindings has read them, so the
        // layout's binding markers do not stay on the views.
        this.goodsIvDetailBg.setTag(null);
        this.goodsTvBuy.setTag(null);
        this.goodsTvPrice.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings fills every
        // bound view.
        invalidateAll();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 100) {
            Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.<init>(ActivityGoodsDetailBindingImpl.java:34) >>> " + "[" + l + "]" + "ms ");
        }
    }

    @Override
    public void invalidateAll() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            synchronized(this) {
                    // Flag 5 (0x20) is part of every section mask in executeBindings (0x31, 0x32,
                    // 0x34, 0x38), so this single bit forces all four view updates; plain
                    // assignment also drops any other pending bits.
                    mDirtyFlags = 0x20L;
            }
            // Schedules executeBindings instead of running it on this call.
            requestRebind();
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.invalidateAll(ActivityGoodsDetailBindingImpl.java:55) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            synchronized(this) {
                // Any set bit counts as pending, including the all-ones starting value of
                // mDirtyFlags.
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.hasPendingBindings(ActivityGoodsDetailBindingImpl.java:63) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        long currentTimeMillis = System.currentTimeMillis();
        boolean variableSet = true;
            // Only BR.vm is accepted; for any other id the argument is ignored and false tells the
            // caller that this layout has no such variable.
            if (BR.vm == variableId) {
                setVm((com.evbero.home.pkg.goods.detail.GoodsDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 100) {
            Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.setVariable(ActivityGoodsDetailBindingImpl.java:73) >>> " + "[" + l + "]" + "ms ");
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbero.home.pkg.goods.detail.GoodsDetailViewModel Vm) {
        long currentTimeMillis = System.currentTimeMillis();
        // The model is stored before the lock is taken; flag 4 (0x10) is in every section mask, so
        // a new model, even null, refreshes all four views.
        this.mVm = Vm;
        try {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            // Notifies observers of this binding's own vm property, then the rebind request
            // schedules the view update.
            notifyPropertyChanged(BR.vm);
            super.requestRebind();
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.setVm(ActivityGoodsDetailBindingImpl.java:84) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // localFieldId is the slot given to updateRegistration in executeBindings: 0
            // goodsDetail, 1 buyEnabled, 2 priceStr, 3 buyStr; any other id is ignored and returns
            // false.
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
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.onFieldChange(ActivityGoodsDetailBindingImpl.java:94) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }
    private boolean onChangeVmGoodsDetail(androidx.databinding.ObservableField<com.evbero.home.pkg.entity.goods.GoodsDetailEntity> VmGoodsDetail, int fieldId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // Only a whole-field change (BR._all, which ObservableField.set reports) marks flag 0
            // dirty; other field ids return false and trigger no rebind.
            if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.onChangeVmGoodsDetail(ActivityGoodsDetailBindingImpl.java:107) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }
    private boolean onChangeVmBuyEnabled(androidx.databinding.ObservableField<java.lang.Boolean> VmBuyEnabled, int fieldId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Same rule as for goodsDetail, here setting flag 1 for buyEnabled.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.onChangeVmBuyEnabled(ActivityGoodsDetailBindingImpl.java:116) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }
    private boolean onChangeVmPriceStr(androidx.databinding.ObservableField<java.lang.CharSequence> VmPriceStr, int fieldId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Same rule, setting flag 2 for priceStr.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.onChangeVmPriceStr(ActivityGoodsDetailBindingImpl.java:125) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }
    private boolean onChangeVmBuyStr(androidx.databinding.ObservableField<java.lang.String> VmBuyStr, int fieldId) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            if (fieldId == BR._all) {
                synchronized(this) {
                        // Same rule, setting flag 3 for buyStr.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.onChangeVmBuyStr(ActivityGoodsDetailBindingImpl.java:134) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }

    @Override
    protected void executeBindings() {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            long dirtyFlags = 0;
            // The flags are copied and cleared in one locked step, so a change arriving during
            // this pass sets fresh bits and schedules another pass rather than being lost.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.Boolean vmBuyEnabledGet = null;
            com.evbero.home.pkg.entity.goods.GoodsDetailEntity vmGoodsDetailGet = null;
            java.lang.String vmBuyStrGet = null;
            androidx.databinding.ObservableField<com.evbero.home.pkg.entity.goods.GoodsDetailEntity> vmGoodsDetail = null;
            java.lang.CharSequence javaLangCharSequenceVmPriceStrGet = null;
            com.evbero.home.pkg.goods.detail.GoodsDetailViewModel vm = mVm;
            int vmBuyEnabledColorCommonFont1ACommonGray66 = 0;
            androidx.databinding.ObservableField<java.lang.Boolean> vmBuyEnabled = null;
            androidx.databinding.ObservableField<java.lang.CharSequence> vmPriceStr = null;
            java.lang.String vmGoodsDetailAvatarDollBigImage = null;
            boolean vmPriceStr2121 = false;
            boolean vmBuyEnabledBoolean = false;
            androidx.databinding.ObservableField<java.lang.String> vmBuyStr = null;
            java.lang.CharSequence javaLangStringVmPriceStr2121 = null;

                // 0x3f covers flags 0 to 5; when none is set, nothing below reads the model and no
                // view changes.
                if ((dirtyFlags & 0x3fL) != 0) {


                    // 0x31 is flag 5 (all) plus flag 4 (vm) plus flag 0 (goodsDetail); after only
                    // setVm the flags are 0x10, and 0x10 & 0x31 is nonzero, so the image URL is
                    // read again.
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (vm != null) {
                                // read vm.goodsDetail
                                vmGoodsDetail = vm.getGoodsDetail();
                            }
                        // Listens on the field now held by the model in slot 0 and stops listening
                        // to the one registered there before; a null field only removes the old
                        // listener.
                        updateRegistration(0, vmGoodsDetail);


                        if (vmGoodsDetail != null) {
                            // read vm.goodsDetail.get()
                            vmGoodsDetailGet = vmGoodsDetail.get();
                        }


                        // A null model, field or entity leaves the URL null, and the image adapter
                        // below is still called with that null.
                        if (vmGoodsDetailGet != null) {
                            // read vm.goodsDetail.get().avatarDollBigImage
                            vmGoodsDetailAvatarDollBigImage = vmGoodsDetailGet.getAvatarDollBigImage();
                        }
                    }
                    // 0x32 adds flag 1 (buyEnabled) to the all and vm bits.
                    if ((dirtyFlags & 0x32L) != 0) {

                            if (vm != null) {
                                // read vm.buyEnabled
                                vmBuyEnabled = vm.getBuyEnabled();
                            }
                        updateRegistration(1, vmBuyEnabled);


                        // If the field or its value is null, vmBuyEnabledGet stays null and
                        // safeUnbox turns it into false, so the button ends up disabled and grey.
                        if (vmBuyEnabled != null) {
                            // read vm.buyEnabled.get()
                            vmBuyEnabledGet = vmBuyEnabled.get();
                        }
                        // read safeUnbox(vm.buyEnabled.get())
                        vmBuyEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmBuyEnabledGet);
                        // The inner test repeats the outer mask and so always passes here; a true
                        // value sets 0x80 and a false one 0x40, in the local copy only.
                        if((dirtyFlags & 0x32L) != 0) {
                            if(vmBuyEnabledBoolean) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read vm.buyEnabled.get() ? @color/common_font_black_1a : @color/common_gray_66
                        vmBuyEnabledColorCommonFont1ACommonGray66 = vmBuyEnabledBoolean ? getColorFromResource(goodsTvBuy, R.color.common_font_black_1a) : getColorFromResource(goodsTvBuy, R.color.common_gray_66);
                    }
                    // 0x34 adds flag 2 (priceStr) to the all and vm bits.
                    if ((dirtyFlags & 0x34L) != 0) {

                            if (vm != null) {
                                // read vm.priceStr
                                vmPriceStr = vm.getPriceStr();
                            }
                        updateRegistration(2, vmPriceStr);


                        if (vmPriceStr != null) {
                            // read vm.priceStr.get()
                            javaLangCharSequenceVmPriceStrGet = vmPriceStr.get();
                        }
                        // read vm.priceStr.get() == null
                        vmPriceStr2121 = (javaLangCharSequenceVmPriceStrGet) == (null);
                        // A null price sets 0x200 and a present one 0x100 in the local copy;
                        // below, a null price is shown as a six-space placeholder instead of empty
                        // text.
                        if((dirtyFlags & 0x34L) != 0) {
                            if(vmPriceStr2121) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read vm.priceStr.get() == null ? "      " : vm.priceStr.get()
                        javaLangStringVmPriceStr2121 = ((javaLangCharSequenceVmPriceStrGet) == (null)) ? "      " : javaLangCharSequenceVmPriceStrGet;
                    }
                    // 0x38 adds flag 3 (buyStr); if the model, field or value is null, vmBuyStrGet
                    // stays null and that null is what the button text receives.
                    if ((dirtyFlags & 0x38L) != 0) {

                            if (vm != null) {
                                // read vm.buyStr
                                vmBuyStr = vm.getBuyStr();
                            }
                        updateRegistration(3, vmBuyStr);


                        if (vmBuyStr != null) {
                            // read vm.buyStr.get()
                            vmBuyStrGet = vmBuyStr.get();
                        }
                    }
                }
                // Views are written only after every value is read, and each block reuses its
                // section mask, so a view changes only when its own field, the model or the all
                // bit is dirty.
                if ((dirtyFlags & 0x31L) != 0) {

                    // Passes the image URL to the shared image adapter with its four remaining
                    // arguments null.
                    com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.goodsIvDetailBg, vmGoodsDetailAvatarDollBigImage, null, null, null, null);
                }
                if ((dirtyFlags & 0x32L) != 0) {

                    // Enabled state and text colour come from the same unboxed value, so a
                    // disabled button is always grey and an enabled one dark.
                    this.goodsTvBuy.setEnabled(vmBuyEnabledBoolean);
                    this.goodsTvBuy.setTextColor(vmBuyEnabledColorCommonFont1ACommonGray66);
                }
                // buyStr and buyEnabled both target goodsTvBuy but use separate flags, so a text
                // change leaves the enabled state and colour alone.
                if ((dirtyFlags & 0x38L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTvBuy, vmBuyStrGet);
                }
                if ((dirtyFlags & 0x34L) != 0) {

                    // The price label gets either the model's text or the six-space placeholder
                    // chosen above.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsTvPrice, javaLangStringVmPriceStr2121);
                }
        } finally {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 100) {
                Log.e("TimeLog", "com.evbero.home.pkg.databinding.ActivityGoodsDetailBindingImpl.executeBindings(ActivityGoodsDetailBindingImpl.java:145) >>> " + "[" + l + "]" + "ms ");
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.goodsDetail
        flag 1 (0x2L): vm.buyEnabled
        flag 2 (0x4L): vm.priceStr
        flag 3 (0x8L): vm.buyStr
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.buyEnabled.get()) ? @color/common_font_black_1a : @color/common_gray_66
        flag 7 (0x80L): safeUnbox(vm.buyEnabled.get()) ? @color/common_font_black_1a : @color/common_gray_66
        flag 8 (0x100L): vm.priceStr.get() == null ? "      " : vm.priceStr.get()
        flag 9 (0x200L): vm.priceStr.get() == null ? "      " : vm.priceStr.get()
    flag mapping end*/
}
