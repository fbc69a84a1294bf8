/*
 * Toasts a success message only for true; null or false show nothing.
 */
package com.evbero.main.exprot

import com.evbero.common.ext.util.showToast

private class MainActivityShowNoticesDialog{
    suspend operator fun invoke(receiveResult :Boolean?){
        if (receiveResult == true){
            "奖励领取成功".showToast()
        }
    }
}
