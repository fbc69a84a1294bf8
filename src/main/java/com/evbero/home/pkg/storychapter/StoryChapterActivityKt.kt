/*
 * Opens the chapter list screen from any Context.
 */
package com.evbero.home.pkg.storychapter

import android.app.Activity
import android.content.Context
import android.content.Intent

fun startStoryChapter(context: Context) =
    Intent(context, StoryChapterActivity::class.java).let {
        // Starting an activity from a non-Activity context needs NEW_TASK.
        if (context !is Activity)
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(it)
    }
