/*
 * Pushes the nick name, avatar path and VIP flag into the views of the live user info layout. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * then copies and clears the bits under the lock and updates only the views whose mask overlaps
 * them. No observable fields are registered, so the values change only through the setters or
 * setVariable.
 */
package com.evbero.chat.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbero.chat.pkg.BR;
import com.evbero.chat.pkg.R;

public class ActivityLiveuserinfoBindingImpl extends ActivityLiveuserinfoBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// The back button and the avatar list get slots 4 and 5 but carry no expressions.
		sViewsWithIds.put(R.id.iv_back, 4);
		sViewsWithIds.put(R.id.rv_avatarlist, 5);
	}

	@NonNull
	private final ConstraintLayout mboundView0;

	public ActivityLiveuserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	private ActivityLiveuserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable fields are declared here, which is why onFieldChange always returns
		// false.
		super(bindingComponent, root, 0
				, (android.widget.ImageView) bindings[4]
				, (com.evbero.common.widget.NiceImageView) bindings[1]
				, (android.widget.ImageView) bindings[2]
				, (androidx.recyclerview.widget.RecyclerView) bindings[5]
				, (android.widget.TextView) bindings[3]
		);
		this.ivHeadicon.setTag(null);
		this.ivVipTag.setTag(null);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.tvName.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 lies in masks 0x9, 0xa and 0xc, so a full invalidate refreshes the avatar,
			// the name and the VIP icon.
			mDirtyFlags = 0x8L;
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
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Dispatches on the BR id. An unknown id returns false, and a value of the wrong type
		// fails its cast.
		if (BR.path == variableId) {
			setPath((java.lang.String) variable);
		} else if (BR.userNickName == variableId) {
			setUserNickName((java.lang.String) variable);
		} else if (BR.isvip == variableId) {
			setIsvip((java.lang.Boolean) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setPath(@Nullable java.lang.String Path) {
		this.mPath = Path;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.path);
		super.requestRebind();
	}

	public void setUserNickName(@Nullable java.lang.String UserNickName) {
		this.mUserNickName = UserNickName;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.userNickName);
		super.requestRebind();
	}

	public void setIsvip(@Nullable java.lang.Boolean Isvip) {
		this.mIsvip = Isvip;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.isvip);
		super.requestRebind();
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
		java.lang.String path = mPath;
		java.lang.String userNickName = mUserNickName;
		java.lang.Boolean isvip = mIsvip;
		android.graphics.drawable.Drawable isvip1IvVipTagAndroidAttrSrcDrawableVipTagIconIvVipTagAndroidAttrSrcDrawableChatIconUnvip = null;

		// Mask 0xc is the isvip bit plus the full-invalidate bit. safeUnbox turns a null isvip
		// into false, so an unset flag shows the chat_icon_unvip drawable.
		if ((dirtyFlags & 0xcL) != 0) {

// read safeUnbox(isvip)
			boolean isvipJavaLangBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isvip);
			if ((dirtyFlags & 0xcL) != 0) {
				if (isvipJavaLangBooleanUnbox) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}


// read isvip ? @drawable/vip_tag_icon : @drawable/chat_icon_unvip
			isvip1IvVipTagAndroidAttrSrcDrawableVipTagIconIvVipTagAndroidAttrSrcDrawableChatIconUnvip = isvipJavaLangBooleanUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.vip_tag_icon) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.chat_icon_unvip);
		}
		// Mask 0x9 is the path bit plus full invalidate. Example: setIsvip(true) alone leaves
		// dirtyFlags at 0x4. Both 0x4 & 0x9 and 0x4 & 0xa are 0, so only the VIP icon changes and
		// the avatar is not reloaded.
		if ((dirtyFlags & 0x9L) != 0) {

			// The two trailing arguments are passed as null. The avatar URL itself may be null
			// before setPath is called.
			com.evbero.common.binding.ImageViewBindAdapter.circleImageUrl(this.ivHeadicon, path, null, null);
		}
		if ((dirtyFlags & 0xcL) != 0) {

			// Applies the drawable chosen above. That drawable is null only when the first 0xc
			// block did not run, and in that case this line is skipped too.
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVipTag, isvip1IvVipTagAndroidAttrSrcDrawableVipTagIconIvVipTagAndroidAttrSrcDrawableChatIconUnvip);
		}
		// Mask 0xa is the nick name bit plus full invalidate. A null name is passed to setText as
		// it is.
		if ((dirtyFlags & 0xaL) != 0) {

			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, userNickName);
		}
	}

	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;

	/* flag mapping
		flag 0 (0x1L): path
		flag 1 (0x2L): userNickName
		flag 2 (0x4L): isvip
		flag 3 (0x8L): null
		flag 4 (0x10L): isvip ? @drawable/vip_tag_icon : @drawable/chat_icon_unvip
		flag 5 (0x20L): isvip ? @drawable/vip_tag_icon : @drawable/chat_icon_unvip
	flag mapping end*/
}
