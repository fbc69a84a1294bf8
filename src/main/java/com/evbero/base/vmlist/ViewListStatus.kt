/*
 * Load states a list view model reports; BaseListFragment ignores LOADING and FINISH_ACTIVITY.
 */
package com.evbero.base.vmlist

enum class ViewListStatus {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    LIST_NO_MORE_DATA,
    LIST_LOAD_MORE_ERROR,
    FINISH_ACTIVITY
}
