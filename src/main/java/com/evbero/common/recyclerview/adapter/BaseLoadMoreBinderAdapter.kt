/*
 * Binder adapter for multi-type lists with LoadMoreModule mixed in; it adds no members.
 */
package com.evbero.common.recyclerview.adapter

import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.module.LoadMoreModule

class BaseLoadMoreBinderAdapter : BaseBinderAdapter(), LoadMoreModule
