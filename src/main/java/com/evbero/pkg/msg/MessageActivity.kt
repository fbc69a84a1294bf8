/*
 * Hosts a chat screen for one avatar. initView reads a ChatInputEntity from the "data" extra,
 * stores its avatarId in the view model, mounts the fragment built by chatService into chatFlRoot,
 * and wires the more button to a popup menu. Each menu choice opens another screen with the
 * avatarId passed as the "id" extra. onResume later uses the stored avatarId to find a cached
 * background image, so initView must set it first.
 */
package com.evbero.pkg.msg

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.databinding.ActivityMsgBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.export.callback.ChatInputEntity
import com.evbero.export.callback.chatService
import com.evbero.pkg.chatbg.ChatBgSelectActivity
import com.evbero.pkg.msg.popup.MessageMorePopup
import com.beltebex.router.Router
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup

@Router(router = "chat/avatar/msg")
class MessageActivity : BaseVmActivity<ActivityMsgBinding, MessageViewModel>() {
    override fun ActivityMsgBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(msgIvClose, msgIvMore), msgIvClose)
        viewmodel=mViewModel//子类如果不用这个生命的ViewModel也要另外赋值，否则会绑定空
        val data = intent.getSerializableExtra("data")
        val type = intent.getStringExtra("id")
        // If the "data" extra is missing or is not a ChatInputEntity, the method returns after the
        // toolbar and binding setup. In that case no chat fragment is added and the more button
        // gets no listener.
        if (data !is ChatInputEntity){
            return
        }
        val chatFragment=chatService.chatFragment(data)
        //入参一
        mViewModel.bg_ava_ID=data.avatarId

        //挂载聊天页面
        supportFragmentManager.beginTransaction().add(mDatabind.chatFlRoot.id,chatFragment).show(chatFragment).commit()

        // Clicks pass through the shared moreClickCheck, so taps it rejects are dropped before any
        // popup is built. The popup survives dismissal and sits 3 dp below the button, for example
        // 6 px at density 2.0.
        msgIvMore.setOnClickListener{view->
            if (!moreClickCheck.isNotDoubleTap()) return@setOnClickListener
            //更多菜单事件
            XPopup.Builder(mContext).isDestroyOnDismiss(false)
                .atView(view)
                .hasShadowBg(false)
                .offsetY((3 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
                .isRequestFocus(false)
                .asCustom(MessageMorePopup(mContext){
                    // The popup reports the chosen row as an Int: 1 opens history, 2 the
                    // background picker and 3 the collection screen. Any other value does nothing.
                    when (it) {
                        1 -> {
                            val context = mContext
                            if (context != null) {
                                val routerAndParams = getRouterAndParams("chat/msg/history")
                                // This looks the route up in the router registry; if it is not
                                // registered or is not an activity, nothing is launched.
                                val meta = Warehouse.routes[routerAndParams.first]
                                if (meta != null && meta.type == RouteType.ACTIVITY) {
                                    val intent = Intent(context, meta.destination)
                                    // 非 Activity 上下文启动需要新任务栈
                                    if (context !is Activity) {
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    }
                                    val second = routerAndParams.second
                                    if (second != null) {
                                        for ((key, value) in second) {
                                            intent.putExtra(key, value)
                                        }
                                    }
                                    // This is added after the route params, so the avatarId
                                    // overrides any "id" the route string carried.
                                    intent.putExtra("id", data.avatarId)
                                    context.startActivity(intent)
                                }
                            }
                        }
                        2 -> {
                            val context = mContext
                            // The background picker is opened directly by class rather than
                            // through the router, with the same new-task rule.
                            val intent = Intent(context, ChatBgSelectActivity::class.java)
                            if (context !is Activity) {
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            intent.putExtra("id", data.avatarId)
                            context.startActivity(intent)
                        }
                        3 -> {
                            val context = mContext
                            val routerAndParams = getRouterAndParams("mine/collect/msg")
                            val meta = Warehouse.routes[routerAndParams.first]
                            // As with history, this screen opens only when the route resolves to
                            // an activity, but the toast below is shown either way.
                            if (meta != null && meta.type == RouteType.ACTIVITY) {
                                val intent = Intent(context, meta.destination)
                                if (context !is Activity) {
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                }
                                val second = routerAndParams.second
                                if (second != null) {
                                    for ((key, value) in second) {
                                        intent.putExtra(key, value)
                                    }
                                }
                                intent.putExtra("id", data.avatarId)
                                context.startActivity(intent)
                            }
                            "我的收藏".showToast()
                        }
                    }
                })
                .show()
        }

    }


    companion object {
        /**
         * Because it lives in the companion, one check is shared by every MessageActivity
         * instance.
         */
        private val moreClickCheck = DoubleTapCheck()
    }

    private fun initSpine(){

    }

    override fun onResume() {
        super.onResume()
        // The background file is stored per avatar under the cache directory, e.g. bg_ava_ID 42
        // gives <cacheDir>/42/talkbg.jpg. Reading it on each resume picks up a file written while
        // another screen was on top.
        val path: String = mContext.cacheDir.path+"/${mViewModel.bg_ava_ID}" + "/" + "talkbg.jpg"
        val bitmap: Bitmap? = ImageUtils.getBitmap(path)
        // A decoded image shows ivBg and hides ivTopBg; a missing or undecodable file does the
        // reverse.
        if (bitmap != null){
            mDatabind.ivBg.setImageBitmap(bitmap)
            mDatabind.ivBg.visibility = View.VISIBLE
            mDatabind.ivTopBg.visibility = View.GONE
        }else{
            mDatabind.ivTopBg.visibility = View.VISIBLE
            mDatabind.ivBg.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        // This hides the keyboard while the window still exists, before the base class runs its
        // teardown.
        KeyboardUtils.hideSoftInput(window)
        super.onDestroy()
    }
}
