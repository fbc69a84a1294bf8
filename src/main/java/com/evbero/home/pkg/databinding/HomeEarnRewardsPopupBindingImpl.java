/*
 * Concrete binding for the earn-rewards popup that turns sugar, heart and title into choices of
 * visibility, text and image. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears the mask and recomputes only the results
 * whose inputs are dirty. Bits 0x1, 0x2 and 0x4 stand for sugar, heart and title, and 0x8 for a
 * full refresh from invalidateAll; higher bits are set in the local copy during one pass to record
 * which branch of a condition was taken. When sugar or heart is above zero the popup shows the
 * rewards rows, the receive text and the earn-rewards title image; otherwise it shows the continue
 * text and the chapter-completed image.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;

public class HomeEarnRewardsPopupBindingImpl extends HomeEarnRewardsPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes. Views 9 and 10 are found by id and the rest by the tags read
        // during mapping, which gives 11 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_er_bg, 9);
        sViewsWithIds.put(R.id.home_ll_er_group, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public HomeEarnRewardsPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HomeEarnRewardsPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable sub-objects are tracked, so onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the tag that mapping relied on for each view that receives a bound value.
        this.homeIvErTitle.setTag(null);
        this.homeLlErHeartValue.setTag(null);
        this.homeLlErRewards.setTag(null);
        this.homeLlErSugar.setTag(null);
        this.homeTvErAcceptAward.setTag(null);
        this.homeTvErHeartValue.setTag(null);
        this.homeTvErSugar.setTag(null);
        this.homeTvErTitle.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 makes every guarded block in executeBindings run, because each mask
                // tested there includes that bit.
                mDirtyFlags = 0x8L;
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
        // An unknown variable id leaves variableSet false, so callers can tell that the id is not
        // part of this layout.
        if (BR.sugar == variableId) {
            // The casts throw ClassCastException if a value of another type is passed for a known
            // id.
            setSugar((java.lang.Integer) variable);
        }
        else if (BR.heart == variableId) {
            setHeart((java.lang.Integer) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSugar(@Nullable java.lang.Integer Sugar) {
        this.mSugar = Sugar;
        synchronized(this) {
            // Marks sugar dirty under the lock, because executeBindings reads and clears the mask
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sugar);
        super.requestRebind();
    }
    @Override
    public void setHeart(@Nullable java.lang.Integer Heart) {
        this.mHeart = Heart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.heart);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Working copy of the mask; bits above 0x8 are only ever set here and are never stored
        // back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer sugar = mSugar;
        java.lang.Integer heart = mHeart;
        java.lang.String title = mTitle;
        java.lang.String sugarValueFormatHomeTvErSugarAndroidStringSugarValueFormatAndDirtyFlags = null;
        java.lang.String heartValueFormatHomeTvErHeartValueAndroidStringHeartValueFormatAndDirtyFlags = null;
        java.lang.String acceptAwardText = null;
        boolean sugarGTZeroMSugarInt0 = false;
        boolean heartGTZeroMHeartInt0 = false;
        boolean titleNotNull = false;
        boolean sugarOrHeartGTZero = false;
        boolean titleVisible = false;
        int chapterCompletedTitle = 0;
        int earnRewardsTitle = 0;
        int titleImage = 0;

        // Mask 0xb covers sugar, heart and a full refresh, since the rewards decision depends on
        // both values. safeUnbox turns null into 0, so a null sugar counts as not above zero.
        if ((dirtyFlags & 0xbL) != 0) {
                // read sugar > 0
                sugarGTZeroMSugarInt0 = (ViewDataBinding.safeUnbox(sugar)) > (0);
            if((dirtyFlags & 0x2bL) != 0) {
                if(sugarGTZeroMSugarInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                    // read com.evbero.home.pkg.R.string.sugarValueFormat
                    sugarValueFormatHomeTvErSugarAndroidStringSugarValueFormatAndDirtyFlags = homeTvErSugar.getResources().getString(R.string.sugarValueFormat, sugar);
            }
        }
        // Mask 0xa means heart changed or a full refresh. Heart is formatted and compared here
        // directly because its row needs the result even when sugar is above zero.
        if ((dirtyFlags & 0xaL) != 0) {
                // read com.evbero.home.pkg.R.string.heartValueFormat
                heartValueFormatHomeTvErHeartValueAndroidStringHeartValueFormatAndDirtyFlags = homeTvErHeartValue.getResources().getString(R.string.heartValueFormat, heart);
                // read heart > 0
                heartGTZeroMHeartInt0 = (ViewDataBinding.safeUnbox(heart)) > (0);
        }
        // Any change can affect title visibility, so whether the title is null is recorded as bit
        // 0x20 or bit 0x10.
        if ((dirtyFlags & 0xfL) != 0) {
                // read title != null
                titleNotNull = (title) != (null);
                if(titleNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }

        // Reached when the title is non-null, including a title-only change where the 0xb block
        // was skipped. Sugar is read again so that titleVisible rests on current values.
        if ((dirtyFlags & 0x20L) != 0) {
                // read sugar > 0
                sugarGTZeroMSugarInt0 = (ViewDataBinding.safeUnbox(sugar)) > (0);
            if((dirtyFlags & 0x2bL) != 0) {
                if(sugarGTZeroMSugarInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Heart is compared here only when sugar is not above zero, matching the short-circuit in
        // the combined condition. Example: a title-only change with sugar 0 and heart 3 sets 0x20
        // and then 0x40, so heart is read and the combined result is true.
        if ((dirtyFlags & 0x40L) != 0) {
                // read heart > 0
                heartGTZeroMHeartInt0 = (ViewDataBinding.safeUnbox(heart)) > (0);
        }

        // On a title-only change with a null title, none of the bits in 0x2b are set, so the
        // combined value stays false. That does no harm, because titleVisible is false in that
        // case anyway.
        if ((dirtyFlags & 0x2bL) != 0) {
                // read sugar > 0 ? true : heart > 0
                sugarOrHeartGTZero = (sugarGTZeroMSugarInt0) ? (true) : (heartGTZeroMHeartInt0);
            if((dirtyFlags & 0xbL) != 0) {
                // Bits 0x200 and 0x800 record the true branch and bits 0x100 and 0x400 the false
                // branch; they select the image resource further down.
                if(sugarOrHeartGTZero) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                // read sugar > 0 || heart > 0 ? R.string.click_receive : R.string.click_continue
                acceptAwardText = homeTvErAcceptAward.getResources().getString(sugarOrHeartGTZero ? R.string.click_receive : R.string.click_continue);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // read title != null ? (sugar > 0 || heart > 0) : false
                titleVisible = (titleNotNull) ? (sugarOrHeartGTZero) : (false);
        }
        if ((dirtyFlags & 0x400L) != 0) {
                chapterCompletedTitle = R.mipmap.home_chapter_completed_title;
        }
        if ((dirtyFlags & 0x800L) != 0) {
                earnRewardsTitle = R.mipmap.home_earn_rewards_title;
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // Example: sugar 0 and heart 0 set 0x400, so the chapter-completed image is
                // chosen; sugar 5 sets 0x800 and chooses the earn-rewards image.
                titleImage = (sugarOrHeartGTZero) ? (earnRewardsTitle) : (chapterCompletedTitle);
        }

        // Views are written only after all values are computed, and each group is guarded by the
        // mask bits its inputs use.
        if ((dirtyFlags & 0xbL) != 0) {
            this.homeIvErTitle.setImageResource(titleImage);
            CommonViewBindAdapter.bindVisibility(this.homeLlErRewards, sugarOrHeartGTZero);
            TextViewBindingAdapter.setText(this.homeTvErAcceptAward, acceptAwardText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            CommonViewBindAdapter.bindVisibility(this.homeLlErHeartValue, heartGTZeroMHeartInt0);
            TextViewBindingAdapter.setText(this.homeTvErHeartValue, heartValueFormatHomeTvErHeartValueAndroidStringHeartValueFormatAndDirtyFlags);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CommonViewBindAdapter.bindVisibility(this.homeLlErSugar, sugarGTZeroMSugarInt0);
            TextViewBindingAdapter.setText(this.homeTvErSugar, sugarValueFormatHomeTvErSugarAndroidStringSugarValueFormatAndDirtyFlags);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            CommonViewBindAdapter.bindVisibility(this.homeTvErTitle, titleVisible);
        }
        // The title text itself is rewritten only on a title change or a full refresh, while its
        // visibility is recalculated on any change.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.homeTvErTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sugar
        flag 1 (0x2L): heart
        flag 2 (0x4L): title
        flag 3 (0x8L): null
        flag 4 (0x10L): title != null false
        flag 5 (0x20L): title != null true
        flag 6 (0x40L): sugar > 0 false
        flag 7 (0x80L): sugar > 0 true
        flag 8 (0x100L): sugar > 0 || heart > 0 false, click_continue
        flag 9 (0x200L): sugar > 0 || heart > 0 true, click_receive
        flag 10 (0x400L): sugar > 0 || heart > 0 false, home_chapter_completed_title
        flag 11 (0x800L): sugar > 0 || heart > 0 true, home_earn_rewards_title
    flag mapping end*/
}
