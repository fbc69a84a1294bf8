/*
 * Registered under the name fragment, this navigator replaces the stock fragment navigator's
 * navigate with one that reuses fragments by destination id. For each entry it hides the primary
 * navigation fragment. It then shows the fragment tagged with the destination id, or creates and
 * adds one with the entry's arguments. Finally it makes that fragment primary and pushes the entry
 * onto the navigator state. Each entry gets its own transaction.
 */
package com.evbero.navigation

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

// Shows the destination's fragment and hides the current one instead of replacing it,
// so a fragment keeps its view and state when it is left
@Navigator.Name("fragment")
class FragmentNavigatorHideShow(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        // Once the manager has saved its state, a commit would fail, so the whole call is skipped
        // and no entry is pushed.
        if (manager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val tag = destination.id.toString()
            val transaction = manager.beginTransaction()
            // Whichever fragment is primary is hidden before the target is shown or added, so only
            // one stays visible.
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            // The tag is the destination id, so one fragment is kept per destination. Navigating
            // to the same destination again shows the existing fragment, and its arguments are not
            // replaced by the new entry's.
            var fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, tag)
            } else {
                transaction.show(fragment)
            }
            // The first entry is not put on the fragment back stack. Each later transaction is
            // recorded under its entry id.
            if (state.backStack.value.isNotEmpty()) transaction.addToBackStack(entry.id)
            transaction.setPrimaryNavigationFragment(fragment).setReorderingAllowed(true).commit()
            // Pushing after the commit makes this entry the top of the navigator's back stack,
            // which the next entry's isNotEmpty check then sees.
            state.push(entry)
        }
    }
}
