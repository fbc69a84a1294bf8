/*
 * Holds state for a preface screen: a video URL read from the user system config, a start-app
 * request that republishes id through startFirst, and avatar info picked by name from the avatar
 * list. Each method runs its own request and writes the result into LiveData or an ObservableField
 * for observers.
 */
package com.evbero.home.pkg.preface

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.ext.flow.subscribeResp
import com.evbero.home.pkg.network.apiHome
import com.evbero.mine.export.callback.mineService
import kotlinx.coroutines.Dispatchers

class PrefaceViewModel : BaseViewModel() {

    /**
     * 视频地址
     * */
    val videoUrl = MutableLiveData<String>()

    /**
     * 开屏请求
     * */
    val startFirst = MutableLiveData<Long>()

    //默认
    var id: Long? = null
    var avataridLiveData = MutableLiveData<String>()
    var avainfodata = ObservableField<AvatartListInfo>()
    fun getPreface() {
        mineService.UserSystemConfig().subscribe(this, false) {
            videoUrl.value = it?.antecedentsFeedConfig?.videoUrl
        }
    }

    fun start() {
        apiHome.startApp().mapBaseResp()
            .subscribeResp(viewModel = this, flowOn = Dispatchers.IO, showLoading = true) {
                // Emits whatever id holds when the request succeeds, which is null unless a caller
                // set it first.
                startFirst.value = id
            }
    }

    fun getAvainfo() {

        apiHome.getAvatarListInfo().mapBaseResp()
            .subscribeResp(viewModel = this, flowOn = Dispatchers.IO, showLoading = false) {
                if (it != null) {
                    for (item in it) {
                        // Every match overwrites both holders, so with duplicate names the last
                        // matching item wins, and no match leaves them unchanged.
                        if (item.avatarName.equals("纪北辰")) {
                            avataridLiveData.value = item.avatarId.toString()
                            avainfodata.set(item)
                        }
                    }
                }
            }
    }
}
