package com.evbero.spine_libgdx

import com.evbero.base.viewmodel.BaseViewModel

/**
 * The Spine test page keeps its state in its renderer; the ViewModel holds nothing.
 */
class SpineTestViewModel : BaseViewModel()
