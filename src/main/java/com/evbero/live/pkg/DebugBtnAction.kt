/*
 * A click action that clears the info fragment's live event content and then its live event on the
 * UI thread.
 */
package com.evbero.live.pkg

class DebugBtnAction(private val activity: LiveActivity) : () -> Unit {
   override fun invoke() {
       activity.runOnUiThread {
           activity.mInfoFragment.setLiveEventContent(null)
           activity.mInfoFragment.setLiveEvent(null)
       }
   }
}
