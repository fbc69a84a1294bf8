/*
 * Serves a fixed list of fragments to ViewPager2 from inside a host fragment. The host's child
 * manager and view lifecycle own the pages, and each position returns the list entry.
 */
package com.evbero.common.fragmentadapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的子 Fragment 适配器: 用宿主 Fragment 的 childFragmentManager 和视图生命周期,
 * 宿主视图重建时一起回收
 */
class FragmentChildLazyStateAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
