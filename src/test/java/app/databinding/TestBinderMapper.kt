package app.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding

/**
 * Until the app's generated-style DataBinderMapperImpl can come into the build (it names every
 * binding of the app), a test adds the layouts it inflates through DataBindingUtil here: layout id
 * to the binding made on the inflated view, and the root tag back to the layout id.
 */
object TestBinderMapper {

    private val layouts = HashMap<Int, Pair<String, (DataBindingComponent?, View) -> ViewDataBinding>>()

    private val mapper = object : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
            layouts[layoutId]?.second?.invoke(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?) =
            layouts.entries.firstOrNull { "layout/${it.value.first}_0" == tag }?.key ?: 0

        override fun convertBrIdToString(id: Int): String? = null
    }

    fun add(layoutId: Int, name: String, binding: (DataBindingComponent?, View) -> ViewDataBinding) {
        if (layouts.isEmpty()) {
            val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
            (field.get(null) as MergedDataBinderMapper).addMapper(mapper)
        }
        layouts[layoutId] = name to binding
    }
}
