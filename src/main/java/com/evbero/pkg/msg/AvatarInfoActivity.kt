/*
 * Shows the details of one avatar, chosen by the "id" intent extra, on the "chat/msg/avainfo"
 * route. initView reads the id and closes the screen when it is missing. Each onResume asks the
 * view model to load data for that id. The observer set up in createObserver binds each result and
 * picks a progress drawable.
 */
package com.evbero.pkg.msg

import android.os.Bundle

import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ActivityAvatarinfoBinding
import com.evbero.common.adapter.MemoryBoxItemAdapter
import com.evbero.mine.export.callback.mneVipInfoService
import com.beltebex.router.Router

@Router(router = "chat/msg/avainfo")
class AvatarInfoActivity:BaseVmActivity<ActivityAvatarinfoBinding,AvatartInfoViewModel>(){

    private var mAvail:String?= null



    /**
     * Built on first access. The flag is true only when VIP info is returned and its userVipFlag
     * is true.
     */
    private val myCollectAdapter by lazy {
        MemoryBoxItemAdapter(mneVipInfoService.getUserVipInfoUnsafe()?.userVipFlag == true)
    }

    override fun ActivityAvatarinfoBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(tvTitle,ivBack),ivBack)
        tvTitle.text = "个人详情"
        mAvail = intent.getStringExtra("id")
        if (mAvail.isNullOrEmpty()) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen reloads the data. A null id
        // skips the request.
        mAvail?.run {
            mViewModel.getPageData(this)
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.pageLiveData.observe(this){
            mDatabind.data = it
            // Segment "1" and any value not listed both use the first background.
            when(it.segmentNumber){
                "1"->{
                    mDatabind.itemProgress.progressDrawable  = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg1)
                }
                "2"->{
                    mDatabind.itemProgress.progressDrawable  = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg2)
                }
                "3"->{
                    mDatabind.itemProgress.progressDrawable  = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg3)
                }
                else->{
                    mDatabind.itemProgress.progressDrawable  = resources.getDrawable(R.drawable.home_actor_interactive_progress_bg1)
                }
            }
        }
    }

}
