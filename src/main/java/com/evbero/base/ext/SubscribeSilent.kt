package com.evbero.base.ext

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.flow.subscribeSilent as commonSubscribeSilent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * 静默订阅：不显示 loading，错误不提示（即 com.evbero.common.ext.flow.subscribeSilent）
 */
fun <T> Flow<T>.subscribeSilent(viewModel: BaseViewModel): Job = commonSubscribeSilent(viewModel)
