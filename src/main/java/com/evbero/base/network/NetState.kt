/*
 * Holds one network reachability flag, true when connected.
 */
package com.evbero.base.network

class NetState(var isSuccess :Boolean = true)
