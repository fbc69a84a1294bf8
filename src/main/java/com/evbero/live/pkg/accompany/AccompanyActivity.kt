/*
 * Opens the companion story screen. It takes the id from the launch intent, falling back to
 * MvvmCacheUtil.getSaveRoul, then tracks the visit and caches the id. It hosts
 * AccompanyHomeFragment with that id as its "id" argument. It also forwards each HOME_SELECT value
 * from the event bus to every added AccompanyHomeFragment through showPopup.
 */
package com.evbero.live.pkg.accompany

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.ext.eventTrack
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.home.AccompanyHomeFragment
import com.evbero.live.pkg.databinding.LiveActivityAccompanyBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router

@Router(router = "accompany/index")
class AccompanyActivity : BaseVmActivity<LiveActivityAccompanyBinding, AccompanyViewModel>() {
    override fun LiveActivityAccompanyBinding.initView(savedInstanceState: Bundle?) {
        var id = intent.getStringExtra("id")
        // If neither source has an id, tracking and the fragment argument get null and nothing is
        // cached.
        if (id == null) id = MvvmCacheUtil.getSaveRoul()
        id?.loge()
        eventTrack(
            "N_LiveIndex",
            "N_LiveIndex.5.0",
            mutableMapOf("avatarId" to id),
            "click",
            getPageSession()
        )
        /// 存到本地留着 后续使用
        if (id != null) {
            MvvmCacheUtil.saveSelectRoul(id)
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        //剧情页面
        val accompanyHomeFragment = AccompanyHomeFragment()
        val bundle = Bundle()
        bundle.putString("id", id)
        accompanyHomeFragment.arguments = bundle
        // After a restore the fragment manager brings back the existing fragment, so a new one is
        // added only on a fresh start; commitAllowingStateLoss lets the commit go ahead even after
        // state was saved.
        if (savedInstanceState == null) transaction.add(R.id.fragment_container, accompanyHomeFragment)
        transaction.commitAllowingStateLoss()
    }

    override fun ImmersionBar.initImmersionBar() {
        hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * 观察监听类型
     */
    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("HOME_SELECT", Int::class.javaObjectType).observe(this, Observer { value ->
            LogUtils.e("收到 HOME_SELECT:$value")
            supportFragmentManager.fragments.forEach {
                // Fragments not yet added are skipped, so they miss this value.
                if (it is AccompanyHomeFragment && it.isAdded) {
                    it.showPopup(value)
                }
            }
        })
    }
}
