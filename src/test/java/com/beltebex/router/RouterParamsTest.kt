package com.beltebex.router

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The route string rules every caller of routerAct/navigationAct rests on
class RouterParamsTest {

    @Test
    fun pathAndParams() {
        assertEquals(Pair("main", mapOf("index" to "2")), getRouterAndParams("main?index=2"))
        assertEquals(Pair("mall/commodity", mapOf("id" to "7", "from" to "home")), "mall/commodity?id=7&from=home".getRouterAndParams())
        assertEquals(Pair("user/login", null), getRouterAndParams("user/login"))
    }

    @Test
    fun oddQueries() {
        // no '=': no params; pieces without '=' are dropped; only the first '=' splits
        assertNull(getRouterAndParams("main?flag").second)
        assertEquals(mapOf("b" to "1"), getRouterAndParams("x?a&b=1").second)
        assertEquals(mapOf("a" to "b", "c" to ""), getRouterAndParams("x?a=b=c&c=").second)
    }
}
