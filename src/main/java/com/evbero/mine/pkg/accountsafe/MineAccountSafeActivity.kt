/*
 * Runs the account-security screen. The layout is bound to the view model and to ProxyClick, whose
 * methods open other pages or call AccountSafeViewModel. WeChat binding returns through the Bus
 * key "login_wx_send_data". QQ binding returns through onActivityResult, where the Tencent SDK
 * calls qqLoginInfoLis. Whether a bind button starts a login or asks to unbind depends only on the
 * state text in the view model, and logout finishes in the loginOutLiveData observer.
 */
package com.evbero.mine.pkg.accountsafe

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.LoginType
import com.evbero.common.entity.QQInfoEntry
import com.evbero.common.ext.activity.startAct
import com.evbero.common.ext.activity.toLogin
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.ext.view.selectPicture
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.changephone.ChangePhoneActivity
import com.evbero.mine.pkg.databinding.ActivityMineAccountsafeBinding
import com.beltebex.router.toPageWithParams
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.tauth.Tencent
import unnamed.Bus

class MineAccountSafeActivity :
    BaseVmActivity<ActivityMineAccountsafeBinding, AccountSafeViewModel>() {

    override fun ActivityMineAccountsafeBinding.initView(savedInstanceState: Bundle?) {
        // Binds the view model and the ProxyClick handlers into the layout so its views can reach
        // them.
        viewmodel = mViewModel
        click = ProxyClick()
        mDatabind.mineAccountHead.root.setBackgroundColor(
            ContextCompat.getColor(
                BaseApplication.instance!!, R.color.common_white
            )
        )
        setToolBar(arrayOf(mineAccountHead.root), mineAccountHead.minePublicIvClose)
        mineAccountHead.minePublicTvTitle.text = ("账号安全")
        mViewModel.getthirdpartinfo()
    }


    override fun createObserver() {
        super.createObserver()
        // After logout, posts the changed login state on the Bus and opens login. It then closes
        // all other activities and finally this one.
        mViewModel.loginOutLiveData.observe(this, {
            Bus.post("user_login_state_changed", true)
            toLogin(this)
            ActivityUtils.finishAllActivitiesExceptNewest()
            finish()
        })
        // Passes the WeChat result posted under this key to bindingWXState; wxBinding starts that
        // flow with getWxCode.
        Bus.observe<String>("login_wx_send_data", this) {
            mViewModel.bindingWXState(it)
        }
    }


    /**
     * Kept so the confirm callback can dismiss its own dialog; each showUnbindDialog call replaces
     * it.
     */
    private var mXPopup: BasePopupView? = null
    private fun showUnbindDialog(loginType: LoginType, title: String, content: String) {
        mXPopup = XPopup.Builder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asConfirm(title, content,
                "取消", "确定",
                {
                    // The unbind request starts before the dialog is dismissed.
                    mViewModel.unBind(loginType)

                    mXPopup?.dismiss()
                }, null, false, R.layout._xpopup_center_impl_confirm_ios
            )
            .show()
    }

    private fun loginOutPop() {
        // Back presses and outside taps are disabled, so the dialog closes only through its two
        // buttons.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asConfirm(
                "退出登录", "您确定要退出",
                "取消", "确定",
                {
                    mViewModel.loginOut()
                }, null, false
            )
            .show()
    }


    inner class ProxyClick {

        /**
         * 用户昵称
         */
        fun userName() {
            startAct<NikeNameActivity>()
        }

        fun saveHeadIcon() {
            // Uploads only the first picked file's compressed path; a null list or null path skips
            // the upload.
            mContext.selectPicture(result = { paths ->
                paths?.get(0)?.compressPath?.let(mViewModel::uploadImage)
            })
        }

        fun account() {
        }

        fun loginOut() {
            loginOutPop()
        }

        fun cancleRegistLogin() {
            // Sends the current mobile number, which is null when userinfo holds no value.
            mContext.toPageWithParams("user/logout") {
                this.putExtra("phone", mViewModel.userinfo.get()?.mobile)
            }
        }

        fun qqBinding() {
            // The choice rests on the shown state text: "去绑定" starts a QQ login, and any other
            // text opens the unbind dialog.
            if (mViewModel.qqBindingState.get() == "去绑定") {
                mViewModel.loginQQ(qqLoginInfoLis)
            } else {
                showUnbindDialog(
                    LoginType.QQ,
                    "",
                    "解绑QQ账号后将无法继续使用 它登录${BaseApplication.instance!!.resources.getString(R.string.app_name)}"
                )
            }
        }

        fun wxBinding() {
            if (mViewModel.wxBindingState.get() == "去绑定") {
                mViewModel.getWxCode()
            } else {
                showUnbindDialog(
                    LoginType.WX,
                    "",
                    "解绑微信账号后将无法继续使用 它登录${BaseApplication.instance!!.resources.getString(R.string.app_name)}"
                )
            }
        }

        fun changePhone() {
            startAct<ChangePhoneActivity>()
        }
    }

    /**
     * Used by both loginQQ and onActivityResult, so the QQ result reported by the SDK reaches
     * bindingQQState; errors are shown as a message.
     */
    private val qqLoginInfoLis = object : AccountBindQQInfoListener() {
        override fun success(info: QQInfoEntry) {
            LogUtils.e("success -- > " + MoshiHelper.mosh.adapter(QQInfoEntry::class.java).toJson(info))
            mViewModel.bindingQQState(info)
        }

        override fun error(msg: String) {
            showMessage(msg)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needed for QQ binding: the Tencent SDK reads the returned login data here and calls
        // qqLoginInfoLis.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqLoginInfoLis)
    }
}
