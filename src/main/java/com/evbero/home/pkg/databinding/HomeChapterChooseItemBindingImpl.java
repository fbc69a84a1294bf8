/*
 * Fills one chapter-choice row from a StoryChapterEntityV2: title, cover image, date or notice
 * text and its colour, read-progress labels, popularity text, card background, and the visibility
 * of the lock icon, sub panels and progress panel. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the object lock and recomputes every view value when either bit is set. Within a pass, extra
 * bits record which side of each condition was taken, so some getters run only on the side that
 * needs them.
 */
package com.evbero.home.pkg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evbero.common.binding.CommonViewBindAdapter;
import com.evbero.common.binding.ImageViewBindAdapter;
import com.evbero.common.entity.CommonImageResource;
import com.evbero.home.pkg.BR;
import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2;

public class HomeChapterChooseItemBindingImpl extends HomeChapterChooseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ID map, mapBindings finds all twelve views by their binding tags instead of by
        // ID.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lihang.ShadowLayout subChapterLayout;
    @NonNull
    private final android.widget.ImageView lockIcon;
    @NonNull
    private final TextView readPercentText;

    @NonNull
    private final TextView popularText;

    /**
     * The value -1 marks every bit dirty until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeChapterChooseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 root, 1 cover image, 2 lock icon, 3 progress panel, 4 read-percent label, 5
     * notice icon, 6 title, 7 short read-progress text, 8 date, 9 popularity text, 10 item sub
     * panel, 11 sub-chapter panel.
     */
    private HomeChapterChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evbero.common.widget.NiceImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lihang.ShadowLayout) bindings[10]
            , (com.lihang.ShadowLayout) bindings[3]
            );
        // These tags are the ones mapBindings matched on; once the views are resolved, the tags
        // are cleared.
        this.homeIvCciImage.setTag(null);
        this.homeIvCciNotice.setTag(null);
        this.homeTvCciDate.setTag(null);
        this.homeTvCciReadProgress.setTag(null);
        this.homeTvCciTitle.setTag(null);
        this.itemSub.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subChapterLayout = (com.lihang.ShadowLayout) bindings[11];
        this.subChapterLayout.setTag(null);
        this.lockIcon = (android.widget.ImageView) bindings[2];
        this.lockIcon.setTag(null);
        this.readPercentText = (android.widget.TextView) bindings[4];
        this.readPercentText.setTag(null);
        this.popularText = (android.widget.TextView) bindings[9];
        this.popularText.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 from setItem is replaced; 0x2
                // alone still forces a full recompute because executeBindings tests the mask 0x3.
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
        // Only the item variable is known here; any other id returns false, so the caller can tell
        // the value was not applied.
        if (BR.item == variableId) {
            setItem((StoryChapterEntityV2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable StoryChapterEntityV2 Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. The rebind runs later, so several setItem calls
            // before it produce one pass that uses the last item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so changes made inside it reach the views only after another
        // setItem or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the same lock that setItem uses means a setItem
        // arriving during this pass sets a fresh bit and schedules another pass, so it is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryChapterEntityV2 item = mItem;
        boolean itemReadProgressNotFull = true;
        java.lang.Integer itemReadProgress = null;
        java.lang.String itemName = null;
        java.lang.String itemChapterNumber = null;
        java.lang.String itemPopularValue = null;
        java.lang.String itemCoverImageResourceResourceUrl = null;
        java.lang.String readPercentLabel = null;
        java.lang.String readPercentShort = null;
        boolean itemHasUnlock = false;
        boolean itemHasSubChapter = false;
        boolean itemNotUnlocked = false;
        boolean itemNoSubChapter = false;
        boolean itemIsNotice = false;
        boolean itemNotNotice = false;
        boolean itemNameIsNull = false;
        boolean itemChapterNumberIsNull = false;
        int itemCardBgColor = 0;
        int dateTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            CommonImageResource itemCoverImageResource = null;
            java.lang.Boolean itemHasUnlockBoxed = null;
            java.lang.Boolean itemHasSubChapterBoxed = null;
            java.lang.Boolean itemHasCurrentReadBoxed = null;

                // With a null item every value keeps its default: strings stay null and booleans
                // false. The row then shows as a locked non-notice chapter whose title is just two
                // spaces.
                if (item != null) {
                    itemReadProgress = item.getReadProgress();
                    itemCoverImageResource = item.getCoverImageResource();
                    itemHasUnlockBoxed = item.getHasUnlock();
                    itemHasSubChapterBoxed = item.getHasSubChapter();
                    itemHasCurrentReadBoxed = item.getHasCurrentRead();
                    itemName = item.getName();
                    itemIsNotice = item.isNotice();
                    itemChapterNumber = item.getChapterNumber();
                    itemPopularValue = item.getPopularValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Notice rows set 0x80000 so the notice content is fetched; all other rows set
                // 0x40000 so the update-time description is fetched instead.
                if(itemIsNotice) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }

                // read ("已读：" + item.readProgress + "%")
                readPercentLabel = ("已读：" + itemReadProgress) + ("%");
                // read ("已读" + item.readProgress + "%")
                readPercentShort = ("已读" + itemReadProgress) + ("%");
                // safeUnbox turns a null Boolean into false, so a missing flag counts as not
                // unlocked, no sub-chapter, or not currently read.
                itemHasUnlock = ViewDataBinding.safeUnbox(itemHasUnlockBoxed);
                itemHasSubChapter = ViewDataBinding.safeUnbox(itemHasSubChapterBoxed);
                boolean itemHasCurrentRead = ViewDataBinding.safeUnbox(itemHasCurrentReadBoxed);
                itemNameIsNull = itemName == null;
                dateTextColor = getColorFromResource(this.homeTvCciDate, itemIsNotice ? R.color.common_primary : R.color.common_gray_99);
                itemNotNotice = !itemIsNotice;
                itemChapterNumberIsNull = itemChapterNumber == null;

            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 (unlocked) gates the later getHasShowReadProgress call, so locked
                // chapters never ask for it.
                if(itemHasUnlock) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasSubChapter) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasCurrentRead) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNameIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChapterNumberIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                if(itemCoverImageResource != null) {
                    itemCoverImageResourceResourceUrl = itemCoverImageResource.getResourceUrl();
                }
                itemNotUnlocked = !itemHasUnlock;
                itemNoSubChapter = !itemHasSubChapter;
                // A currently read chapter gets chapter_bg_current_read and every other chapter
                // gets chapter_bg_have_read; the colour is converted to a drawable when it is
                // applied to the root.
                itemCardBgColor = getColorFromResource(this.rootLayout, itemHasCurrentRead ? R.color.chapter_bg_current_read : R.color.chapter_bg_have_read);

            if((dirtyFlags & 0x3L) != 0) {
                if(itemNotUnlocked) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemNoSubChapter) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        java.lang.String itemNoticeContent = null;
        // This is reached only for notice rows, whose date line shows the notice content.
        if ((dirtyFlags & 0x80000L) != 0) {
                if(item != null) {
                    itemNoticeContent = item.getNoticeContent();
                }
        }

        java.lang.String itemTitle = null;
        boolean subChapterVisible = false;
        boolean lockIconVisible = false;
        boolean itemSubVisible = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // The sub-chapter panel shows only for notice rows with sub-chapters, the lock
                // icon only for locked non-notice rows, and the item sub panel only for notice
                // rows without sub-chapters.
                subChapterVisible = itemHasSubChapter ? itemIsNotice : false;
                lockIconVisible = itemNotUnlocked ? itemNotNotice : false;
                java.lang.String itemNameOrEmpty = itemNameIsNull ? "" : itemName;
                itemSubVisible = itemNoSubChapter ? itemIsNotice : false;
                // read (item.chapterNumber + "  " + item.name)
                java.lang.String itemChapterNumberSpaceSpace = (itemChapterNumberIsNull ? ("") : (itemChapterNumber)) + ("  ");
                // For example, chapter number "3" and name "Dawn" give "3  Dawn"; a null part
                // becomes empty, so a null name gives "3  ".
                itemTitle = itemChapterNumberSpaceSpace + itemNameOrEmpty;
        }

        boolean itemShowReadProgress = false;
        if ((dirtyFlags & 0x8L) != 0) {
                itemShowReadProgress = ViewDataBinding.safeUnbox(item != null ? item.getHasShowReadProgress() : null);
        }

        java.lang.String itemUpdateTimeDesc = null;
        if ((dirtyFlags & 0x40000L) != 0) {
                if(item != null) {
                    itemUpdateTimeDesc = item.getUpdateTimeDesc();
                }
        }

        java.lang.String itemDateText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // Restates the unlock condition so a locked chapter can never show progress; the
                // 0x20 bit set below then gates the full-progress check.
                if(!itemHasUnlock) {
                    itemShowReadProgress = false;
                }
                // Notice rows show the notice content in the date slot and other rows show the
                // update-time description; each value was fetched only on its own side.
                itemDateText = itemIsNotice ? itemNoticeContent : itemUpdateTimeDesc;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowReadProgress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
                // Without an item change or a full invalidation nothing is applied, so the show
                // flag simply stays off.
                itemShowReadProgress = false;
        }

        // For example, an unlocked row with show-progress true and readProgress 40 keeps the panel
        // visible, while readProgress 100 hides it; a null readProgress unboxes to 0 and stays
        // visible.
        if ((dirtyFlags & 0x20L) != 0) {
                // hide the progress once it reaches 100
                if (ViewDataBinding.safeUnbox(itemReadProgress) == 100) {
                    itemReadProgressNotFull = false;
                }
        }
        else {
                itemReadProgressNotFull = false;
        }
        // The progress panel is visible only when progress is to be shown and is not full; every
        // other path leaves it false.
        boolean progressVisible = (dirtyFlags & 0x3L) != 0 ? (itemShowReadProgress ? itemReadProgressNotFull : false) : false;

        if ((dirtyFlags & 0x3L) != 0) {
                    // All views are written together, and only when bit 0x1 or 0x2 was set; a pass
                    // with neither bit leaves them untouched.
                    ImageViewBindAdapter.ratioImageUrl(this.homeIvCciImage, itemCoverImageResourceResourceUrl, null, null, null, null);
                    CommonViewBindAdapter.bindVisibility(this.homeIvCciNotice, itemIsNotice);
                    TextViewBindingAdapter.setText(this.homeTvCciDate, itemDateText);
                    this.homeTvCciDate.setTextColor(dateTextColor);
                    TextViewBindingAdapter.setText(this.homeTvCciReadProgress, readPercentShort);
                    TextViewBindingAdapter.setText(this.homeTvCciTitle, itemTitle);
                    CommonViewBindAdapter.bindVisibility(this.itemSub, itemSubVisible);
                    ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(itemCardBgColor));
                    CommonViewBindAdapter.bindVisibility(this.subChapterLayout, subChapterVisible);
                    CommonViewBindAdapter.bindVisibility(this.lockIcon, lockIconVisible);
                    TextViewBindingAdapter.setText(this.readPercentText, readPercentLabel);
                    // The popularity text is hidden for notice rows but is still assigned, so it
                    // holds the item's value either way.
                    CommonViewBindAdapter.bindVisibility(this.popularText, itemNotNotice);
                    TextViewBindingAdapter.setText(this.popularText, itemPopularValue);
                    CommonViewBindAdapter.bindVisibility(this.progress, progressVisible);
            }
    }
}
