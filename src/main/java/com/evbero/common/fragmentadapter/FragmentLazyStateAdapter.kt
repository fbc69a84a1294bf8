/*
 * Supplies a fixed list of fragments to ViewPager2 from an Activity. The page count is the list
 * size, and each position returns the list entry at that index.
 */
package com.evbero.common.fragmentadapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器 (Activity 中使用): 页面在首次显示时才创建
 */
class FragmentLazyStateAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
