/*
 * Screen that shows the signed-in user's head image and nickname above a list filled from
 * LiveUserInfoViewModel. initView sets up the list and reads the user's details. It then asks the
 * view model to load user info and the avatar list for the avatarId passed in the launch intent.
 * createObserver pushes the view model's avalive list into the adapter and its isvipLive value
 * into the binding.
 */
package com.evbero.pkg

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.databinding.ActivityLiveuserinfoBinding
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.pkg.msg.adapter.UserLiveInfoListAdapter
import com.beltebex.router.Router

@Router(router = "chat/userinfolist")
class LiveUserInfoActivity : BaseVmActivity<ActivityLiveuserinfoBinding, LiveUserInfoViewModel>() {
    /**
     * Created on first use in initView and shared with createObserver, so both work on the same
     * adapter instance.
     */
    val usadapter by lazy {
        UserLiveInfoListAdapter(mViewModel)
    }
    override fun ActivityLiveuserinfoBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(ivBack), ivBack)
        ImmersionBar.setTitleBarMarginTop(this@LiveUserInfoActivity, ivHeadicon)
        //1.创建布局管理器
        rvAvatarlist.layoutManager = LinearLayoutManager(mContext)
        //2.使用建造者模式生成分割线的构造器DividerBuilder，，操作该实例完成分割线相关属性的设置
        //3.添加分割线
        DividerBuilder(mContext)
            .size(10, 1)
            .asSpace()   //设置间距的分割线
            .showLastDivider()  //设置在最后一个分割线显示分割线
            .build()
            .addTo(rvAvatarlist)  //把分割线添加到 RecyclerView
        rvAvatarlist.adapter = usadapter
        val headImg = getUserInfoService().getUserHead()
        mDatabind.userNickName = getUserInfoService().getNickName()
        // Null when the launching intent lacks this extra; the value is passed to getAvatarList
        // unchanged.
        val avatarId =  intent.getStringExtra("avatarId")
        mDatabind.path = headImg
        mViewModel.getUserInfo()
        mViewModel.getAvatarList(avatarId)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.avalive.observe(this){
           // Each emission replaces the whole adapter list rather than appending to it; a null
           // list leaves it empty.
           usadapter.setNewInstance(it?.toMutableList())
        }
        mViewModel.isvipLive.observe(this){
            mDatabind.isvip = it
        }
    }






}
