/*
 * Points any URL at the server named by a system property, keeping the path and query; if the
 * property is unset or unparsable, or the URL fails to parse, the URL is returned unchanged.
 */
package com.evbero.common.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * 唯一的服务器地址设置：系统属性 sugarbox.backend（如 http://127.0.0.1:8080），默认不设置，地址不变。
 * 设置后，代码给出的每个地址（网关 json、API、H5、socket）保留路径，改发到该服务器
 */
object BackendUrl {

    const val PROPERTY = "sugarbox.backend"

    fun resolve(url: String): String {
        val backend = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return url
        val target = url.toHttpUrlOrNull() ?: return url
        // HttpUrl.port is the effective port, so a property value without a port sends requests to
        // its scheme's default port, not to the original URL's port.
        return target.newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build().toString()
    }
}
