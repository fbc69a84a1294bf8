/*
 * Lets the user pick a chat background from a three-column grid and save it. The view model's
 * imageLiveData fills the adapter. A tap stores the index in selectPosition, which the adapter
 * reads to check one box. Confirm loads the chosen image as a bitmap with Glide and writes it as a
 * JPEG to the cache path for the intent's id. It then passes that path to the user info service
 * and closes the screen.
 */
package com.evbero.pkg.chatbg

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.ImageUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.databinding.ActivityBackgroundBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.login.export.callback.getUserInfoService
import com.beltebex.router.Router
import java.io.File

@Router(router = "chat/background")
class BackgroundActivity : BaseVmActivity<ActivityBackgroundBinding, BackgroundViewModel>() {
    var type = 4
    private val backgroundCardAdapter: BackgroundCardAdapter by lazy { BackgroundCardAdapter() }
    /**
     * A value of -1 means nothing is selected. BackgroundCardAdapter reads this field to decide
     * which item's checkbox is checked.
     */
    var selectPosition: Int = -1
    override fun ActivityBackgroundBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf<View>(binding.bgIvClose, binding.tvTitle), binding.bgIvClose)
        val divider = DividerBuilder(mContext).asSpace().size(10, 1)
            .showFirstDivider().showSideDividers().showLastDivider().build()
        divider.addTo(mDatabind.boxCardRecycler)
        // Only starts the request; the list arrives later through the observer in createObserver.
        mViewModel.getAllBg()
        val id = intent.getStringExtra("id")
        with(binding.boxCardRecycler) {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = backgroundCardAdapter
        }
        backgroundCardAdapter.setOnItemClickListener { adapter, view, position ->
            if (!doubleTapItemClick.isNotDoubleTap) {
                return@setOnItemClickListener
            }
            selectPosition = position
            // A full redraw is needed so the item selected before is unchecked as well as the new
            // one checked.
            backgroundCardAdapter.notifyDataSetChanged()
        }
        // For example, an id of "42" gives cacheDir/42/talkbg.jpg. If the extra is missing, the
        // string template inserts "null" as the folder name.
        val bgpath = mContext.cacheDir.path + "/${id}/talkbg.jpg"
        binding.bgTvConfirm.setOnClickListener {
            if (!doubleTapConfirm.isNotDoubleTap) {
                return@setOnClickListener
            }
            // Confirm does nothing until an item has been tapped.
            if (selectPosition != -1) {
                val select = backgroundCardAdapter.data[selectPosition]
                // The image is only preloaded, with no view target; all handling happens in this
                // listener.
                Glide.with(mContext).asBitmap().load(select).addListener(object :
                    RequestListener<Bitmap> {
                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        val file = File(bgpath)
                        // Any earlier background at the same path is removed before the new bitmap
                        // is written.
                        if (file.exists()) {
                            file.delete()
                        }
                        ImageUtils.save(
                            resource,
                            bgpath,
                            Bitmap.CompressFormat.JPEG
                        )
                        getUserInfoService().saveChatBg(bgpath)
                        finish()
                        // Returning false lets Glide go on with its normal handling after the file
                        // is saved and the screen has closed.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure nothing is saved and the screen stays open.
                        return false
                    }
                }).preload()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.imageLiveData.observe(this) {
            // Each emission replaces the whole list with a mutable copy.
            backgroundCardAdapter.setNewInstance(it.toMutableList())
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent).statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBarMarginTop(mDatabind.bgTvConfirm)
            .navigationBarDarkIcon(true)
            .navigationBarColor(android.R.color.white)
            .init()
    }

    companion object {
        /**
         * These tap guards are shared by every instance of this screen.
         */
        private val doubleTapItemClick = DoubleTapCheck()
        private val doubleTapConfirm = DoubleTapCheck()
    }
}
