/*
 * Implements the login module's exported service: it opens the login screen, clears local user
 * data, and passes signing and VIP-info calls to SignUtils and MvvmUserUtil. Network work goes
 * through a lazily created LoginRepository. User info fetched from it is written to MvvmUserUtil
 * as it passes, which lets receiveOpenNotificationAward reuse getUserInfo to refresh that cache.
 */
package com.evbero.login.pkg.serviceimp

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.ActivityUtils
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.login.export.callback.ILoginService
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.login.pkg.login.loginmain.LoginMainActivity
import com.evbero.login.pkg.repository.LoginRepository
import com.evbero.login.pkg.utils.MvvmUserUtil
import com.evbero.login.pkg.utils.SignUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LoginService : ILoginService {
    /**
     * Created on first use, then shared by every call on this instance.
     */
    val loginRepository by lazy { LoginRepository() }
    override fun toLogin(context: Context) {
        context.startActivity(Intent(context, LoginMainActivity::class.java))
    }

    override fun loginOut() {
        // 清空本地数据
        MvvmUserUtil.cleanAll()
    }

    override fun openApp() {
        // runBlocking holds the calling thread until both requests finish, because flowOn only
        // moves upstream work to IO. startApp completes before openApp starts, and each catch logs
        // and drops its error, so a failing startApp still lets openApp run.
        runBlocking {
            loginRepository.startApp().flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                }
                .collect()
            loginRepository.openApp().flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                }
                .collect()
        }
    }

    override fun getUserInfo(): Flow<UserInfoEntity> {
        return loginRepository.getUserInfo().mapBaseResp().onEach {
            // Each user info is cached before downstream collectors receive it.
            MvvmUserUtil.setUserInfo(it)
        }
    }

    override fun receiveOpenNotificationAward(): Flow<Boolean> {
        return loginRepository.receiveOpenPushAward().mapBaseResp().flatMapConcat {
            // Refresh the cached user info when the award was just granted
            if (it == true && getUserInfoService().hasUserReceiveOpenPushAward() != true) {
                getUserInfo().map {
                    true
                }
            } else {
                return@flatMapConcat flowOf(it)
            }
        }
    }

    override fun isLoginActivityExist(): Boolean {
        return ActivityUtils.isActivityExistsInStack(LoginMainActivity::class.java)
    }

    override fun sendSmsSign(phone: Long, t: Long, v: Int, randStr: String): String {
        return SignUtils.sign(phone, t, v, randStr)
    }

    override fun getRandom(from: Int, to: Int): Int {
        return SignUtils.getRandom(from, to)
    }

    override fun saveVipInfo(vipInfo: String) {
        MvvmUserUtil.saveVipInfo(vipInfo)
    }

    override fun getVipInfo(): String? {
        return MvvmUserUtil.getVipInfo()
    }

}
