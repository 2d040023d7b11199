/*
 * Binding adapter that forwards the play bar model, strings and toolbar model to the expanded play
 * bar's own bindLayout.
 */
@file:JvmName("PlaybarExpandedBindings")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.viewmodel.view.playbar.PhoneAndTabletPlayBarVM
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM

@BindingAdapter(
    "playbarVM", "strings", "toolbarVM",
    requireAll = true
)
fun PlaybarExpanded.bindLayout(playbarVM: PhoneAndTabletPlayBarVM?, strings: Languages.Language.Strings?, toolbarVM: ToolbarViewVM?) {
    // All three values must be non-null; if any is null, bindLayout is not called at all.
    playbarVM?.let { playbarVm ->
        strings?.let { stringsCache ->
            toolbarVM?.let { toolbar ->
                bindLayout(playbarVm, stringsCache, toolbar)
            }
        }
    }
}
