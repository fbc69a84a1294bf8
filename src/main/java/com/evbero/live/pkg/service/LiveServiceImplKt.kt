/*
 * Process-wide holders for the two binder proxies of the cross-process link.
 */
package com.evbero.live.pkg.service

import com.evbero.live.export.ICallbackFromMainToSpine
import com.evbero.live.export.ISpineToMain

var iSpineToMain: ISpineToMain? = null

var iMainToSpine: ICallbackFromMainToSpine? = null
