/*
 * Binds a GoodsDetailEntity and a Boolean onto the goods info layout. Two TextViews get the
 * entity's doll name and avatar name, and the title TextView gets its visibility from the Boolean
 * plus a gray background. Each setter ORs its own dirty bit and requests a rebind. executeBindings
 * snapshots the bits and updates only the views whose inputs changed, and a full invalidation
 * covers all of them.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity;

public class HomeItemBinderGoodsInfoBindingImpl extends HomeItemBinderGoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goods_ll_info, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 0x1 is data, 0x2 is showTitle and 0x4 is a full invalidation; -1 holds until the
     * constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinderGoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the two name TextViews at 1 and 2, the title at 3 and the
        // info layout at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemBinderGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            );
        // Only the views that receive values have their tags cleared; goodsLlInfo is not touched
        // here.
        this.goodsTvImageInfoTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setData(@Nullable GoodsDetailEntity _data) {
        this.mData = _data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setShowTitle(@Nullable Boolean _showTitle) {
        this.mShowTitle = _showTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setData((GoodsDetailEntity) variable);
        }
        else if (BR.showTitle == variableId) {
            setShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id belongs to neither data nor showTitle.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsDetailEntity data = mData;
        java.lang.String dataAvatarName = null;
        java.lang.Boolean showTitle = mShowTitle;
        java.lang.String dataAvatarDollName = null;
        boolean showTitleUnboxed = false;

        // Either a new entity or a full invalidation rereads both names; a null entity leaves them
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // read data.avatarName
                dataAvatarName = data.getAvatarName();
                // read data.avatarDollName
                dataAvatarDollName = data.getAvatarDollName();
            }
        }
        // Example: after setShowTitle(true) the flags are 0x2, which matches 0x6 but not 0x5 or
        // 0x4. Only the title visibility is rebound, with true, and the name texts and the
        // background stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // null counts as false
            showTitleUnboxed = ViewDataBinding.safeUnbox(showTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.goodsTvImageInfoTitle, showTitleUnboxed);
        }
        // Only invalidateAll sets 0x4, so the background is applied on the first pass and on later
        // full rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            CommonViewBindAdapter.viewBackground(this.goodsTvImageInfoTitle, "10,10,0,0", getColorFromResource(goodsTvImageInfoTitle, R.color.common_gray_33), false, null, 0.0f, 0, 0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, dataAvatarDollName);
            TextViewBindingAdapter.setText(this.mboundView2, dataAvatarName);
        }
    }
}
