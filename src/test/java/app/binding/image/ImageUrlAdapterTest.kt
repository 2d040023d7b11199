package app.binding.image

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.renvolia.framework.mvvvm.view.AIMImageView
import com.renvolia.templateapp.R
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Loads images over HTTP from a server on this machine into the views kit's AIMImageView.
 */
@RunWith(RobolectricTestRunner::class)
class ImageUrlAdapterTest {

    private lateinit var server: HttpServer
    /**
     * Counts hits on /art.png, so tests can see how often the image was fetched.
     */
    private val artRequests = AtomicInteger()

    private fun png(width: Int, height: Int): ByteArray {
        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
        // Fills every pixel with one color. Only the decoded size is checked.
        for (x in 0 until width) for (y in 0 until height) image.setRGB(x, y, 0xFF3366CC.toInt())
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, and url() reads it back from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val art = png(40, 25)
        server.createContext("/art.png") { exchange ->
            artRequests.incrementAndGet()
            exchange.responseHeaders.add("Content-Type", "image/png")
            // The exact body length is declared before the body is written.
            exchange.sendResponseHeaders(200, art.size.toLong())
            exchange.responseBody.use { it.write(art) }
        }
        server.createContext("/missing.png") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun imageView(): AIMImageView {
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.AppTheme) }
        // The sample layout is measured 320 px wide and laid out, so the image view has a size to
        // load into.
        val root = LayoutInflater.from(context).inflate(R.layout.views_kit_sample, null)
        root.measure(
            View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        )
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        return root.findViewById(R.id.views_sample_image)
    }

    /** Runs the main looper until [done] or 10 s pass; Glide fetches and decodes on its own threads. */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // The sleep gives Glide's threads time between looper passes. The last idle delivers a
        // result that arrived as time ran out.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Drawable?.bitmapSize(): Pair<Int, Int>? {
        var d = this ?: return null
        // A crossfade leaves a TransitionDrawable, whose last layer is the loaded image.
        if (d is android.graphics.drawable.TransitionDrawable) d = d.getDrawable(d.numberOfLayers - 1)
        return (d as? BitmapDrawable)?.bitmap?.let { it.width to it.height }
    }

    @Test
    fun urlFromTheServerIsLoadedIntoTheImageView() {
        val view = imageView()
        ImageUrlAdapter.setImageUrl(view, url("/art.png"), null, null, null, 40f, 25f, null, null, null, null)
        awaitMain { view.drawable.bitmapSize() != null }
        // Exactly one request: the image was not fetched a second time.
        assertEquals(1, artRequests.get())
        assertEquals(40 to 25, view.drawable.bitmapSize())
    }

    @Test
    fun aFailingUrlFallsBackToTheErrorUrl() {
        val view = imageView()
        ImageUrlAdapter.setImageUrl(view, url("/missing.png"), url("/art.png"), null, null, 40f, 25f, null, null, null, null)
        awaitMain { view.drawable.bitmapSize() != null }
        assertEquals(40 to 25, view.drawable.bitmapSize())
        // The fallback must have fetched /art.png at least once.
        assertTrue(artRequests.get() >= 1)
    }
}
