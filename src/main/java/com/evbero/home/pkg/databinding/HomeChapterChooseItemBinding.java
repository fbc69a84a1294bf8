/*
 * Declares the view fields and the single bindable chapter item for a chapter-choice list row, and
 * leaves setItem to a concrete subclass that writes item data into the views. The static inflate
 * and bind factories all resolve to the home_chapter_choose_item layout. The overloads without a
 * component pass DataBindingUtil's default component, while the deprecated overloads take the
 * component explicitly. After inflating or binding, callers reach the views through the public
 * final fields.
 */
package com.evbero.home.pkg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evbero.home.pkg.R;
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2;

public abstract class HomeChapterChooseItemBinding extends ViewDataBinding {

    @NonNull
    public final com.evbero.common.widget.NiceImageView homeIvCciImage;
    @NonNull
    public final android.widget.ImageView homeIvCciNotice;
    @NonNull
    public final android.widget.TextView homeTvCciDate;
    @NonNull
    public final android.widget.TextView homeTvCciReadProgress;
    @NonNull
    public final android.widget.TextView homeTvCciTitle;
    @NonNull
    public final com.lihang.ShadowLayout itemSub;
    @NonNull
    public final com.lihang.ShadowLayout progress;
    /**
     * Holds the current row data; it is null until setItem runs, and getItem returns it.
     */
    @Bindable
    protected StoryChapterEntityV2 mItem;

    /**
     * Stores each view argument unchanged in its matching field; the subclass supplies the views
     * from its resolved view array.
     */
    protected HomeChapterChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.evbero.common.widget.NiceImageView homeIvCciImage
        , android.widget.ImageView homeIvCciNotice
        , android.widget.TextView homeTvCciDate
        , android.widget.TextView homeTvCciReadProgress
        , android.widget.TextView homeTvCciTitle
        , com.lihang.ShadowLayout itemSub
        , com.lihang.ShadowLayout progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeIvCciImage = homeIvCciImage;
        this.homeIvCciNotice = homeIvCciNotice;
        this.homeTvCciDate = homeTvCciDate;
        this.homeTvCciReadProgress = homeTvCciReadProgress;
        this.homeTvCciTitle = homeTvCciTitle;
        this.itemSub = itemSub;
        this.progress = progress;
    }
    /**
     * An implementation must store the item and schedule a rebind so the views reflect the new
     * item.
     */
    public abstract void setItem(@Nullable StoryChapterEntityV2 Item);
    @Nullable
    public StoryChapterEntityV2 getItem() {
        return mItem;
    }

    @NonNull
    public static HomeChapterChooseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component so this form behaves like the four-argument form; when
        // attachToRoot is true, the inflated row is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeChapterChooseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<HomeChapterChooseItemBinding>inflateInternal(inflater, R.layout.home_chapter_choose_item, root, attachToRoot, component);
    }
    @NonNull
    public static HomeChapterChooseItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomeChapterChooseItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the row is inflated detached, so no parent layout
        // params are applied.
        return androidx.databinding.ViewDataBinding.<HomeChapterChooseItemBinding>inflateInternal(inflater, R.layout.home_chapter_choose_item, null, false, component);
    }
    public static HomeChapterChooseItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomeChapterChooseItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast expects the view to come from
        // home_chapter_choose_item.
        return (HomeChapterChooseItemBinding)bind(component, view, R.layout.home_chapter_choose_item);
    }
}
