/*
 * Binds discover-page feed items to one of two data-bound row layouts chosen by contentType, and
 * fills each row's flow layout with one inflated tag view per entry of the item's discoverTags.
 * Types 1 and 2 share the first layout and identical binding code, while type 3 uses the second
 * layout. The base multi-item adapter picks the layout from the registered item type before
 * convert runs, so the casts in convert depend on those registrations matching. Clicks on the like
 * view are reported through the base adapter's child-click mechanism, and load-more support comes
 * from LoadMoreModule.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.base.BaseApplication
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeItemFlowItemView1Binding
import com.evbero.home.pkg.databinding.HomeItemFlowItemView2Binding
import com.evbero.home.pkg.entity.DiscoverPage
import com.evbero.home.pkg.entity.DiscoverTag
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

class FlowTagMultiAdapter : BaseMultiItemQuickAdapter<DiscoverPage, BaseDataBindingHolder<ViewDataBinding>>(),
    LoadMoreModule {

    /**
     * Created once from the application instance and reused by every tag adapter this class
     * builds.
     */
    private var mInflater: LayoutInflater

    init {
        // Item type keys must match DiscoverPage.contentType values, and the layout registered
        // here decides which binding class convert may cast to.
        addItemType(1, R.layout.home_item_flow_item_view1)
        addItemType(2, R.layout.home_item_flow_item_view1)
        addItemType(3, R.layout.home_item_flow_item_view2)
        mInflater = LayoutInflater.from(BaseApplication.instance)

        addChildClickViewIds(R.id.item_like_cb)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: DiscoverPage) {
        // Each branch installs a fresh TagAdapter on every bind, so the flow layout always
        // reflects the current item's tags rather than a recycled row's.
        when (item.contentType) {
            1 -> {
                var dataBinding = holder.dataBinding as HomeItemFlowItemView1Binding
                dataBinding.data = item

                dataBinding.tagFlowlayout.adapter = object : TagAdapter<DiscoverTag>(item.discoverTags) {

                    override fun getView(parent: FlowLayout?, position: Int, t: DiscoverTag?): View {
                        // Inflated with attachToRoot false so the flow layout adds the view
                        // itself; a null tag leaves the text null.
                        val view: View = mInflater.inflate(
                            R.layout.home_dis_flow_tag, dataBinding.tagFlowlayout, false
                        )
                        val tv: TextView = view.findViewById(R.id.tag_tv) as TextView
                        tv.text = t?.tagName
                        return view
                    }
                }
            }
            2 -> {
                var dataBinding = holder.dataBinding as HomeItemFlowItemView1Binding
                dataBinding.data = item

                dataBinding.tagFlowlayout.adapter = object : TagAdapter<DiscoverTag>(item.discoverTags) {

                    override fun getView(parent: FlowLayout?, position: Int, t: DiscoverTag?): View {
                        val view: View = mInflater.inflate(
                            R.layout.home_dis_flow_tag, dataBinding.tagFlowlayout, false
                        )
                        val tv: TextView = view.findViewById(R.id.tag_tv) as TextView
                        tv.text = t?.tagName
                        return view
                    }
                }
            }
            3 -> {
                var dataBinding = holder.dataBinding as HomeItemFlowItemView2Binding
                dataBinding.data = item

                dataBinding.tagFlowlayout.adapter = object : TagAdapter<DiscoverTag>(item.discoverTags) {

                    override fun getView(parent: FlowLayout?, position: Int, t: DiscoverTag?): View {
                        val view: View = mInflater.inflate(
                            R.layout.home_dis_flow_tag, dataBinding.tagFlowlayout, false
                        )
                        val tv: TextView = view.findViewById(R.id.tag_tv) as TextView
                        tv.text = t?.tagName
                        return view
                    }
                }
            }
        }
    }

}
