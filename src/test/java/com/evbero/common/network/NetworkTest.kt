/*
 * Checks the network layer against the backend of BackendRule. BackendUrl.resolve sends any URL to
 * the backend's host while its property is set, and returns the URL unchanged once the property is
 * cleared. mapBaseResp unwraps an ApiResponse: it yields the data when the code is 0 and throws an
 * AppException that carries the code and the message otherwise. ExceptionHandle turns an HTTP
 * failure into its status code and any other exception into UNKNOWN.
 */
package com.evbero.common.network

import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.dataembeddingpoint.CommonBaseAPINETWORKApi
import com.evbero.common.dataembeddingpoint.DataEmbeddingPointApi
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import retrofit2.http.GET
import stubs.backend.BackendRule

class NetworkTest {

    @get:Rule
    val rule = BackendRule()

    /**
     * A path the backend does not serve, so calling it fails with HTTP 404.
     */
    interface Missing {
        @GET("/no/such/path")
        fun get(): kotlinx.coroutines.flow.Flow<ApiResponse<Any>>
    }

    @Test
    fun settingPointsEveryUrlAtTheBackend() = runBlocking {
        // Trimming the slash avoids a double slash when the backend URL is joined to a path that
        // starts with one.
        val backend = rule.backend().url().trimEnd('/')
        // The path and query are kept; only the scheme and host are replaced by the backend's.
        assertEquals("$backend/h5/page?x=1", BackendUrl.resolve("https://h5.mall-app.example/h5/page?x=1"))
        // the gateway json the splash screen fetches from its fixed host comes from the stand-in
        val gateway = NetworkApi.INSTANCE.getApi(CommonBaseAPINETWORKApi::class.java, "https://gateway.example").androidGateway().first()
        assertTrue(gateway.getValue("17").gateway.startsWith(backend))
        // Once the property is cleared, resolve must return the URL untouched.
        System.clearProperty(BackendUrl.PROPERTY)
        assertEquals("https://gateway.example/", BackendUrl.resolve("https://gateway.example/"))
    }

    @Test
    fun envelopeSuccessAndFailure() = runBlocking {
        val api = NetworkApi.INSTANCE.getApi(DataEmbeddingPointApi::class.java, "https://gateway.example")
        // The event sent must reach the backend, where it is read back as the last recorded event.
        api.sendPoint(mapOf("function" to "N_LoginMain")).mapBaseResp().first()
        assertEquals("N_LoginMain", rule.backend().events().last()["function"])
        assertEquals("d", flowOf(ApiResponse(0, "ok", "d", 0L)).mapBaseResp().first())
        try {
            // A nonzero code must throw; fail() catches the case where nothing was thrown.
            flowOf(ApiResponse<String>(1000021, "账号过期", null, 0L)).mapBaseResp().first()
            fail()
        } catch (e: AppException) {
            assertEquals(1000021, e.errCode)
            assertEquals("账号过期", e.errorMsg)
        }
    }

    @Test
    fun httpErrorsKeepTheirStatus() = runBlocking {
        val api = NetworkApi.INSTANCE.getApi(Missing::class.java, "https://gateway.example")
        // runCatching keeps the failure so it can be mapped instead of ending the test.
        val error = runCatching { api.get().first() }.exceptionOrNull()
        assertEquals(404, ExceptionHandle.handleException(error).errCode)
        assertEquals(ExceptionHandle.UNKNOWN, ExceptionHandle.handleException(IllegalStateException()).errCode)
    }
}
