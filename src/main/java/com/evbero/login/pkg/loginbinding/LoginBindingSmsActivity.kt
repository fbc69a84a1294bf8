/*
 * Second binding step: proves ownership of the phone number with an SMS code, then binds the
 * third-party account. `initView` takes the number from the `phone_number` extra and sends a code.
 * When the code input completes, `onComplete` calls `btnReq`. An emission of `loginBindingResult`
 * starts `bindingWX` or `bindingQQ` with the `data` extra. An emission of `bindingDataResult`
 * announces the login, opens the `main` route and closes the login screens. The observers in
 * `createObserver` carry this chain, so each stage waits on the previous result.
 */
package com.evbero.login.pkg.loginbinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.LoginType
import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.ext.parseState
import com.evbero.common.ext.util.showMessage
import com.evbero.common.widget.smscode.VerificationCodeInputView
import com.evbero.login.pkg.databinding.LoginActivityLoginBindingSmsBinding
import com.evbero.login.pkg.login.LoginActivity
import com.evbero.login.pkg.login.LoginViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType

class LoginBindingSmsActivity :
    BaseVmActivity<LoginActivityLoginBindingSmsBinding, LoginViewModel>(),
    VerificationCodeInputView.OnInputListener {
    private var bindingType = 0

    override fun LoginActivityLoginBindingSmsBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        binding.viewmodel = mViewModel
        binding.click = ProxyClick()
        mViewModel.username.set(intent?.getStringExtra("phone_number"))
        // Defaults to 1, the same default the previous screen uses.
        bindingType = intent.getIntExtra("type", 1)
        // A code is requested as soon as the screen opens, not again when it is recreated, and
        // getSmsCode requests another one.
        if (savedInstanceState == null) {
            mViewModel.sendSmsCode(mViewModel.username.get())
        }
        binding.loginInputSmcode.setOnInputListener(this@LoginBindingSmsActivity)
    }

    override fun createObserver() {
        super.createObserver()
        // Reports the outcome of every send request, both the automatic first one and each
        // `getSmsCode` retry.
        mViewModel.sendSmsResult.observe(this) { resultState ->
            parseState(resultState, {
              showMessage("验证码发送成功")
            }, {
                showMessage(it.errorMsg)
            })
        }
        // The emitted value is not inspected; any emission starts binding. A type that is neither
        // `WX` nor `QQ` starts nothing, so `bindingDataResult` never fires and this screen stays
        // open.
        mViewModel.loginBindingResult.observe(this) {
            if (bindingType == LoginType.WX.type) {
                mViewModel.bindingWX(intent?.getParcelableExtra<GetUserInfoOutput?>("data"))
            } else if (bindingType == LoginType.QQ.type) {
                mViewModel.bindingQQ(intent?.getParcelableExtra<GetUserInfoOutput?>("data"))
            }
        }
        mViewModel.bindingDataResult.observe(this) {
            // Observers of this key learn the login succeeded before the login screens are
            // finished below.
            LiveEventBus.get("user_login_state_success", Boolean::class.java).post(true)
            // Open the "main" route if it is registered as an activity
            val routerAndParams = getRouterAndParams("main")
            // `first` is the route key looked up in `Warehouse.routes`. If it is missing or not an
            // activity, nothing is opened, but the screens below are still finished.
            val meta: RouteMeta? = Warehouse.routes[routerAndParams.first]
            if (meta != null && meta.type == RouteType.ACTIVITY) {
                val context: Context = this@LoginBindingSmsActivity
                val mainIntent = Intent(context, meta.destination)
                if (context !is Activity) {
                    mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Route parameters become extras first. `index` is set afterwards, so it overrides
                // any `index` parameter from the route.
                routerAndParams.second?.forEach { (key, value) ->
                    mainIntent.putExtra(key, value)
                }
                mainIntent.putExtra("index", 0)
                context.startActivity(mainIntent)
            }
            //这些是关闭之前的界面，避免无用界面跳转
            ActivityUtils.finishActivity(LoginActivity::class.java)
            ActivityUtils.finishActivity(LoginBindingActivity::class.java)
            finish()
        }
    }

    inner class ProxyClick {
        fun getSmsCode() {
            mViewModel.sendSmsCode(mViewModel.username.get())
        }
        fun back() {
            finish()
        }
    }

    override fun onInput() {}

    override fun onComplete(code: String?) {
        // The full code is submitted as soon as the input view reports completion, using the
        // number stored in `initView`.
        mViewModel.btnReq(mViewModel.username.get(), code.toString(), true)
    }

}
