/*
 * Drawer menu list whose layout is chosen once at init from
 * TemplateAppCore.currentStationMenuLayout. GRID gives a two-column staggered grid with spacing;
 * any other value gives a plain vertical list. The view holds its MenuAdapter so that cleanUp can
 * release it, and each new adapter first triggers cleanup of the old one.
 */
package com.renvolia.templateapp.view.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvolia.framework.mvvvm.view.BaseRecyclerView
import com.renvolia.templateapp.DimenIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.startup.Startup
import app.menu2.MenuAdapter

class DrawerRecyclerView : BaseRecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var adapter: MenuAdapter? = null

    override fun init() {
        super.init()
        // This is read only during init, so a later layout change does not affect an existing
        // view.
        if (TemplateAppCore.currentStationMenuLayout == Startup.LayoutType.GRID) {
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            // The spacing decoration pads items by half the default spacing. The last item gets
            // the fade overlay's height as bottom spacing, which keeps it scrollable from under
            // the overlay.
            addItemDecoration(
                SpacingItemDecoration(
                    space = this.resources.getDimension(DimenIds.default_spacing).toInt(),
                    spaceLastRow = this.resources.getDimension(DimenIds.drawer_fade_overlay_height).toInt()
                )
            )
        } else {
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun cleanUp() {
        adapter?.cleanUp()
        adapter = null
        // No local overload shares this name, so this is RecyclerView's setAdapter, which detaches
        // the adapter.
        this.setAdapter(null)
    }

    fun setDrawerAdapter(adapter: MenuAdapter?) {
        // Cleans the old adapter before storing the new one, which may be null, leaving the drawer
        // empty.
        cleanUp()
        this.adapter = adapter
        this.setAdapter(adapter)
    }
}
