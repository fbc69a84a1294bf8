/*
 * Pushes one CommodityResource into the goods image view. Its URL, width and height go to a ratio
 * image adapter, and its isLast flag picks the bottom padding and the corner string for the gray
 * background. setData or invalidateAll mark a dirty bit and request a rebind. executeBindings
 * later reads and clears those bits and reapplies all three adapters whenever either bit is set.
 * The flag word is read and written only inside synchronized blocks.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.blankj.utilcode.util.ConvertUtils;
import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.common.binding.ImageViewBindAdapter;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity;

public class HomeItemBinderGoodsImageBindingImpl extends HomeItemBinderGoodsImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Bit 0x1 marks a data change and 0x2 a full invalidation; -1 keeps hasPendingBindings true
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinderGoodsImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: the root FrameLayout at index 0 and the image at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeItemBinderGoodsImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clearing the tags removes the markers the mapping step used to find these views.
        this.goodsIvInfo.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable GoodsDetailEntity.CommodityResource _data) {
        this.mData = _data;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setData((GoodsDetailEntity.CommodityResource) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailEntity.CommodityResource data = mData;
        java.lang.Integer dataWidth = null;
        int viewPaddingBottom = 0;
        java.lang.String dataResourceUrl = null;
        java.lang.Integer dataHeight = null;
        java.lang.String viewBackgroundCorners = null;
        boolean dataIsLast = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With null data, every value stays null or false, so the image gets a null URL and
            // the not-last branch is taken.
            if (data != null) {
                // read data.width
                dataWidth = data.getWidth();
                // read data.isLast()
                dataIsLast = data.isLast();
                // read data.resourceUrl
                dataResourceUrl = data.getResourceUrl();
                // read data.height
                dataHeight = data.getHeight();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsLast) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Example: a last item gets a bottom padding of 10 dp converted to pixels and the
            // corner string "0,0,10,10". Any other item, or null data, keeps padding 0 and gets
            // "0".
            if (dataIsLast) {
                // read ConvertUtils.dp2px(10f)
                viewPaddingBottom = ConvertUtils.dp2px(10f);
                // read "0,0,10,10"
                viewBackgroundCorners = ("0,0,10,10");
            }
            else {
                // read "0"
                viewBackgroundCorners = ("0");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.goodsIvInfo, viewPaddingBottom);
            // Width and height are passed boxed, so a null size reaches the adapter unchanged.
            ImageViewBindAdapter.ratioImageUrl(this.goodsIvInfo, dataResourceUrl, null, dataWidth, dataHeight, null);
            // The gray color is resolved from resources on every pass that reaches this line.
            CommonViewBindAdapter.viewBackground(this.goodsIvInfo, viewBackgroundCorners, getColorFromResource(goodsIvInfo, R.color.common_gray_33), false, null, 0.0f, 0, 0);
        }
    }
}
