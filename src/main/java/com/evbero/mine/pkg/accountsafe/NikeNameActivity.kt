/*
 * Lets the user edit their nickname. The field starts from the user info service, and an
 * InputFilter caps its weighted length at 14. Save sends the nickname with the current avatar to
 * undateName, and the screen closes when undateLiveData emits.
 */
package com.evbero.mine.pkg.accountsafe

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityNikeNameBinding

/**
 * 昵称
 */
class NikeNameActivity :
    BaseVmActivity<ActivityNikeNameBinding, NikeNameViewModel>() {

    companion object {
        /**
         * Held in the companion object, so every instance of this activity shares one check.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun ActivityNikeNameBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(
            arrayOf(
                mineIvClose,
                mineTvTitle,
                mineTvSave,
            ), mineIvClose
        )
        mineEtNickname.setText(getUserInfoService().getNickName())
        // The filter is set after setText, so the loaded nickname is not cut by it.
        mineEtNickname.filters = arrayOf(filter)
        mineTvSave.setOnClickListener {
            // Ignores taps that isNotDoubleTap rejects.
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            val context = mDatabind.mineEtNickname.text.toString()
            if (context.isNotEmpty()) {
                val map: MutableMap<String, Any?> = mutableMapOf()
                // The current avatar is sent along with the new nickname in one map.
                map["avatar"] = getUserInfoService().getUserHead()
                map["nickname"] = mDatabind.mineEtNickname.text.toString()
                mViewModel.undateName(map)
            } else {
                "请输入姓名".showToast()
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        // Closes the screen once the view model reports the update.
        mViewModel.undateLiveData.observe(this, {
            finish()
        })
    }

    /**
     * 重写要申明透明状态栏
     */
    override fun ImmersionBar.initImmersionBar() {
        this.barColor(R.color.ps_color_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }
    /**
     * 限制昵称长度（非ASCII字符按2计）
     */
    private val filter: InputFilter = object : InputFilter {
        // Characters below code 128 count 1 and all others count 2. A limit of 14 therefore allows
        // 14 ASCII or 7 other characters.
        val maxLen = 14
        override fun filter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int,
            dend: Int
        ): CharSequence? {
            var count = 0
            //统计已有内容的长度
            var pos = 0
            // Weighs the text already in the field and stops once it passes the limit. In that
            // case "" is returned, so nothing is inserted.
            while (count <= maxLen && pos < dest.length) {
                if (dest[pos++].code < 128) {
                    count += 1
                } else {
                    count += 2
                }
            }
            if (count > maxLen) {
                return ""
            }
            pos = 0
            //对输入进行字数截取
            while (count <= maxLen && pos < source.length) {
                if (source[pos++].code < 128) {
                    count += 1
                } else {
                    count += 2
                }
            }
            // The loop ends just after the character that crossed the limit, so that character is
            // dropped. For example, with 12 ASCII characters in the field and input "中文", the
            // first character brings the count to 14 and the second to 16. Then pos 2 becomes 1,
            // and only "中" is kept.
            pos = if (count > maxLen) {
                pos - 1
            } else {
                pos
            }
            return source.subSequence(0, pos)
        }
    }
}
