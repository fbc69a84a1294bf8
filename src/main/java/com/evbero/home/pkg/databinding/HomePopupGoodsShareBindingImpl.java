/*
 * Wires one click listener into the share popup and ties the included poster binding into this
 * binding's life cycle. The dirty mask has three bits: 0x1 when the poster reports a change, 0x2
 * when setOnClick runs and 0x4 for a full invalidate. Invalidation, pending checks, the lifecycle
 * owner and each execution pass are all forwarded to the poster, so the popup is settled only when
 * both bindings are. executeBindings reapplies the listener to the six views and the poster root
 * only for bits 0x2 or 0x4, and always runs the poster's own pending work last.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

/**
 * Binding with no variables for the share popup; the poster is an included binding; onClick goes to every tappable view.
 */
public class HomePopupGoodsShareBindingImpl extends HomePopupGoodsShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; setIncludes(0, ...) places the poster include inside the root at
        // slot 0 and stores its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"home_share_goods_share_poster"},
            new int[] {1},
            new int[] {R.layout.home_share_goods_share_poster});
        sViewsWithIds = new SparseIntArray();
        // The remaining views sit in slots 2 to 6 and are located by id.
        sViewsWithIds.put(R.id.iv_share_close, 2);
        sViewsWithIds.put(R.id.v_share_bg, 3);
        sViewsWithIds.put(R.id.tv_share_wechat, 4);
        sViewsWithIds.put(R.id.tv_share_wechat_moments, 5);
        sViewsWithIds.put(R.id.tv_share_save_locally, 6);
    }

    public HomePopupGoodsShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomePopupGoodsShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: index 0 is the poster binding, watched through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.evbero.home.pkg.databinding.HomeShareGoodsSharePosterBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Registers the poster as a child, so its changes reach onFieldChange and its rebinds
        // follow this binding.
        setContainedBinding(this.goodsPoster);
        // Only the root carries a binding tag; the other views were located by id.
        this.clRoom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit; the poster is invalidated too, so both bind on the next pass.
                mDirtyFlags = 0x4L;
        }
        goodsPoster.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the poster counts as pending work for the popup.
        if (goodsPoster.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only onClick is known; other ids return false, and a value that is not a listener fails
        // in the cast.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // The OR keeps other pending bits; for example 0x1 becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The poster gets the same owner, so any lifecycle-bound data inside it follows the popup.
        goodsPoster.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsPoster((com.evbero.home.pkg.databinding.HomeShareGoodsSharePosterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsPoster(com.evbero.home.pkg.databinding.HomeShareGoodsSharePosterBinding GoodsPoster, int fieldId) {
        // Only a whole-binding change marks bit 0x1; any other field id returns false and is
        // ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClick = mOnClick;
        // The 0x6 mask covers onClick and invalidate; for example a mask of 0x1 from a poster
        // change gives 0x1 & 0x6 = 0, so the listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.clRoom.setOnClickListener(onClick);
            this.ivShareClose.setOnClickListener(onClick);
            this.vShareBg.setOnClickListener(onClick);
            this.tvShareWechat.setOnClickListener(onClick);
            this.tvShareWechatMoments.setOnClickListener(onClick);
            this.tvShareSaveLocally.setOnClickListener(onClick);
            this.goodsPoster.getRoot().setOnClickListener(onClick);
        }
        // Runs even when none of this binding's own bits were set, letting the poster apply its
        // own pending bindings.
        executeBindingsOn(goodsPoster);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsPoster
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
