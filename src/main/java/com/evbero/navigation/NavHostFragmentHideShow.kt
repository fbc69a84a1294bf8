/*
 * Makes this NavHostFragment use FragmentNavigatorHideShow as its navigator, handing it the child
 * fragment manager and a container id.
 */
package com.evbero.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.evbero.base.R

class NavHostFragmentHideShow : NavHostFragment() {

    /**
     * Needs an attached fragment, because requireContext() throws otherwise.
     */
    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> =
        FragmentNavigatorHideShow(requireContext(), childFragmentManager, getContainerId())

    // Falls back to the default container when this fragment has no usable id
    private fun getContainerId() = if (id == 0 || id == -1) {
        R.id.nav_host_fragment_container
    } else {
        id
    }

}
