/*
 * Renders a titled horizontal row of avatars in a multi-binder list, using
 * HomeActorInteractiveAdapter for the inner list. Tapping an avatar, unless rejected by a
 * double-tap check shared across all instances, opens the activity registered for
 * "accompany/index" with the avatar id and then logs a click event tagged with the page session
 * id. While the first-home-guide flag is set, each bind also queues a guide popup for this row on
 * the hosting BaseVmActivity.
 */
package com.evbero.home.pkg.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrack
import com.evbero.common.recyclerview.divider.Divider
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.common.recyclerview.divider.Grid
import com.evbero.common.recyclerview.divider.size.SizeProvider
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.home.pkg.databinding.ItemHomeActorInteractiveBinding
import com.evbero.home.pkg.entity.HomeActorInteractive
import com.evbero.home.pkg.guide.ActorInteractiveGuideComponent
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType

/**
 * Passed as the session argument of every click event this binder logs.
 */
class HomeActorInteractiveBinder(
    private val pageSessionId: String
) : QuickDataBindingItemBinder<HomeActorInteractive, ItemHomeActorInteractiveBinding>() {

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemHomeActorInteractiveBinding {
        return ItemHomeActorInteractiveBinding.inflate(
            layoutInflater, parent, false
        )
    }

    override fun convert(
        holder: BinderDataBindingHolder<ItemHomeActorInteractiveBinding>,
        data: HomeActorInteractive
    ) {
        holder.dataBinding.title = data.title
        holder.dataBinding.itemRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // A new inner adapter and click listener are created on every bind, so a listener never
        // points at a previous item's list.
        val adapter = HomeActorInteractiveAdapter()
        holder.dataBinding.itemRecyclerView.adapter = adapter
        adapter.setList(data.avatarList)

        adapter.setOnItemClickListener { _, _, i ->
            if (doubleTapCheck.isNotDoubleTap().not()) return@setOnItemClickListener
            // Taps that the shared check treats as a repeat have already returned, so nothing is
            // opened or logged for them.
            val item = adapter.getItem(i)
            val context = context
            getRouterAndParams("accompany/index").let {
                // The route is opened only when it is registered and is an activity route;
                // otherwise nothing starts, yet the event below is still logged.
                with(Warehouse.routes[it.first]) {
                    if (this != null && type == RouteType.ACTIVITY) {
                        val intent = Intent(
                            context,
                            destination
                        )
                        // Starting an activity from a non-Activity context needs
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (context !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        // 携带url参数
                        it.second?.forEach { intent.putExtra(it.key, it.value) }
                        intent.putExtra("id", item.id)
                        context.startActivity(intent)
                    }
                }
            }

            eventTrack(
                "N_HomeMain",
                "N_HomeMain.1.6",
                mutableMapOf(
                    "avatarId" to item.id,
                    "avatarName" to item.avatarName
                ),
                "click",
                pageSessionId
            )
        }
        // Spacing is added only once per recycler: 12 dp before the first avatar and 25 dp for
        // every later gap and after the last, e.g. 36 px and 75 px at density 3.
        if (holder.dataBinding.itemRecyclerView.itemDecorationCount <= 0) {
            DividerBuilder(context).asSpace().showFirstDivider().showLastDivider()
                .sizeProvider(object : SizeProvider {
                    override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
                        val f: Float = if (divider.isFirstDivider) 12f else 25f
                        return (f * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
                    }
                }).build().addTo(holder.dataBinding.itemRecyclerView)
        }


//        首次进入首页，进行相关栏目的引导
        if (MvvmCacheUtil.firstShowHomeGuide() == true) {
            // Posting defers guide registration to a later main-thread message rather than running
            // it in the middle of convert.
            holder.dataBinding.root.post {
                if (context is BaseVmActivity<*, *>) {
                    (context as BaseVmActivity<*, *>)
                        .addGuidePopList(
                            holder.dataBinding.root,
                            ActorInteractiveGuideComponent(
                                {
                                    (context as BaseVmActivity<*, *>).nextGuidePop()
                                    // The first callback advances to the next guide and calls
                                    // MvvmCacheUtil.showHomeGuide; the second calls jumpAll on the
                                    // activity.
                                    MvvmCacheUtil.showHomeGuide()
                                },
                                {
                                    (context as BaseVmActivity<*, *>).jumpAll()
                                }
                            )
                        )
                }
            }
        }
    }

    companion object {
        /**
         * Living in the companion object, this one check is shared by every
         * HomeActorInteractiveBinder instance.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }
}
