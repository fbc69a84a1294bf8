/*
 * Chooses and opens a theater screen for a story chapter. toTheater checks the chapter's id, read
 * status and animation type and returns true only when it started an activity.
 */
@file:JvmName("TheaterActivityKt")

package com.evbero.home.pkg.theater

import android.content.Context
import com.evbero.home.pkg.entity.story.StoryChapterEntity
import com.evbero.home.pkg.theater.spine.startActTheaterSpine
import com.beltebex.router.toActivity

@Deprecated("Spine章节 兼容静态效果", ReplaceWith("startActTheaterSpine(context,id)","com.evbero.home.pkg.theater.spine"))
fun startActTheater(context: Context,id: Long) {
    "home/theater/spine".toActivity(context) {
        putExtra("id", "$id")
    }
}
private fun toTheater(context: Context, data: StoryChapterEntity): Boolean {
    // A null id returns false before the status is checked.
    val id = data.id ?: return false
    // read status 1, 2 and 3 may open the chapter
    when (data.readStatus) {
        // E.g. readStatus 2 with animationType 2 opens the Spine theater and returns true, while
        // readStatus 4 returns false.
        1, 2, 3 -> {
            // animation type 1: static theater, 2: Spine theater
            when (data.animationType) {
                1 -> {
                    startActTheater(context, id)
                }

                2 -> {
                    startActTheaterSpine(context, id)
                }

                else -> {
                    return false
                }
            }
        }

        else -> {
            return false
        }
    }
    return true
}
