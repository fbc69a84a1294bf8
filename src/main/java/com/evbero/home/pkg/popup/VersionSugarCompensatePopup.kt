/*
 * Shows a centered popup bound to a currency compensation record through data binding. The confirm
 * button and the close icon both just dismiss it. Each has its own companion-level double-tap
 * check, shared across instances. show builds the popup with XPopup, displays it and returns it,
 * so the caller can keep a reference.
 */
package com.evbero.home.pkg.popup

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeVersionSugarCompensatePopupBinding
import com.evbero.home.pkg.entity.UserCurrencyCompensate
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView

/**
 * 版本糖补偿弹窗
 */
@SuppressLint("ViewConstructor")
class VersionSugarCompensatePopup(
    context: Context,
    private val userCurrencyCompensate: UserCurrencyCompensate
) : CenterPopupView(context) {

    private lateinit var mBinding: HomeVersionSugarCompensatePopupBinding

    override fun getImplLayoutId(): Int {
        return R.layout.home_version_sugar_compensate_popup
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        // The layout reads its displayed values from this binding variable.
        mBinding.data = userCurrencyCompensate

        mBinding.dialogBtn.setOnClickListener {
            if (dialogBtnDoubleTap.isNotDoubleTap()) {
                dismiss()
            }
        }
        mBinding.dialogIvClose.setOnClickListener {
            if (closeDoubleTap.isNotDoubleTap()) {
                dismiss()
            }
        }
    }

    companion object {
        private val dialogBtnDoubleTap = DoubleTapCheck()
        private val closeDoubleTap = DoubleTapCheck()
        fun show(
            context: Context,
            userCurrencyCompensate: UserCurrencyCompensate
        ): VersionSugarCompensatePopup {
            // The cast is needed because asCustom returns the base popup type.
            return (XPopup.Builder(context)
                .asCustom(VersionSugarCompensatePopup(context, userCurrencyCompensate)) as VersionSugarCompensatePopup).also {
                it.show()
            }
        }
    }
}
