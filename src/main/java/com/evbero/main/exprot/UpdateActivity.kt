/*
 * Shows an app-update screen. It reads a version record passed as JSON in the launching intent,
 * fills in the version and change text, and prepares one download task for the package URL. A
 * single listener drives the start button's label and enabled state through the task's lifecycle.
 * When the download completes, it records the file path and hands the file to the installer, and
 * later presses install that file instead of downloading again. A forced update hides both close
 * controls, and back presses are ignored.
 */
package com.evbero.main.exprot

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.format
import com.evbero.common.utils.MoshiHelper
import com.evbero.ext.utils.loge
import com.evbero.main.exprot.databinding.ActivityUpgradeBinding
import com.beltebex.router.Router
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.model.FileDownloadStatus

@Router(router = "main/update")
class UpdateActivity : BaseVmActivity<ActivityUpgradeBinding, MainViewModel>() {
    /**
     * The single download task. It is created once in initView and shared by the button handlers,
     * updateBtn and onDestroy.
     */
    private var create: BaseDownloadTask? = null
    private var fileDownloadListener: FileDownloadListener? = null
    /**
     * Set only in completed. While it is null or empty, the start button downloads; after that, it
     * installs the saved file.
     */
    private var downFilePath: String? = null
    override fun ActivityUpgradeBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        // A missing extra leaves versionEntity null, so both labels are cleared and the task is
        // created with a null URL.
        val versionEntity = intent.getStringExtra("data")?.let {
            MoshiHelper.mosh
                .adapter<VersionEntity>(object :
                    MoshiHelper.TypeToken<VersionEntity>() {}.type)
                .fromJson(it)
        }
        binding.betaVersion.text = versionEntity?.versionFormat
        binding.content.text = versionEntity?.updateContent
        create = FileDownloader.getImpl().create(versionEntity?.updateUrl)
            .setForceReDownload(true)
        create?.setAutoRetryTimes(2)
        fileDownloadListener = object : FileDownloadListener() {
            override fun warn(task: BaseDownloadTask?) {

            }

            override fun pending(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                updateBtn(task)
            }

            override fun progress(
                task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int
            ) {
                updateBtn(task)
                // Example: 512 of 2048 bytes gives 25.0, which is formatted to two decimals as
                // 下载进度：25.00%.
                binding.start.setText(
                    "下载进度：" + (
                        soFarBytes * 100F / totalBytes).toDouble().format(
                        2
                    ) + "%"
                )
            }

            // Re-enables the button and, through updateBtn, relabels it 安装. Storing the path makes
            // the next press install rather than download.
            override fun completed(task: BaseDownloadTask?) {
                binding.start.isEnabled = true
                updateBtn(task)
                downFilePath = task?.targetFilePath
                AppUtils.installApp(task?.targetFilePath)
            }

            override fun paused(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                updateBtn(task)
            }

            override fun error(
                task: BaseDownloadTask?,
                e: Throwable?
            ) {
                // Re-enabling lets the user retry. Since downFilePath is still empty, the next
                // press restarts the task. updateBtn has no branch for the error status, so 下载失败
                // stays.
                binding.start.isEnabled = true
                binding.start.text = "下载失败"
                updateBtn(task)
                e?.message?.loge("UpdateError")
            }

        }
        create?.setListener(fileDownloadListener)
        binding.updateCancleIv.setOnClickListener {
            if (!updateCancelTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            create?.pause()
            finish()
        }
        binding.start.setOnClickListener {
            if (!startTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            if (downFilePath.isNullOrEmpty()) {
                // Starts only when idle. A task that was used before (paused or failed) must be
                // reset with reuse() before start() can run it again.
                if (create?.isRunning == false) {
                    if (create?.isUsing == true) create?.reuse()
                    create?.start()
                    binding.start.isEnabled = false
                }
                updateBtn(create)
            } else {
                AppUtils.installApp(downFilePath)
            }
        }
        binding.betaCancelButton.setOnClickListener {
            if (!cancelTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            create?.pause()
            finish()
        }
        // updateFlag 1 marks a forced update. Together with the empty onBackPressed, this screen
        // offers no way to close itself.
        if (versionEntity?.updateFlag == "1") {
            //隐藏返回按钮
            binding.betaCancelButton.visibility = View.GONE
            binding.updateCancleIv.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pause runs only if initView has already set the listener.
        fileDownloadListener?.apply {
            create?.pause()
        }
    }


    /**
     * Maps the task status to the button label. Started, progress, error and a null task leave the
     * current text unchanged.
     */
    fun updateBtn(task: BaseDownloadTask?) {
        val status = task?.status
        val binding = mDatabind
        if (status == FileDownloadStatus.pending || status == FileDownloadStatus.connected) {
            binding.start.setText("开始下载")
        } else if (status == FileDownloadStatus.completed) {
            binding.start.setText("安装")
        } else if (status == FileDownloadStatus.started) {

        } else if (status == FileDownloadStatus.paused) {
            binding.start.setText("继续下载")
        }
    }

    override fun onBackPressed() {
        //无法返回
    }

    /**
     * These checkers live in the companion, so their tap state is shared by every instance of this
     * activity.
     */
    companion object {
        private val updateCancelTapCheck = DoubleTapCheck()
        private val startTapCheck = DoubleTapCheck()
        private val cancelTapCheck = DoubleTapCheck()
    }
}
