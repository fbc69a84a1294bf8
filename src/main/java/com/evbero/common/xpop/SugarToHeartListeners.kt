/*
 * A callback that receives the confirm button's view and the chosen sugar count.
 */
package com.evbero.common.xpop

import android.view.View

interface SugarToHeartListeners {

    fun click(view: View, number: Int)

}
