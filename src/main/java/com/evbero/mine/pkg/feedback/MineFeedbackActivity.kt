/*
 * Collects feedback text, up to four uploaded pictures and a contact number, and sends them
 * through the view model. The picture list lives in pictureAdapter: uploaded URLs, followed by one
 * empty entry as long as there is room. pictures() strips that empty entry back out. Picking
 * photos starts one upload per chosen file, and each result from uploadLiveData is appended. The
 * commit button sends the content, pictures() and the trimmed phone as a map, and finishedLiveData
 * closes the screen.
 */
package com.evbero.mine.pkg.feedback

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.ext.view.selectPicture
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityMineFeedbackBinding

/**
 * 问题反馈：反馈内容、最多4张图片、联系方式，提交后关闭
 */
class MineFeedbackActivity : BaseVmActivity<ActivityMineFeedbackBinding, FeedBackViewModel>() {

    companion object {
        private const val MAX_PICTURE = 4
        private const val MAX_CONTENT = 200
        /**
         * This is held in the companion, so the double-tap window is shared by every instance of
         * this screen and is not reset when the screen is reopened.
         */
        private val commitDoubleTap = DoubleTapCheck()
    }

    // 已上传图片的地址，末尾的 "" 为添加按钮
    private val pictureAdapter by lazy { PictureSelectAdapter(R.layout.mine_item_feedback_picture, mutableListOf("")) }

    override fun ActivityMineFeedbackBinding.initView(savedInstanceState: Bundle?) {
        // The layout's viewmodel variable is set first so its expressions can read mViewModel.
        viewmodel = mViewModel
        setToolBar(arrayOf<View>(mineClTitle), minePublicIvClose)
        minePublicTvTitle.text = mViewModel.title
        mineTvFeedbackCount.text = "0/$MAX_CONTENT"
        // The count only displays the current length over 200, e.g. 37/200. A null Editable counts
        // as 0.
        mineFeedbackEd.doAfterTextChanged { mineTvFeedbackCount.text = "${it?.length ?: 0}/$MAX_CONTENT" }

        // Four columns, so up to four pictures or three pictures and the add entry fit in one row.
        recyclerView.layoutManager = GridLayoutManager(mContext, MAX_PICTURE)
        recyclerView.adapter = pictureAdapter
        pictureAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // maxSelectNum is the room left: with three pictures uploaded, only one more may
                // be chosen. Each chosen file's compressed path is uploaded on its own.
                R.id.item_img_add, R.id.item_img_add_bg -> mContext.selectPicture(
                    maxSelectNum = MAX_PICTURE - pictures().size, selectionMode = 2, result = { list ->
                        list?.forEach { mViewModel.uploadImage(it.compressPath) }
                    })
                // The list is rebuilt as the uploads minus the tapped URL, plus a trailing empty
                // entry, so the add button returns after a delete. For example, deleting b from a,
                // b, c, d gives a, c, d and the add entry. Minus removes only the first equal
                // entry.
                R.id.item_img_delete -> pictureAdapter.setList(pictures() - pictureAdapter.data[position] + "")
            }
        }

        loginBtn.setOnClickListener {
            // When isNotDoubleTap is false, the tap came too soon after the previous one and is
            // dropped.
            if (!commitDoubleTap.isNotDoubleTap()) return@setOnClickListener
            val content = mineFeedbackEd.text.toString().trim()
            // The content is trimmed first, so text made only of spaces counts as empty and is not
            // sent.
            if (content.isEmpty()) {
                "请输入反馈内容".showToast()
                return@setOnClickListener
            }
            mViewModel.commit(
                mapOf(
                    "content" to content,
                    "images" to pictures(),
                    "mobile" to mineFeedbackPhone.text.toString().trim()
                )
            )
        }
    }

    /**
     * This drops the empty add-button entry. With no uploads it returns an empty list, which is
     * what commit sends as images.
     */
    private fun pictures() = pictureAdapter.data.filter { it.isNotEmpty() }

    override fun createObserver() {
        super.createObserver()
        // 上传成功的图片放在添加按钮之前
        mViewModel.uploadLiveData.observe(this) {
            // A result that arrives once four pictures are held is ignored. Otherwise it is
            // appended, and the add entry comes back only while there are fewer than four. With
            // three held, one more result gives four URLs and no add button.
            if (pictures().size < MAX_PICTURE) pictureAdapter.setList((pictures() + it).let { list -> if (list.size < MAX_PICTURE) list + "" else list })
        }
        // A successful commit shows a toast and closes the screen; nothing is cleared first.
        mViewModel.finishedLiveData.observe(this) {
            "提交成功".showToast()
            finish()
        }
    }
}
