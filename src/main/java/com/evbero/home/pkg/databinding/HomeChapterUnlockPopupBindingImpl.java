/*
 * Binds the chapter-unlock popup layout to five variables: the sugar and heart reward amounts, the
 * entity holding the chapter title and chapter list, and two separate condition entries. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the object lock, then recomputes and writes
 * only the views whose inputs changed. Bit 0x20 marks a full refresh and is part of every mask
 * tested, so invalidateAll, which the constructor calls, makes every block run once. The masks
 * must stay in step with the flag mapping at the end of the class.
 */
package com.evbero.home.pkg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.common.binding.ImageViewBindAdapter;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity;

import java.util.List;

public class HomeChapterUnlockPopupBindingImpl extends HomeChapterUnlockPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no binding expression, each mapped to its slot in the
        // bindings array (12 to 17). The expression-bound views take slots 1 to 11 and the root
        // takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_iv_poster, 12);
        sViewsWithIds.put(R.id.home_v_bg_condition, 13);
        sViewsWithIds.put(R.id.home_tv_unlock_condition_title, 14);
        sViewsWithIds.put(R.id.home_v_bg_award, 15);
        sViewsWithIds.put(R.id.home_tv_award, 16);
        sViewsWithIds.put(R.id.home_iv_popup_close, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeChapterUnlockPopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 18-slot array from the tags and the id
        // table above, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HomeChapterUnlockPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, not slot order, so each cast
        // index must match the field it feeds. The 0 means no observable fields are tracked, which
        // is why onFieldChange only returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (com.evbero.common.widget.NiceImageView) bindings[2]
            , (com.evbero.common.widget.NiceImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.evbero.common.widget.NiceImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[13]
            );
        // Clears the binding tags that mapBindings read to locate the eleven expression-bound
        // views.
        this.homeGroupAward.setTag(null);
        this.homeGroupCondition.setTag(null);
        this.homeIvConditionRole1.setTag(null);
        this.homeIvConditionRole2.setTag(null);
        this.homeIvHeart.setTag(null);
        this.homeIvSugar.setTag(null);
        this.homeTvConditionChapter.setTag(null);
        this.homeTvConditionRole1.setTag(null);
        this.homeTvConditionRole2.setTag(null);
        this.homeTvHeart.setTag(null);
        this.homeTvSugar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first full bind is scheduled last because executeBindings reads every field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x20 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit from a setter or invalidateAll is set, and stays true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by generated variable id and returns false for any other id. A value of the
        // wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.sugar == variableId) {
            setSugar((Integer) variable);
        }
        else if (BR.dataUnlockChapter1 == variableId) {
            setDataUnlockChapter1((com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity.UnlockChapter) variable);
        }
        else if (BR.data == variableId) {
            setData((com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity) variable);
        }
        else if (BR.heart == variableId) {
            setHeart((Integer) variable);
        }
        else if (BR.dataUnlockChapter2 == variableId) {
            setDataUnlockChapter2((com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity.UnlockChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSugar(@Nullable Integer Sugar) {
        // Each setter stores the value, sets its own bit under the lock, notifies property
        // observers and requests a rebind. The views change later in executeBindings, not here.
        this.mSugar = Sugar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sugar);
        super.requestRebind();
    }
    @Override
    public void setDataUnlockChapter1(@Nullable com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity.UnlockChapter DataUnlockChapter1) {
        this.mDataUnlockChapter1 = DataUnlockChapter1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dataUnlockChapter1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setHeart(@Nullable Integer Heart) {
        this.mHeart = Heart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.heart);
        super.requestRebind();
    }
    @Override
    public void setDataUnlockChapter2(@Nullable com.evbero.home.pkg.entity.story.UnlockChapterConditionsEntity.UnlockChapter DataUnlockChapter2) {
        this.mDataUnlockChapter2 = DataUnlockChapter2;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dataUnlockChapter2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are registered, so field callbacks never mark anything dirty.
            return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are snapshotted and cleared under the lock, so a setter called while binding sets
        // a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local so that all blocks in this pass see the same
        // values even if a setter runs meanwhile.
        java.lang.Integer sugar = mSugar;
        UnlockChapterConditionsEntity.UnlockChapter dataUnlockChapter1 = mDataUnlockChapter1;
        UnlockChapterConditionsEntity data = mData;
        java.lang.Integer heart = mHeart;
        UnlockChapterConditionsEntity.UnlockChapter dataUnlockChapter2 = mDataUnlockChapter2;
        // These are the defaults when a block is skipped. Each view write further down sits under
        // a mask that also recomputes the value it writes.
        java.lang.String dataUnlockChapter1Progress = null;
        java.lang.String sugarText = null;
        boolean sugarNotNull = false;
        java.lang.Integer dataUnlockChapter1UserAvatarFetterNumber = null;
        java.lang.Integer dataUnlockChapter1UnlockFetterNumber = null;
        java.lang.String dataUnlockChapter1AvatarImageUrl = null;
        boolean dataUnlockChapter1UserAvatarFetterNumberNull = false;
        boolean dataUnlockChapter1UnlockFetterNumberNull = false;
        int dataUnlockChapter1TextColor = 0;
        java.lang.String dataUnlockChapter = null;
        boolean dataUnlockChaptersNotEmpty = false;
        boolean dataUnlockChaptersMoreThanOne = false;
        java.lang.String heartText = null;
        boolean heartNotNull = false;
        java.lang.Integer dataUnlockChapter2UnlockFetterNumber = null;
        java.lang.Integer dataUnlockChapter2UserAvatarFetterNumber = null;
        java.lang.String dataUnlockChapter2AvatarImageUrl = null;
        boolean dataUnlockChapter2UnlockFetterNumberNull = false;
        boolean dataUnlockChapter2UserAvatarFetterNumberNull = false;
        int dataUnlockChapter2TextColor = 0;
        java.lang.String dataUnlockChapter2Progress = null;
        boolean heartPositive = false;
        boolean sugarPositive = false;
        boolean awardVisible = false;

        // Runs for a sugar change or a full refresh. It builds the sugar text and records bit
        // 0x200000 for non-null sugar or 0x100000 for null, which later decides sugarPositive.
        if ((dirtyFlags & 0x21L) != 0) {
                // read sugar != null
                sugarNotNull = sugar != null;
                sugarText = homeTvSugar.getResources().getString(R.string.plusSugarValueFormat, sugar);
            if ((dirtyFlags & 0x1021L) != 0) {
                if (sugarNotNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // A null first entry leaves both counts null, and safeUnbox turns them into 0. The
        // comparison 0 >= 0 then holds, so the text gets the reach color.
        if ((dirtyFlags & 0x22L) != 0) {

                if (dataUnlockChapter1 != null) {
                    dataUnlockChapter1UserAvatarFetterNumber = dataUnlockChapter1.getUserAvatarFetterNumber();
                    dataUnlockChapter1UnlockFetterNumber = dataUnlockChapter1.getUnlockFetterNumber();
                    dataUnlockChapter1AvatarImageUrl = dataUnlockChapter1.getAvatarImageUrl();
                }

                dataUnlockChapter1UserAvatarFetterNumberNull = dataUnlockChapter1UserAvatarFetterNumber == null;
                int safeUnboxDataUnlockChapter1UserAvatarFetterNumber = ViewDataBinding.safeUnbox(dataUnlockChapter1UserAvatarFetterNumber);
                int safeUnboxDataUnlockChapter1UnlockFetterNumber = ViewDataBinding.safeUnbox(dataUnlockChapter1UnlockFetterNumber);
                dataUnlockChapter1UnlockFetterNumberNull = dataUnlockChapter1UnlockFetterNumber == null;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (dataUnlockChapter1UserAvatarFetterNumberNull) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (dataUnlockChapter1UnlockFetterNumberNull) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // the owned count reaching the required count is highlighted
                boolean dataUnlockChapter1Reached = safeUnboxDataUnlockChapter1UserAvatarFetterNumber >= safeUnboxDataUnlockChapter1UnlockFetterNumber;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (dataUnlockChapter1Reached) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // For example, owned 2 of required 3 gives false and common_font_primary, while
                // owned 3 of 3 gives common_font_reach.
                dataUnlockChapter1TextColor = getColorFromResource(this.homeTvConditionRole1, dataUnlockChapter1Reached ? R.color.common_font_reach : R.color.common_font_primary);
        }
        // The list size drives two visibilities. Size 0 hides the condition group, size 1 shows it
        // with the second role hidden, and size 2 or more shows both. A null data or null list
        // counts as size 0.
        if ((dirtyFlags & 0x24L) != 0) {
                List<UnlockChapterConditionsEntity.UnlockChapter> dataUnlockChapters = null;
                if (data != null) {
                    // read data.unlockChapters
                    dataUnlockChapters = data.getUnlockChapters();
                    // read data.unlockChapter
                    dataUnlockChapter = data.getUnlockChapter();
                }

                int dataUnlockChaptersSize = 0;
                if (dataUnlockChapters != null) {
                    // read data.unlockChapters.size()
                    dataUnlockChaptersSize = dataUnlockChapters.size();
                }
                dataUnlockChaptersNotEmpty = dataUnlockChaptersSize > 0;
                dataUnlockChaptersMoreThanOne = dataUnlockChaptersSize > 1;
        }
        // Mask 0x29 includes sugar's bit 0x1 because awardVisible depends on both amounts, so
        // heart nullness is checked on sugar changes too.
        if ((dirtyFlags & 0x29L) != 0) {

                if ((dirtyFlags & 0x28L) != 0) {
                    // The heart text is formatted only when heart itself changed or on a full
                    // refresh, not when only sugar changed.
                    heartText = homeTvHeart.getResources().getString(R.string.plusHeartValueFormat, heart);
                }

                // read heart != null
                heartNotNull = heart != null;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (heartNotNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
        }
        // Mirrors the first-condition block for the second entry, including the null-to-0 handling
        // and the reach-color choice.
        if ((dirtyFlags & 0x30L) != 0) {

                if (dataUnlockChapter2 != null) {
                    dataUnlockChapter2UnlockFetterNumber = dataUnlockChapter2.getUnlockFetterNumber();
                    dataUnlockChapter2UserAvatarFetterNumber = dataUnlockChapter2.getUserAvatarFetterNumber();
                    dataUnlockChapter2AvatarImageUrl = dataUnlockChapter2.getAvatarImageUrl();
                }

                dataUnlockChapter2UnlockFetterNumberNull = dataUnlockChapter2UnlockFetterNumber == null;
                int safeUnboxDataUnlockChapter2UnlockFetterNumber = ViewDataBinding.safeUnbox(dataUnlockChapter2UnlockFetterNumber);
                int safeUnboxDataUnlockChapter2UserAvatarFetterNumber = ViewDataBinding.safeUnbox(dataUnlockChapter2UserAvatarFetterNumber);
                dataUnlockChapter2UserAvatarFetterNumberNull = dataUnlockChapter2UserAvatarFetterNumber == null;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (dataUnlockChapter2UnlockFetterNumberNull) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (dataUnlockChapter2UserAvatarFetterNumberNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                boolean dataUnlockChapter2Reached = safeUnboxDataUnlockChapter2UserAvatarFetterNumber >= safeUnboxDataUnlockChapter2UnlockFetterNumber;
                if ((dirtyFlags & 0x30L) != 0) {
                    if (dataUnlockChapter2Reached) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                dataUnlockChapter2TextColor = getColorFromResource(this.homeTvConditionRole2, dataUnlockChapter2Reached ? R.color.common_font_reach : R.color.common_font_primary);
        }

        // Bit 0x8000 is set just above only when heart is non-null, so heartPositive means heart
        // is greater than 0.
        if ((dirtyFlags & 0x8000L) != 0 && ViewDataBinding.safeUnbox(heart) > 0) {
                // read safeUnbox(heart) > 0
                heartPositive = true;
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Null counts show as 0; for example, owned null and required 4 gives "0/4".
                int dataUnlockChapter2UserAvatarFetterNumberValue = dataUnlockChapter2UserAvatarFetterNumberNull ? 0 : dataUnlockChapter2UserAvatarFetterNumber.intValue();
                int dataUnlockChapter2UnlockFetterNumberValue = dataUnlockChapter2UnlockFetterNumberNull ? 0 : dataUnlockChapter2UnlockFetterNumber.intValue();

                dataUnlockChapter2Progress = dataUnlockChapter2UserAvatarFetterNumberValue + "/";
                dataUnlockChapter2Progress = dataUnlockChapter2Progress + dataUnlockChapter2UnlockFetterNumberValue;
        }
        if ((dirtyFlags & 0x22L) != 0) {
                int dataUnlockChapter1UnlockFetterNumberValue = dataUnlockChapter1UnlockFetterNumberNull ? 0 : dataUnlockChapter1UnlockFetterNumber.intValue();
                int dataUnlockChapter1UserAvatarFetterNumberValue = dataUnlockChapter1UserAvatarFetterNumberNull ? 0 : dataUnlockChapter1UserAvatarFetterNumber.intValue();

                // Progress reads owned/required, so owned 2 and required 3 give "2/3".
                dataUnlockChapter1Progress = dataUnlockChapter1UserAvatarFetterNumberValue + "/";
                dataUnlockChapter1Progress = dataUnlockChapter1Progress + dataUnlockChapter1UnlockFetterNumberValue;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // A null heart forces heartPositive to false. The outcome is then recorded as
                // 0x2000 for positive or 0x1000 for not positive.
                if (!heartNotNull) {
                    heartPositive = false;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (heartPositive) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
        } else {
                // Neither heart nor sugar changed, so heartPositive stays false; every read of it
                // below sits under a mask that takes the other branch.
                heartPositive = false;
        }
        // the sugar state is needed for the award group when the heart reward is not shown
        if ((dirtyFlags & 0x1000L) != 0) {
                // This covers a heart-only pass, where the sugar block did not run and
                // sugarNotNull must be read again before sugarPositive is decided.
                sugarNotNull = sugar != null;
                if ((dirtyFlags & 0x1021L) != 0) {
                    if (sugarNotNull) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
        }
        if ((dirtyFlags & 0x200000L) != 0 && ViewDataBinding.safeUnbox(sugar) > 0) {
                // read safeUnbox(sugar) > 0
                sugarPositive = true;
        }
        // The 0x1021 mask includes 0x1000, so a heart-only pass that fell through to sugar keeps
        // its result. Otherwise sugarPositive is false unless sugar changed and is non-null.
        if ((dirtyFlags & 0x1021L) == 0 || !sugarNotNull) {
                sugarPositive = false;
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // The award group shows when either amount is positive. For example, heart 0 and
                // sugar 5 gives true, and heart 3 gives true without sugar being consulted.
                awardVisible = heartPositive ? true : sugarPositive;
        }

        if ((dirtyFlags & 0x29L) != 0) {
                CommonViewBindAdapter.bindVisibility(this.homeGroupAward, awardVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                CommonViewBindAdapter.bindVisibility(this.homeGroupCondition, dataUnlockChaptersNotEmpty);
                CommonViewBindAdapter.bindVisibility(this.homeIvConditionRole2, dataUnlockChaptersMoreThanOne);
                TextViewBindingAdapter.setText(this.homeTvConditionChapter, dataUnlockChapter);
                CommonViewBindAdapter.bindVisibility(this.homeTvConditionRole2, dataUnlockChaptersMoreThanOne);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Only the avatar URL is supplied; the adapter's four other arguments are null.
                ImageViewBindAdapter.ratioImageUrl(this.homeIvConditionRole1, dataUnlockChapter1AvatarImageUrl, null, null, null, null);
                TextViewBindingAdapter.setText(this.homeTvConditionRole1, dataUnlockChapter1Progress);
                this.homeTvConditionRole1.setTextColor(dataUnlockChapter1TextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                ImageViewBindAdapter.ratioImageUrl(this.homeIvConditionRole2, dataUnlockChapter2AvatarImageUrl, null, null, null, null);
                TextViewBindingAdapter.setText(this.homeTvConditionRole2, dataUnlockChapter2Progress);
                this.homeTvConditionRole2.setTextColor(dataUnlockChapter2TextColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // The heart icon and text share one visibility, so both hide when heart is null or
                // not above 0.
                CommonViewBindAdapter.bindVisibility(this.homeIvHeart, heartPositive);
                CommonViewBindAdapter.bindVisibility(this.homeTvHeart, heartPositive);
                TextViewBindingAdapter.setText(this.homeTvHeart, heartText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                // The sugar icon and text share sugarPositive, so both hide when sugar is null, 0
                // or negative.
                CommonViewBindAdapter.bindVisibility(this.homeIvSugar, sugarPositive);
                CommonViewBindAdapter.bindVisibility(this.homeTvSugar, sugarPositive);
                TextViewBindingAdapter.setText(this.homeTvSugar, sugarText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sugar
        flag 1 (0x2L): dataUnlockChapter1
        flag 2 (0x4L): data
        flag 3 (0x8L): heart
        flag 4 (0x10L): dataUnlockChapter2
        flag 5 (0x20L): null
    flag mapping end*/
}
