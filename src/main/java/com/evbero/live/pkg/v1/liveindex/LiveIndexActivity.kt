/*
 * Runs a live-event search screen. The radio group, name field and two check boxes write filters
 * into the view model, and the search button restarts paging and clears the list. Pages arrive
 * through liveListLiveData, are appended and set the load-more state. Tapping a result posts it on
 * "debug_live" and closes the screen.
 */
package com.evbero.live.pkg.v1.liveindex

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.afterTextChange
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.ActivityLiveindexBinding
import com.evbero.live.pkg.entity.LiveEventListEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router

@Router(router = "live/index")
class LiveIndexActivity : BaseVmActivity<ActivityLiveindexBinding, LiveIndexViewModel>() {
    override fun ActivityLiveindexBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf(binding.llChek))
        // Buttons r1 to r8 map to liveEventType 1 to 8; any other checked id, including -1 when
        // the group is cleared, gives 0.
        binding.indexLeft.setOnCheckedChangeListener { radioGroup, i ->
            if (radioGroup.checkedRadioButtonId == R.id.r1) {
                mViewModel.liveEventType = 1
            } else if (radioGroup.checkedRadioButtonId == R.id.r2) {
                mViewModel.liveEventType = 2
            } else if (radioGroup.checkedRadioButtonId == R.id.r3) {
                mViewModel.liveEventType = 3
            } else if (radioGroup.checkedRadioButtonId == R.id.r4) {
                mViewModel.liveEventType = 4
            } else if (radioGroup.checkedRadioButtonId == R.id.r5) {
                mViewModel.liveEventType = 5
            } else if (radioGroup.checkedRadioButtonId == R.id.r6) {
                mViewModel.liveEventType = 6
            } else if (radioGroup.checkedRadioButtonId == R.id.r7) {
                mViewModel.liveEventType = 7
            } else if (radioGroup.checkedRadioButtonId == R.id.r8) {
                mViewModel.liveEventType = 8
            } else {
                mViewModel.liveEventType = 0
            }
        }
        binding.etName.afterTextChange {
            mViewModel.name = it
        }
        // The two check boxes are mutually exclusive
        binding.ckMix.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mViewModel.eventType = 2
                // This fires the other listener with false, which does nothing, so the two
                // listeners never loop.
                binding.ckOne.isChecked = !b
            }
        }
        binding.ckOne.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                mViewModel.eventType = 1
                binding.ckMix.isChecked = !b
            }
        }
        mDatabind.indexContent.layoutManager = LinearLayoutManager(mContext)
        val adapter = LiveIndexRightAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (!doubleTapCheck4.isNotDoubleTap()) {
                return@setOnItemClickListener
            }
            val item = adapter.getItem(position)
            LiveEventBus.get("debug_live", LiveEventListEntity::class.java)
                .post(LiveEventListEntity(mutableListOf(item)))
            finish()
        }
        // Reaching the list end calls search with paging state untouched, unlike the button, which
        // resets current first.
        adapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.search()
        }
        mDatabind.indexContent.adapter = adapter
        binding.btnSearch.setOnClickListener {
            if (!doubleTapCheck6.isNotDoubleTap()) {
                return@setOnClickListener
            }
            // Paging restarts from 0, and the old rows are dropped so observed results replace
            // them rather than extend them.
            mViewModel.current = 0
            mViewModel.search()
            adapter.setNewInstance(arrayListOf())
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.liveListLiveData.observe(this) {
            val tmpAdapter = mDatabind.indexContent.adapter as LiveIndexRightAdapter
            // Null counts as a failed load; an empty page ends paging, while a non-empty one
            // completes this load before being appended.
            if (it != null) {
                if (it.isEmpty()) {
                    tmpAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    tmpAdapter.loadMoreModule.loadMoreComplete()
                }
                tmpAdapter.addData(it)
            } else {
                tmpAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    companion object {
        /**
         * Companion fields, so each guard is shared by every instance of this activity.
         */
        private val doubleTapCheck4 = DoubleTapCheck()
        private val doubleTapCheck6 = DoubleTapCheck()
    }
}
