package com.obleno.common

import com.obleno.common.exceptions.Not2xxHTTPStatusCodeException
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test

class UtilsTest {
    private lateinit var server: HttpServer
    private lateinit var base: String

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/config") { exchange ->
            val text = "method=${exchange.requestMethod}".toByteArray()
            exchange.responseHeaders.add("X-Zc", "1")
            exchange.sendResponseHeaders(200, text.size.toLong())
            exchange.responseBody.use { it.write(text) }
        }
        server.createContext("/forbidden") { exchange ->
            exchange.sendResponseHeaders(403, -1)
            exchange.close()
        }
        server.start()
        base = "http://${server.address.hostString}:${server.address.port}"
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun givesBodyAndHeadersOfASuccessfulCall() {
        // The result pairs the body with the response headers.
        val result = Utils.synchronousApiCall("$base/config", Utils.HttpMethodEnum.POST, null, "{}".toByteArray(), 5000)!!
        assertEquals("method=POST", result.first)
        // Each header name maps to a list of values.
        assertEquals(listOf("1"), result.second["X-Zc"])
    }

    @Test
    fun throwsTheStatusOfARefusedCall() {
        try {
            // A non-2xx status throws, carrying the status code.
            Utils.synchronousApiCall("$base/forbidden", Utils.HttpMethodEnum.GET, null, null, 5000)
            fail("a 403 must throw")
        } catch (e: Not2xxHTTPStatusCodeException) {
            assertEquals(403, e.httpStatusCode)
        }
    }
}
