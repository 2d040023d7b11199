package com.cyvinex.s2s.utils

import com.cyvinex.s2s.utils.http.Response
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HTTPClientTest {
    /**
     * Port 0 picks a free port; the loopback address keeps the server local.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/ok") { exchange ->
            exchange.responseHeaders.add("x-location", "GB")
            val body = "line1\nline2".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        createContext("/broken") { exchange ->
            exchange.sendResponseHeaders(500, -1)
            exchange.close()
        }
        createContext("/collect") { exchange ->
            exchange.requestBody.readBytes()
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://localhost:${server.address.port}"

    @After
    fun stop() = server.stop(0)

    private fun get(path: String): Response? {
        val done = CountDownLatch(1)
        var result: Response? = null
        // The callback runs off the test thread; the latch waits for it, and a false await fails
        // the test.
        HTTPClient.get(base + path, 1, false, IHttpClientFullCallback<Response> { result = it; done.countDown() })
        assertTrue(done.await(10, TimeUnit.SECONDS))
        return result
    }

    @Test
    fun getReturnsBodyAndLocationHeader() {
        val response = get("/ok")!!
        // The newline is gone: lines are joined with nothing between them.
        assertEquals("line1line2", response.body)
        // xLocation is read from the x-location header.
        assertEquals("GB", response.xLocation)
        assertNotNull(response.serverTime)
    }

    @Test
    fun getReportsNullWhenTheLastAttemptFails() {
        // A 500 on the last attempt gives null rather than a response.
        assertNull(get("/broken"))
    }

    @Test
    fun postIsAcceptedOnlyWith204() {
        fun post(path: String): Boolean {
            val done = CountDownLatch(1)
            var ok: Boolean? = null
            HTTPClient.postJSON(base + path, "{\"a\":1}") { ok = it; done.countDown() }
            assertTrue(done.await(10, TimeUnit.SECONDS))
            return ok!!
        }
        assertTrue(post("/collect"))
        // /ok answers 200, which postJSON still reports as false.
        assertFalse(post("/ok"))
    }
}
