/*
 * Shows a bottom popup where a district is picked level by level. Each level is one ViewPager
 * page, and its tab shows that page's picked name or a placeholder. Tapping a district trims the
 * pages after its level and stores the pick on its own level's page. It then either appends a page
 * of the district's children and moves to it, or hands every page to the selected callback and
 * closes. The outer adapter's data list is the shared state behind the pager, the tabs and the
 * trimming. onCreate must run before any pick, because addNextDistrict uses mBinding and
 * tabLayoutMediator.
 */
package com.evbero.mine.pkg.address.popup

import android.content.Context
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayoutMediator
import com.evbero.base.BaseApplication
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MinePopupSelectDistrictBinding
import com.evbero.mine.pkg.entity.address.DistrictEntity
import com.lxj.xpopup.core.BottomPopupView

class SelectDistrictPopup(
    context: Context,
    private val districts: List<DistrictEntity>,
    private val selectedDistricts: List<DistrictViewPageData>?,
    val selected: (List<DistrictViewPageData>) -> Unit
) : BottomPopupView(context) {

    companion object {
        /**
         * These live in the companion, so every popup instance shares the same tap checks.
         */
        private val closeTapCheck = DoubleTapCheck()
        private val itemTapCheck = DoubleTapCheck()
    }

    private lateinit var mBinding: MinePopupSelectDistrictBinding

    lateinit var tabLayoutMediator: TabLayoutMediator

    /**
     * Each item is one pager page, and the page's view is itself a RecyclerView listing that
     * level's districts.
     */
    private val mListAdapter =
        object : BaseQuickAdapter<DistrictViewPageData, BaseViewHolder>(R.layout.mine_item_district_list, null) {
            override fun convert(holder: BaseViewHolder, item: DistrictViewPageData) {
                val recyclerView = holder.itemView as? RecyclerView
                // Every bind makes a new layout manager and a new inner adapter filled with
                // item.list.
                recyclerView?.layoutManager  = LinearLayoutManager(this@SelectDistrictPopup.context)
                recyclerView?.adapter = getDistrictAdapter().apply{
                    setList(item.list)
                }
            }
        }

    override fun getImplLayoutId(): Int = R.layout.mine_popup_select_district

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<MinePopupSelectDistrictBinding>(popupImplView)!!.run {
            mineVpDistrict.adapter = mListAdapter
            tabLayoutMediator = TabLayoutMediator(mineTabLayout, mineVpDistrict) { tab, position ->
                tab.text = mListAdapter.data[position].district?.name ?: "请选择"
            }
            tabLayoutMediator.attach()

            // A non-empty earlier selection is restored and opens on its last page without
            // animation. Otherwise the popup starts with one page of the top-level districts.
            if (!selectedDistricts.isNullOrEmpty()) {
                mListAdapter.setList(selectedDistricts)
                mineVpDistrict.setCurrentItem(selectedDistricts.lastIndex, false)
            } else {
                mListAdapter.setList(mutableListOf(DistrictViewPageData(districts)))
            }

            mineIvPopupClose.setOnClickListener {
                if (!closeTapCheck.isNotDoubleTap()) return@setOnClickListener
                dismiss()
            }

            // This is assigned only at the end of setup, and addNextDistrict relies on it being
            // set.
            mBinding = this
        }
    }

    private fun getDistrictAdapter() = object : BaseQuickAdapter<DistrictEntity, BaseViewHolder>(R.layout.mine_item_district, null) {
        init {
            setOnItemClickListener { _, _, position ->
                if (!itemTapCheck.isNotDoubleTap()) return@setOnItemClickListener

                // addNextDistrict runs in the middle of this loop, and only the tapped entry ends
                // up checked.
                data.forEachIndexed { index, districtEntity ->
                    if (index == position) {
                        addNextDistrict(districtEntity)
                    }
                    districtEntity.isChick = index == position
                }
                notifyDataSetChanged()
            }
        }

        override fun convert(holder: BaseViewHolder, item: DistrictEntity) {
            val textView = holder.itemView as? TextView
            if (textView != null) {
                val colorRes = if (item.isChick) R.color.common_font_check else R.color.common_font_primary
                // This needs BaseApplication.instance to be non-null, or the !! throws.
                textView.setTextColor(ContextCompat.getColor(BaseApplication.instance!!, colorRes))
                textView.text = item.name
            }
        }
    }

    private fun addNextDistrict(districtEntity: DistrictEntity) {
        // The size is captured before removal so the removed range can be reported as the last
        // count positions. For example, with 3 pages, a pick on the level-1 page removes the
        // level-2 page and reports (2, 1).
        val size = mListAdapter.data.size

        // 先把大于当前选择级别的数据删除
        var count = 0
        val iterator = mListAdapter.data.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // A page's level is its pick's level, or its first candidate's level if nothing is
            // picked yet. So item.list must not be empty and the levels must not be null.
            val level = if (item.district != null) item.district!!.level!! else item.list[0].level!!
            val isRemove = level > districtEntity.level!!
            if(!isRemove){
                // The page at the tapped district's level records it as its pick, and pages at
                // lower levels keep their picks.
                if(level == districtEntity.level!!){
                    item.district = districtEntity
                }
            }
            if (isRemove) {
                iterator.remove()
                count ++
            }
        }
        if(count > 0) {
            mListAdapter.notifyItemRangeRemoved(size - count, count)
        }

        val children = districtEntity.children
        // A next page opens only for districts below level 2 that have children. For example,
        // picking a level-0 district with children adds a level-1 page and moves the pager to it.
        if(!children.isNullOrEmpty() && districtEntity.level!! < 2){
            children.forEach {
                // Child entities can be reused from an earlier pick, so old check marks are
                // cleared here.
                it.isChick = false
            }
            mListAdapter.addData(DistrictViewPageData(children))
            mBinding.mineVpDistrict.setCurrentItem(mBinding.mineVpDistrict.currentItem + 1)
        } else {
            // Detaching and reattaching rebuilds the tab titles so they show the final pick.
            tabLayoutMediator.detach()
            tabLayoutMediator.attach()
            // The callback receives the adapter's own data list, not a copy.
            selected.invoke(mListAdapter.data)
            dismiss()
        }
    }
}
