/*
 * Pairs a story chapter with a mutable banner index, which starts at 0.
 */
package com.evbero.home.pkg.adapter

import com.evbero.home.pkg.entity.story.StoryChapterEntity

data class HomeStoryChapterData(
  val storyChapter: StoryChapterEntity,
  var bannerIndex: Int = 0,
)
