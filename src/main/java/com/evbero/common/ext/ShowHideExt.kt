/*
 * Adds a set of fragments to one container and shows one of them, or switches which fragment is
 * visible, for either a Fragment's child manager or an Activity's support manager. The public
 * extensions only pick the manager and forward to two private helpers that each build and commit
 * one transaction. Shown fragments are capped at RESUMED and hidden ones at STARTED, so only the
 * visible page reaches onResume.
 */
package com.evbero.common.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import com.gyf.immersionbar.SupportRequestBarManagerFragment

fun Fragment.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, childFragmentManager, rootFragment)
}

/**
 * showPosition is a zero-based index into fragments; a value outside that range leaves every
 * fragment hidden.
 */
fun Fragment.loadFragments(containerViewId: Int, showPosition: Int = 0, vararg fragments: Fragment) {
    loadFragmentsTransaction(containerViewId, showPosition, childFragmentManager, *fragments)
}

fun Fragment.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(childFragmentManager, showFragment)
}

fun FragmentActivity.loadRootFragment(containerViewId: Int, rootFragment: Fragment) {
    loadFragmentsTransaction(containerViewId, 0, supportFragmentManager, rootFragment)
}

fun FragmentActivity.loadFragments(containerViewId: Int, showPosition: Int = 0, vararg fragments: Fragment) {
    loadFragmentsTransaction(containerViewId, showPosition, supportFragmentManager, *fragments)
}

fun FragmentActivity.showHideFragment(showFragment: Fragment) {
    showHideFragmentTransaction(supportFragmentManager, showFragment)
}

private fun loadFragmentsTransaction(
    containerViewId: Int,
    showPosition: Int,
    fragmentManager: FragmentManager,
    vararg fragments: Fragment
) {
    if (fragments.isEmpty()) {
        throw IllegalStateException("fragments must not empty")
    }
    val transaction = fragmentManager.beginTransaction()
    for (i in fragments.indices) {
        val fragment = fragments[i]
        // Already-added fragments are not added again, so repeating a call with the same instances
        // only re-applies show and hide; the tag is the class's simple name, so two instances of
        // one class share a tag.
        if (!fragment.isAdded) {
            transaction.add(containerViewId, fragment, fragment::class.java.simpleName)
        }
        if (showPosition == i) {
            transaction.show(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
        } else {
            transaction.hide(fragment)
            transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
        }
    }
    // Committing with state loss allowed avoids an exception after onSaveInstanceState, but the
    // change may be lost if state is restored.
    transaction.commitAllowingStateLoss()
}

private fun showHideFragmentTransaction(fragmentManager: FragmentManager, showFragment: Fragment) {
    val transaction = fragmentManager.beginTransaction()
    transaction.show(showFragment)
    transaction.setMaxLifecycle(showFragment, Lifecycle.State.RESUMED)

    // Every other fragment in the manager is hidden, not only those from one load call;
    // SupportRequestBarManagerFragment instances are left alone.
    fragmentManager.fragments.forEach {
        if (it != showFragment && it !is SupportRequestBarManagerFragment) {
            transaction.hide(it)
            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
    }
    transaction.commitAllowingStateLoss()
}
