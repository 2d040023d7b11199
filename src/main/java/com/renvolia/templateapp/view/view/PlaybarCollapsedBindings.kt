/*
 * Binding adapter that forwards playbarVM, strings and primaryColor to the collapsed play bar's
 * own bindLayout.
 */
@file:JvmName("PlaybarCollapsedBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import app.binding.model.PrimaryColor
import com.renvolia.templateapp.core.languages.Languages
import playbar.PlayBarVM

@BindingAdapter(
    "playbarVM", "strings", "primaryColor",
    requireAll = true
)
fun PlaybarCollapsed.bindLayout(playbarVM: PlayBarVM?, strings: Languages.Language.Strings?, primaryColor: PrimaryColor?) {
    // Nothing is bound while playbarVM or strings is null, but a null primaryColor is passed
    // through.
    playbarVM?.let { playbarVm ->
        strings?.let { stringsCache ->
            bindLayout(playbarVm, stringsCache, primaryColor)
        }
    }
}
