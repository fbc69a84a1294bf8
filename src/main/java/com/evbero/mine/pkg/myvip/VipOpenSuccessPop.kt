/*
 * Centered popup that reports a VIP purchase, giving the type name and award count. A toggle in
 * tvContent, checked by default, decides what the pay button does: checked runs the view model's
 * userElectricityExchange flow, and unchecked just closes the popup. While the flow runs, loading
 * is shown through the view model's loadingChange, and a response is treated as success only if it
 * contains "electricityNumber". showVipOpenSuccessPop builds and shows the popup with XPopup.
 */
package com.evbero.mine.pkg.myvip

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.DialogVipOpenSuccessBinding
import com.evbero.mine.pkg.myvip.tobevip.ToBeVipViewModel
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class VipOpenSuccessPop(
    context: Context,
    val viewModel: ToBeVipViewModel,
    var awardNum: String?,
    val vipTypeName: String?
) : CenterPopupView(context) {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var mBinding: DialogVipOpenSuccessBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_open_success
    }

    override fun onCreate() {
        super.onCreate()
        // bind returns null if the inflated view carries no data binding, and `!!` turns that into
        // a crash.
        mBinding = DataBindingUtil.bind(popupImplView)!!

        mBinding.tvContent.isChecked = true
        mBinding.tvContent.setOnClickListener {
            mBinding.tvContent.isChecked = !mBinding.tvContent.isChecked
        }

        mBinding.tvTitle.text =
            "成功开通糖盒" + vipTypeName + "服务，" + awardNum + "星源已自动发放"

        mBinding.payButton.setOnClickListener {
            if (mBinding.tvContent.isChecked) {
                // The flow runs in the view model's scope, so dismissing this popup does not
                // cancel it.
                viewModel.viewModelScope.launch {
                    viewModel.userElectricityExchange()
                        .flowOn(Dispatchers.IO)
                        .onStart {
                            // The loading flags are set with postValue so they can change from any
                            // thread; onCompletion clears the dialog after success, error or
                            // cancellation alike.
                            viewModel.loadingChange.showDialog.postValue("loading...")
                        }
                        .catch { e ->
                            e.printStackTrace()
                            LogUtils.e(">>>>>>> Flow error : \n$e")
                            ExceptionHandle.handleException(e).commonHandleException()
                        }
                        .onCompletion { viewModel.loadingChange.dismissDialog.postValue(false) }
                        .collect {
                            try {
                                // A null response, or one without the key, counts as failure and
                                // the popup stays open for another try; only success closes it.
                                if (it?.contains("electricityNumber") == true) {
                                    this@VipOpenSuccessPop.showMessage("兑换成功")
                                    dismiss()
                                } else {
                                    this@VipOpenSuccessPop.showMessage("兑换失败，请重新尝试")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                ExceptionHandle.handleException(e)
                                e.commonHandleException()
                            }
                        }
                }
            } else {
                dismiss()
            }
        }
    }
}

/**
 * Description: <支付成功的页面><br>
 */
fun showVipOpenSuccessPop(
    context: Context,
    viewModel: ToBeVipViewModel,
    xPopupCallback: XPopupCallback,
    award: String?,
    vipTypeName: String?
) {
    val vipOpenSuccessPop = VipOpenSuccessPop(context, viewModel, award, vipTypeName)
    // The back button cannot close the popup, but a tap outside can. isDestroyOnDismiss(true)
    // releases the popup once it closes, so each call builds a fresh VipOpenSuccessPop. The
    // caller's XPopupCallback receives its lifecycle events.
    XPopup.Builder(context)
        .dismissOnBackPressed(false)
        .dismissOnTouchOutside(true)
        .isDestroyOnDismiss(true)
        .autoDismiss(false)
        .hasShadowBg(false)
        .setPopupCallback(xPopupCallback)
        .asCustom(
            vipOpenSuccessPop
        )
        .show()
}
