/*
 * Fills a memory-box card from a MemoryBoxFavoriteEvent and a VIP Boolean. Each setter stores its
 * value, ORs its own dirty bit (isVip 0x1, data 0x2) and requests a rebind. executeBindings later
 * snapshots and clears the bits under the lock, computes only what those bits require, and writes
 * texts, a text color, a cover image and two visibility flags. The purchase status returned by
 * getUserBuyEventStatus drives most outputs: status 1 fixes the title and button text and feeds
 * the visibility flag, status 3 picks the heart text color, and status 2 versus any other value
 * chooses the button text.
 */
package com.evbero.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbero.common.R;
import com.evbero.common.entity.MemoryBoxFavoriteEvent;

/**
 * The memory box item binding impl.
 */
public class CommonItemMemoryBoxItemBindingImpl extends CommonItemMemoryBoxItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only item_ll is mapped by resource id, at slot 7; the other slots are filled by
        // mapBindings from the layout itself.
        sViewsWithIds.put(R.id.item_ll, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final com.evbero.common.widget.DrawableTextView mboundView6;

    public CommonItemMemoryBoxItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root card at 0, the bound views at 1 to 6, and the id-mapped
        // LinearLayout at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommonItemMemoryBoxItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.DrawableTextView) bindings[3]
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[2]
            );
        this.itemHeart.setTag(null);
        this.itemIv.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.evbero.common.widget.DrawableTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.slImmeStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Because both the 0x6 and the 0x7 masks include
                // it, the constructor's call reruns every data-driven branch even if no setter has
                // been called.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches a BR id to the typed setter. Any id this layout does not declare returns
        // false and the argument is neither cast nor stored.
        if (com.evbero.common.BR.isVip == variableId) {
            setIsVip((Boolean) variable);
        }
        else if (com.evbero.common.BR.data == variableId) {
            setData((MemoryBoxFavoriteEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets is vip.
     *
     * @param IsVip the is vip
     */
    public void setIsVip(@Nullable Boolean IsVip) {
        this.mIsVip = IsVip;
        synchronized(this) {
            // Bit 0x1 alone passes only the 0x7 test, so a VIP change recomputes just the text on
            // mboundView6 and leaves the data-driven views untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.evbero.common.BR.isVip);
        super.requestRebind();
    }
    /**
     * Sets data.
     *
     * @param Data the data
     */
    public void setData(@Nullable MemoryBoxFavoriteEvent Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 lies inside both the 0x6 and 0x7 masks, so a new data object refreshes every
            // view, including the VIP-dependent text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.evbero.common.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter called during this pass
            // marks fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works from one consistent pair of
        // values.
        java.lang.Boolean isVip = mIsVip;
        com.evbero.common.entity.MemoryBoxFavoriteEvent data = mData;
        int dataBuyStatusInt3ViewIntColorSecondaryViewIntColorWhite = 0;
        int dataGetUserBuyEventStatusUnbox = 0;
        boolean dataBuyStatusInt1 = false;
        boolean dataBuyStatusInt2 = false;
        boolean dataBuyStatusInt3 = false;
        java.lang.String dataGetEncounterSimpleDesBtnIsVip = null;
        java.lang.String dataBuyStatusInt2Btn = null;
        java.lang.String dataBuyStatusInt1Btn = null;
        java.lang.String dataGetLiveGroupName = null;
        java.lang.String dataBuyStatusInt1Title = null;
        java.lang.String dataGetFetterDesContent = null;
        com.evbero.common.entity.CommonImageResource dataGetCoverImageResource = null;
        java.lang.String dataGetCoverImageResourceResourceUrl = null;
        java.lang.Integer dataGetUserBuyEventStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // This text depends on both inputs, hence the 0x7 mask; safeUnbox turns a null
                // isVip into false.
                if (data != null) {
                    // read data.encounterSimpleDesBtn(isVip)
                    dataGetEncounterSimpleDesBtnIsVip = data.encounterSimpleDesBtn(ViewDataBinding.safeUnbox(isVip));
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(data != null) {
                    // read data.getUserBuyEventStatus()
                    dataGetUserBuyEventStatus = data.getUserBuyEventStatus();
                    // read data.getFetterDesContent()
                    dataGetFetterDesContent = data.getFetterDesContent();
                    // read data.getCoverImageResource()
                    dataGetCoverImageResource = data.getCoverImageResource();
                }
                // A null status, or null data, unboxes to 0, which matches none of 1, 2 or 3, so
                // all three status checks come out false.
                dataGetUserBuyEventStatusUnbox = ViewDataBinding.safeUnbox(dataGetUserBuyEventStatus);
                if (dataGetCoverImageResource != null) {
                    // read data.getCoverImageResource().getResourceUrl()
                    dataGetCoverImageResourceResourceUrl = dataGetCoverImageResource.getResourceUrl();
                }

                // read data.getUserBuyEventStatus() == 3
                dataBuyStatusInt3 = (dataGetUserBuyEventStatusUnbox) == (3);
                // read data.getUserBuyEventStatus() == 1
                dataBuyStatusInt1 = (dataGetUserBuyEventStatusUnbox) == (1);

                // The 0x40 and 0x20 bits only record which side of the status 3 check was taken.
                // The heart color below is resolved through itemHeart: common_secondary for status
                // 3, common_white for anything else, including null data.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataBuyStatusInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // Status 1 sets 0x100 and 0x400; any other value sets 0x80 and 0x200. For example,
                // with status 1 the 0x200 and 0x80 blocks are skipped, and the second-choice
                // button text and the group name are never computed, because the status 1 literals
                // replace them.
                if((dirtyFlags & 0x6L) != 0) {
                    if(dataBuyStatusInt1) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read data.getUserBuyEventStatus() == 3 ? @color/common_secondary : @color/common_white
                dataBuyStatusInt3ViewIntColorSecondaryViewIntColorWhite = (dataBuyStatusInt3) ? (getColorFromResource(itemHeart, R.color.common_secondary)) : (getColorFromResource(itemHeart, R.color.common_white));
            }
        }
        // Reached only when status is not 1.
        if ((dirtyFlags & 0x200L) != 0) {

                // read data.getUserBuyEventStatus() == 2
                dataBuyStatusInt2 = (dataGetUserBuyEventStatusUnbox) == (2);
            if((dirtyFlags & 0x200L) != 0) {
                if(dataBuyStatusInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Status 2 gets the same literal used for status 1; any other value, such as 0
                // from null data, gets the second literal.
                dataBuyStatusInt2Btn = (dataBuyStatusInt2) ? ("\u5f00\u542f\u9082\u9005") : ("\u518d\u6b21\u9082\u9005");
        }
        // The group name is fetched only when status is not 1, because status 1 uses a fixed title
        // instead.
        if ((dirtyFlags & 0x80L) != 0) {

                if (data != null) {
                    // read data.getLiveGroupName()
                    dataGetLiveGroupName = data.getLiveGroupName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // Example: status 1 gives the fixed button text and fixed title. Status 2 gives
                // the status 2 button literal and the live group name. Status 4 gives the other
                // button literal and the group name.
                dataBuyStatusInt1Btn = (dataBuyStatusInt1) ? ("\u5f00\u542f\u9082\u9005") : (dataBuyStatusInt2Btn);
                dataBuyStatusInt1Title = (dataBuyStatusInt1) ? ("\uff1f\uff1f\uff1f") : (dataGetLiveGroupName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These data-derived writes run only when data changed or on full invalidation; a
            // VIP-only change never reaches them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemHeart, dataGetFetterDesContent);
            this.itemHeart.setTextColor(dataBuyStatusInt3ViewIntColorSecondaryViewIntColorWhite);
            com.evbero.common.binding.ImageViewBindAdapter.imageRealUrl(this.itemIv, dataGetCoverImageResourceResourceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, dataBuyStatusInt1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataBuyStatusInt1Btn);
            // The same status 1 boolean goes to bindVisibility for both mboundView6 and
            // slImmeStart, so the two views always receive the same flag.
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.mboundView6, dataBuyStatusInt1);
            com.evbero.common.binding.CommonViewBindAdapter.bindVisibility(this.slImmeStart, dataBuyStatusInt1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so the VIP-dependent text is rewritten after either
            // setter or a full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataGetEncounterSimpleDesBtnIsVip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isVip
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.getUserBuyEventStatus() == 2 is false
        flag 4 (0x10L): data.getUserBuyEventStatus() == 2 is true
        flag 5 (0x20L): data.getUserBuyEventStatus() == 3 is false
        flag 6 (0x40L): data.getUserBuyEventStatus() == 3 is true
        flag 7 (0x80L): data.getUserBuyEventStatus() == 1 is false
        flag 8 (0x100L): data.getUserBuyEventStatus() == 1 is true
        flag 9 (0x200L): data.getUserBuyEventStatus() == 1 is false
        flag 10 (0x400L): data.getUserBuyEventStatus() == 1 is true
    flag mapping end*/
}
