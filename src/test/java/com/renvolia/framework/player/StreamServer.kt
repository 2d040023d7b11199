package com.renvolia.framework.player

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.Executors

/**
 * Serves a generated WAV (a 440 Hz tone) on 127.0.0.1 as a live stream would: /live.wav never
 * ends (the tone is sent over and over until the player hangs up). Any other path is 404.
 */
class StreamServer : AutoCloseable {

    /**
     * One second at 8000 samples/s and 2 bytes each is 16000 bytes of PCM. With the 44-byte header
     * that makes 16044 bytes.
     */
    private val wav = tone(1)
    /**
     * Port 0 lets the system pick a free port, and url() reads it back.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Each connection gets its own daemon thread, so an endless /live.wav loop blocks neither
        // other requests nor the JVM's exit.
        executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        createContext("/") { exchange ->
            exchange.requestBody.close()
            if (exchange.requestURI.path == "/live.wav") {
                exchange.responseHeaders.add("Content-Type", "audio/wav")
                // Length 0 sends the body chunked with no set end.
                exchange.sendResponseHeaders(200, 0)
                try {
                    // The header is written once, then the samples over and over. The loop ends
                    // only when a write throws.
                    exchange.responseBody.use { out ->
                        out.write(wav, 0, 44)
                        while (true) out.write(wav, 44, wav.size - 44)
                    }
                } catch (e: java.io.IOException) {
                    // the player hung up
                }
            } else {
                // -1 means no body.
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
        }
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * Stops at once, without waiting for open exchanges.
     */
    override fun close() = server.stop(0)

    private fun tone(seconds: Int): ByteArray {
        val rate = 8000
        val samples = rate * seconds
        val pcm = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) {
            // The amplitude is 8000 out of 32767, about a quarter of full scale.
            pcm.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 8000).toInt().toShort())
        }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).apply {
            // Unknown (endless) lengths, as a live stream's header gives them.
            put("RIFF".toByteArray()); putInt(-1); put("WAVE".toByteArray())
            // fmt chunk: 16 bytes long, format 1 (PCM), 1 channel.
            put("fmt ".toByteArray()); putInt(16); putShort(1); putShort(1)
            // Byte rate 8000 × 2 = 16000, block align 2 bytes, 16 bits per sample.
            putInt(rate); putInt(rate * 2); putShort(2); putShort(16)
            put("data".toByteArray()); putInt(-1)
        }
        return ByteArrayOutputStream().apply { write(header.array()); write(pcm.array()) }.toByteArray()
    }
}

/**
 * Runs the main looper, the clock that the player's engine runs on, in 10 ms steps until
 * [condition] holds or 30 s of real time pass: the stream loads on real threads, slowly on a cold
 * machine.
 */
fun runUntil(condition: () -> Boolean) {
    // 30 s in nanoseconds.
    val end = System.nanoTime() + 30_000_000_000L
    while (!condition() && System.nanoTime() < end) {
        // Each step moves the looper clock 10 ms, and the sleep gives the loading threads real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(5)
    }
}
