package slides

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeHeroImage1Binding
import com.renvolia.templateapp.Device
import com.renvolia.templateapp.core.startup.Startup
import com.renvolia.templateapp.view.view.HeroCallbackRegistrar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class HeroSlideAdapterTest {

    @After
    fun tearDown() = Device.closeAll()

    @Test
    fun aTapOnASlideOpensItsLink() {
        val opened = mutableListOf<String>()
        // This proxy records each callback as its method name plus its arguments. Returning null
        // works only for methods with object or void return types: Java's Proxy throws a
        // NullPointerException for a primitive return type.
        val callback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(HeroCallbackRegistrar::class.java)) { _, method, args ->
            opened.add(method.name + args.orEmpty().toList()); null
        } as HeroCallbackRegistrar
        val slide = Startup.Station.Feature.HeroSlide().apply { title = "Breakfast"; url = "http://localhost/breakfast" }
        val activity = Device.build(AppCompatActivity::class.java).setup().get()
        val adapter = HeroSlideAdapter(activity, listOf(slide), callback)

        // The view holder is created in a RecyclerView that has a layout manager, as in real use.
        val holder = adapter.onCreateViewHolder(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0)
        adapter.onBindViewHolder(holder, 0)
        // The binding is applied and posted main-looper work is run first, so the click handler is
        // in place before the click.
        holder.binding.executePendingBindings()
        shadowOf(Looper.getMainLooper()).idle()
        (holder.binding as HomeHeroImage1Binding).lytHeader.performClick()

        // The link is opened with the URL first, then the title.
        assertEquals(listOf("openWebLink[http://localhost/breakfast, Breakfast]"), opened)
    }
}
