/*
 * Binding adapter that lists a feature's web links in a WebDetailItemRecyclerView. It uses two
 * columns for THEME_TWO or THEME_THREE and one column otherwise. Its WebLinksAdapter is built from
 * localized strings, the current station style and the link list. The list is passed once and no
 * observer is registered, so the callback's Disposable only has to call cleanUp. Optional play-bar
 * padding follows the same steps as the tracks binding.
 */
@file:JvmName("WebLinksBindingsKt")

package com.renvolia.templateapp.view.view

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.math2.roundToInt
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.Startup
import app.ui.webdetail.WebLinksAdapter
import disposable.Disposable

@BindingAdapter(
    requireAll = true,
    value = ["feature", "webLinks", "lifecycleOwner", "callback", "addPlayBarPadding"]
)
fun WebDetailItemRecyclerView.setWebLinks(
    feature: Startup.Station.Feature?,
    webLinks: MutableList<Startup.Station.Link>?,
    lifecycleOwner: LifecycleOwner?,
    callback: NewsWebLinkCallback?,
    addPlayBarPadding: Boolean
) {
    // Without an owner or a feature nothing is set; a null link list becomes an empty one.
    lifecycleOwner?.let { o ->
        feature?.let { f ->
            layoutManager =
                if (f.layout == Startup.LayoutType.THEME_TWO || f.layout == Startup.LayoutType.THEME_THREE)
                    // No span lookup is set here, so every item takes one of the two columns,
                    // unlike the tracks grid.
                    GridLayoutManager(context, 2)
                else LinearLayoutManager(context)

            val newsFeedAdapter = WebLinksAdapter(
                context,
                o,
                f.layout ?: Startup.LayoutType.THEME_ONE,
                LanguagesFeedRepo.getStrings(),
                TemplateAppCore.currentStationStyle,
                webLinks ?: emptyList(),
                f,
                callback
            )
            setAdapter(newsFeedAdapter)

            if (addPlayBarPadding) {
                // The bottom padding takes the play bar height from resources, and the other three
                // paddings keep their current values.
                context.resources.getDimension(DimenIds.play_bar_height).apply {
                    setPadding(
                        paddingLeft,
                        paddingTop,
                        paddingRight,
                        this.roundToInt()
                    )
                    // Clipping is turned off so items can draw into that bottom padding.
                    clipToPadding = false
                    clipChildren = false
                }
            }
            callback?.acquire(object : Disposable {
                override fun dispose() {
                    cleanUp()
                }
            })
        }
    }
}
