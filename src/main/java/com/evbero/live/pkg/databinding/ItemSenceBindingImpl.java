/*
 * Writes an UnLockSceneInfo into the item_sence views: the image, the name, a sentence, a
 * free-unlock condition, a discount label and the selling and crossed prices, along with the
 * visibility flags. setData stores the item, sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings later clears the flags under the lock and makes every write in one pass. The
 * limited-discount view state is shown only when the scene is still locked and limitDiscountFlag
 * is exactly "1", and that state chooses which price string reaches TvSellprice.
 */
package com.evbero.live.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.live.pkg.BR;
import com.evbero.live.pkg.R;

public class ItemSenceBindingImpl extends ItemSenceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_titile_tag and sl_desc are found by id at array slots 10 and 11; the base class
        // exposes them, but executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_titile_tag, 10);
        sViewsWithIds.put(R.id.sl_desc, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemSenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slots 0 to 9 come from binding tags and slots 10 and 11 come
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemSenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.lihang.ShadowLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.SlSceneContant.setTag(null);
        this.SlZk.setTag(null);
        this.TvSellprice.setTag(null);
        this.delPrice.setTag(null);
        this.ivImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCondition.setTag(null);
        // Ties the root to this binding, then forces a first full bind so the views are filled
        // before any setData.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone redraws everything, since each write block tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.data == variableId) {
            // Only BR.data is handled; any other id returns false, and a value of the wrong type
            // throws ClassCastException.
            setData((com.evbero.live.pkg.accompany.entity.UnLockSceneInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evbero.live.pkg.accompany.entity.UnLockSceneInfo Data) {
        // The item is stored before the dirty bit is set, so the next executeBindings reads the
        // new item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (localFieldCount 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes made during binding from being
            // lost; they start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbero.live.pkg.accompany.entity.UnLockSceneInfo data = mData;
        java.lang.String dataLimitDiscountFlag = null;
        java.lang.Boolean dataHasUnlockScene = null;
        com.evbero.live.pkg.accompany.entity.SceneSentence dataSceneSentence = null;
        boolean dataLimitDiscountFlagEqualsOne = false;
        java.lang.String dataSceneSentenceSentence = null;
        java.lang.Integer dataScene_day_number = null;
        boolean dataIsLimit = false;
        java.lang.Integer dataAccompany_day_number = null;
        java.lang.String dataName = null;
        java.lang.String dataLimit_discount_number = null;
        com.evbero.live.pkg.accompany.entity.ImageResource dataImageResource = null;
        java.lang.Integer dataConsumeNumber = null;
        java.lang.String dataConditionDataAccompany_day_numberString = null;
        java.lang.String dataImageResourceResourceUrl = null;
        boolean dataHasUnlockSceneBoolean = false;
        java.lang.Integer dataLimitConsumeNumber = null;
        java.lang.String dataLimitConsumeNumber_ToString = null;
        java.lang.String dataConsumeNumber_ToString = null;
        java.lang.String javaLangObjectNullDataLimitConsumeNumberString = null;
        java.lang.String javaLangObjectNullDataLimit_discount_numberStringJavaLangObjectDataLimit_discount_number = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.imageResource
                    dataImageResource = data.getImageResource();
                    // read data.limitDiscountFlag
                    dataLimitDiscountFlag = data.getLimitDiscountFlag();
                    // read data.sceneSentence
                    dataSceneSentence = data.getSceneSentence();
                    // read data.scene_day_number
                    dataScene_day_number = data.getSceneDayNumber();
                    // read data.accompany_day_number
                    dataAccompany_day_number = data.getAccompanyDayNumber();
                    // read data.limit_discount_number
                    dataLimit_discount_number = data.getLimitDiscountNumber();
                    // read data.name
                    dataName = data.getName();
                    // read data.hasUnlockScene
                    dataHasUnlockScene = data.getHasUnlockScene();
                    // read data.consumeNumber
                    dataConsumeNumber = data.getConsumeNumber();
                }


                if (dataImageResource != null) {
                    // read data.imageResource.resourceUrl
                    dataImageResourceResourceUrl = dataImageResource.getResourceUrl();
                }

                if (dataLimitDiscountFlag != null) {
                    // read data.limitDiscountFlag.equals("1")
                    dataLimitDiscountFlagEqualsOne = dataLimitDiscountFlag.equals("1");
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataLimitDiscountFlagEqualsOne) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if (dataSceneSentence != null) {
                    // read data.sceneSentence.sentence
                    dataSceneSentenceSentence = dataSceneSentence.getSentence();
                }
                // read "完成" + data.accompany_day_number + "天陪伴即可免费解锁（" + data.scene_day_number + "/" + data.accompany_day_number + ")"
                dataConditionDataAccompany_day_numberString = "完成" + dataAccompany_day_number + "天陪伴即可免费解锁（" + dataScene_day_number + "/" + dataAccompany_day_number + ")";
                // read "限时" + data.limit_discount_number + "折"
                javaLangObjectNullDataLimit_discount_numberStringJavaLangObjectDataLimit_discount_number = "限时" + dataLimit_discount_number + "折";


                if (dataConsumeNumber != null) {
                    // read data.consumeNumber.toString()
                    dataConsumeNumber_ToString = dataConsumeNumber.toString();
                }
                // read !safeUnbox(data.hasUnlockScene)
                dataHasUnlockSceneBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(dataHasUnlockScene);
                // the limited discount only applies while the scene is still locked
                dataIsLimit = dataHasUnlockSceneBoolean && dataLimitDiscountFlagEqualsOne;

                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsLimit) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        if ((dirtyFlags & 0x8L) != 0) {

                    if (data != null) {
                        // read data.limitConsumeNumber
                        dataLimitConsumeNumber = data.getLimitConsumeNumber();
                    }


                if (dataLimitConsumeNumber != null) {
                    // read data.limitConsumeNumber.toString()
                    dataLimitConsumeNumber_ToString = dataLimitConsumeNumber.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read isLimit ? data.limitConsumeNumber.toString() : data.consumeNumber.toString()
                javaLangObjectNullDataLimitConsumeNumberString = dataIsLimit ? dataLimitConsumeNumber_ToString : dataConsumeNumber_ToString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // SlSceneContant gets the locked flag, while SlZk and delPrice get isLimit, so the
            // crossed price and the discount box share one condition.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlSceneContant, dataHasUnlockSceneBoolean);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.SlZk, dataIsLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.TvSellprice, javaLangObjectNullDataLimitConsumeNumberString);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.delPrice, dataIsLimit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delPrice, dataConsumeNumber_ToString);
            com.evbero.common.binding.ImageViewBindAdapter.ratioImageUrl(this.ivImg, dataImageResourceResourceUrl, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataSceneSentenceSentence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangObjectNullDataLimit_discount_numberStringJavaLangObjectDataLimit_discount_number);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, dataConditionDataAccompany_day_numberString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
