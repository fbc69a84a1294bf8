/*
 * Holds the observable state the play screen binds to: total and current time text, both starting
 * at "00:00", and the mode flag.
 */
package com.evbero.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.callback.databind.StringObservableField

class AccompanyPlayViewModle: BaseViewModel() {

    var total_time= StringObservableField("00:00")

    var current_time= StringObservableField("00:00")

    //语音/文字
    var voiceOrText=BooleanObservableField(true)

}
