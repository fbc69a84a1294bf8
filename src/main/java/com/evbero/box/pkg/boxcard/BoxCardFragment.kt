/*
 * Paged three-column grid of FetterCards, filtered by a state string passed through newInstance
 * and read into the view model in initView. BaseListFragment drives loading through getAdapter,
 * layoutManager and recyclerView, while event-bus messages store a sort type or force a refresh.
 * Tapping an owned card opens the activity registered for the chat/avatar/fettle route with the
 * card id; tapping an unowned card only shows a message.
 */
package com.evbero.box.pkg.boxcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.box.pkg.databinding.FragmentBoxCardBinding
import com.evbero.box.pkg.entity.FetterCard
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showMessage
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType

const val ORDER_STATE = "order_state"

class BoxCardFragment : BaseListFragment<FragmentBoxCardBinding, BoxCardViewModel, FetterCard>() {


    companion object {
        /**
         * Because it is held in the companion object, one double-tap guard is shared by every
         * instance of this fragment.
         */
        private val doubleTapCheck by lazy {
            DoubleTapCheck()
        }

        fun newInstance(state: String): BoxCardFragment {
            val fragment = BoxCardFragment()
            val bundle = Bundle()
            bundle.putString(ORDER_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val boxCardAdapter by lazy { BoxCardAdapter() }

    override fun FragmentBoxCardBinding.initView(savedInstanceState: Bundle?) {
        // The ORDER_STATE argument is stored under avatarId; a fragment created without
        // newInstance stores null.
        mViewModel.avatarId = arguments?.getString(ORDER_STATE)
        val build = DividerBuilder(requireContext()).asSpace().size(10, 1).showSideDividers().showLastDivider().build()
        build.addTo(mDatabind.boxCardRecycler)

        boxCardAdapter.setOnItemClickListener(){adapter, view, position ->
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnItemClickListener
            }
            LogUtils.e("setOnItemClickListener")
            if (boxCardAdapter.data[position].haveFlag==true){

                val context: Context = mActivity
                val routerAndParams = getRouterAndParams("chat/avatar/fettle")
                // The first element of getRouterAndParams is the route key; if nothing is
                // registered for it, or the route is not an activity, the tap does nothing.
                val meta = Warehouse.routes[routerAndParams.first] as RouteMeta?
                if (meta != null && meta.type == RouteType.ACTIVITY) {
                    val intent = Intent(context, meta.destination)
                    // NEW_TASK is added only when the context is not an Activity, because starting
                    // an activity from a non-activity context needs its own task.
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    val params = routerAndParams.second
                    if (params != null) {
                        for ((key, value) in params) {
                            intent.putExtra(key, value)
                        }
                    }
                    // Route params are copied first, so a route param named cardId would be
                    // replaced by the tapped card's id.
                    intent.putExtra("cardId",boxCardAdapter.data[position].id)
                    context.startActivity(intent)
                }
            }else{
                showMessage("未拥有该羁绊，去砂糖心海抽卡吧~")
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // This observer only stores the new sort type and does not refresh the list itself.
        LiveEventBus.get("sort_type", Int::class.javaObjectType).observe(this) {
            mViewModel.sortType = it
        }
        // DrawCardActivity posts this after each non-empty draw, so newly won cards show up here.
        LiveEventBus.get("refresh_own_card", Boolean::class.javaObjectType).observe(this){
            listRefresh()
        }
    }

    override fun layoutManager(): GridLayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun getAdapter(): BoxCardAdapter {
        return boxCardAdapter
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.boxCardRecycler
    }

    override fun loginSuccessRefresh(): (() -> Unit)? {
        return {
            listRefresh()
        }
    }
}
