/*
 * Draws chapter rows for a QuickDataBindingItemBinder list and handles taps on them. convert
 * writes the chapter number, name and read-status text into the row, and onClick routes by
 * readStatus.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeStoryChapterBinderBinding
import com.evbero.home.pkg.theater.spine.startActTheaterSpine

/**
 * A chapter row of the older home tab. Read statuses 1–3 open the theater, as the start guide
 * does; any other chapter hands its id to [call] for the unlock conditions.
 */
class HomeStoryChapterBinder(
    private val fragment: Fragment,
    private val call: (chapterId: Long) -> Unit
) : QuickDataBindingItemBinder<HomeStoryChapterData, HomeStoryChapterBinderBinding>() {

    override fun onCreateDataBinding(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): HomeStoryChapterBinderBinding =
        HomeStoryChapterBinderBinding.inflate(layoutInflater, parent, false)

    override fun convert(holder: BinderDataBindingHolder<HomeStoryChapterBinderBinding>, data: HomeStoryChapterData) {
        val chapter = data.storyChapter
        // A null number or name becomes empty text. For example, a number with no name shows as
        // the number followed by a space.
        holder.getView<TextView>(R.id.home_tv_chapter_name).text = "${chapter.chapterNumber ?: ""} ${chapter.name ?: ""}"
        holder.getView<TextView>(R.id.home_tv_chapter_status).text = chapter.readStatusDesc
    }

    override fun onClick(holder: BinderDataBindingHolder<HomeStoryChapterBinderBinding>, view: android.view.View, data: HomeStoryChapterData, position: Int) {
        // A row without an id does nothing on click.
        val id = data.storyChapter.id ?: return
        when (data.storyChapter.readStatus) {
            // requireContext throws if the fragment is no longer attached when the row is tapped.
            1, 2, 3 -> startActTheaterSpine(fragment.requireContext(), id)
            else -> call(id)
        }
    }
}
