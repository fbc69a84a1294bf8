/*
 * Offers three ways to set a chat background: open the routed background screen, pick one gallery
 * image, or take a photo. The incoming "id" is forwarded to the routed screen and also names the
 * cache subfolder for the image file. Both image options copy the chosen file to the same cache
 * path and call saveChatBg with that path only when the copy reports success. Each button first
 * passes through its own DoubleTapCheck.
 */
package com.evbero.pkg.chatbg

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.databinding.ActivityChatbgselectBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.ext.view.openCamera
import com.evbero.ext.view.selectOnePicture
import com.evbero.login.export.callback.getUserInfoService
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType

class ChatBgSelectActivity : BaseVmActivity<ActivityChatbgselectBinding, BackgroundViewModel>() {
    /**
     * These guards live in the companion object, so every instance of this activity shares one
     * guard per button.
     */
    companion object {
        private val doubleTapNormalImage = DoubleTapCheck()
        private val doubleTapImages = DoubleTapCheck()
        private val doubleTapTakePhoto = DoubleTapCheck()
    }

    override fun ActivityChatbgselectBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf(binding.clTitle),binding.ivClose)
        // If the extra is missing, id is null and the string template below writes the text null
        // into the path.
        val id = intent.getStringExtra("id")
        binding.normalImage.setOnClickListener {
            if (!doubleTapNormalImage.isNotDoubleTap()) return@setOnClickListener
            // route.first is the key looked up in Warehouse.routes, and route.second, when
            // present, supplies extras copied onto the intent.
            val route = getRouterAndParams("chat/background")
            val targetRoute = Warehouse.routes[route.first]
            // Only a registered route of type ACTIVITY is started; in any other case the click
            // does nothing.
            if(targetRoute != null && targetRoute.type == RouteType.ACTIVITY)
            {
                val intent = Intent(mContext,targetRoute.destination)
                // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that
                // is not an Activity.
                if(mContext !is Activity)
                {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                if(route.second != null)
                {
                    for (entry in route.second!!)
                    {
                        intent.putExtra(entry.key, entry.value)
                    }
                }
                // This is added after the route extras, so it replaces any route extra that is
                // also named "id".
                intent.putExtra("id",id)
                mContext.startActivity(intent)
            }
        }
        // Both image options write to this one path, so each new pick replaces the previous file,
        // for example <cacheDir>/42/talkbg.jpg when id is "42".
        var bgpath = "${mContext.cacheDir.path}/${id}/talkbg.jpg"
        binding.images.setOnClickListener {
            if (!doubleTapImages.isNotDoubleTap()) return@setOnClickListener
            mContext.selectOnePicture(null, {
                if (it != null) {
                    // Only the first selected result is used. The gallery path reads
                    // availablePath, while the camera path reads realPath.
                    val available = it[0].availablePath
                    if (available != null) {
                        // FileUtils.copy returns whether it succeeded. saveChatBg is called only
                        // on true.
                        val ret = FileUtils.copy(available, bgpath)
                        LogUtils.e("images:$ret available:$available bgpath:$bgpath ")
                        if (ret) getUserInfoService().saveChatBg(bgpath)
                    }
                }
            })
        }
        binding.takephoto.setOnClickListener {
            if (!doubleTapTakePhoto.isNotDoubleTap()) return@setOnClickListener
            openCamera(mContext,{
                if (it != null) {
                    val available = it[0].realPath
                    if (available != null) {
                        val ret = FileUtils.copy(available, bgpath)
                        LogUtils.e("takephoto:$ret available:$available bgpath:$bgpath ")
                        if (ret) getUserInfoService().saveChatBg(bgpath)
                    }
                }
            })
        }
    }
}
