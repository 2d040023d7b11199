/*
 * Binding adapter for the "actions", "lifecycleOwner" and "listener" attributes that builds an
 * ActionBottomSheetAdapter from the core's current station style and primary color and hands it to
 * the recycler view.
 */
@file:JvmName("ActionBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import app.actionsheet.ActionBottomSheetAdapter
import actionsheet.ActionItem

@BindingAdapter(
    requireAll = true,
    value = ["actions", "lifecycleOwner", "listener"]
)
fun ActionBottomSheetRecyclerView.setActions(
    actions: MutableList<ActionItem>?,
    lifecycleOwner: LifecycleOwner?,
    listener: ActionBottomSheetAdapter.VeltaRioListener?
) {
    // Without a lifecycle owner nothing happens; with one but null actions, a null adapter is
    // still passed to setVeltaRioAdapter.
    lifecycleOwner?.let { o ->
        val adapter: ActionBottomSheetAdapter? = actions?.let { ai ->
            ActionBottomSheetAdapter(
                TemplateAppCore.currentStationStyle,
                o,
                TemplateAppCore.primaryColor?.toColor(),
                ai,
                listener
            )
        }
        setVeltaRioAdapter(adapter)
    }
}
