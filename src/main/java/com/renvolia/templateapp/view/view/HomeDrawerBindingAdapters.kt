/*
 * Data binding adapters that wire up a HomeDrawerLayout. initialise hands the layout its
 * NavigationView and can widen it to full screen. When a DrawerVM, a lifecycle owner and an
 * explicit true for showLorraTec are all given, it inflates the station switcher stub and binds it
 * to drawerVM.lorraTecVM with a StationAdapter. The switcher's recycler view is registered on the
 * layout, so the layout can leave switcher touches alone while the drawer is open. setToolBar
 * attaches an ActionBarDrawerToggle to the toolbar and tints its arrow with the app's primary
 * color.
 */
package com.renvolia.templateapp.view.view

import android.graphics.Color
import android.view.View
import android.view.ViewStub

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner

import app.binding.ui.getActivity
import app.databinding.LorraTecBinding
import app.lorratec.StationAdapter

import com.google.android.material.navigation.NavigationView
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.AppResources
import com.renvolia.templateapp.ViewIds
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.viewmodel.view.DrawerVM

object HomeDrawerBindingAdapters {

    /**
     * @param drawerVM Instance of [DrawerVM]
     * @param lifecycleOwner Instance of [LifecycleOwner]
     * @param lorraTecListener Instance of [StationSelectionCallback]
     * @param showLorraTec Determine whether the drawer should show the station switcher
     * @param fullScreen Determine whether the drawer should be full screen or not
     */
    @JvmStatic
    @BindingAdapter(
        value = ["drawerVM", "lifecycleOwner", "lorraTecListener", "showLorraTec", "fullScreen"],
        requireAll = true)
    fun HomeDrawerLayout.initialise(
        drawerVM: DrawerVM?,
        lifecycleOwner: LifecycleOwner?,
        lorraTecListener: StationSelectionCallback?,
        showLorraTec : Boolean?,
        fullScreen : Boolean?
    ) {
        // The navigation view must be stored first, because setFullScreen widens the stored view
        // and does nothing when none is set.
        val navigationView : NavigationView =  findViewById(ViewIds.side_nav_view)
        setNavigationView(navigationView)

        if (fullScreen == true) {
            setFullScreen()
        }

        // Without a view model, an explicit true for showLorraTec and a lifecycle owner,
        // the switcher is left uninflated.
        if(drawerVM == null || showLorraTec != true || lifecycleOwner == null) return
        // With no view under the wrapper id nothing is bound. A view there that is not a ViewStub
        // is not bound again either.
        val viewLorraTec = findViewById<View>(ViewIds.lytLorraTecWrapper) ?: return

        // Runs from the stub's inflate listener. When bind returns null, every binding step is
        // skipped.
        fun bindLorraTec(owner: LifecycleOwner, listener: StationSelectionCallback?, viewStub: ViewStub, view: View) {
            val binding: LorraTecBinding? = DataBindingUtil.bind(view)
            if (binding != null) {
                val recyclerLorraTec = binding.recyclerLorraTec
                // Registering the recycler lets HomeDrawerLayout hit-test intercepted touches
                // against it.
                setLorraTecRecyclerView(recyclerLorraTec)
                binding.lifecycleOwner = lifecycleOwner
                binding.viewModel = drawerVM.lorraTecVM

                // With fewer than four stations, for example three, scrolling is turned off. A
                // null list leaves scrolling as it is, and the adapter gets an empty list.
                if (drawerVM.lorraTecVM.stations != null && drawerVM.lorraTecVM.stations!!.size < 4) {
                    binding.recyclerLorraTec.setScrollingEnabled(false)
                }
                val stationAdapter = StationAdapter(
                    view.context,
                    owner,
                    drawerVM.lorraTecVM.stations ?: emptyList(),
                    listener
                )
                binding.recyclerLorraTec.setLorraTecAdapter(stationAdapter)
            }
        }

        // The listener is set before inflate() so that it fires on this inflation. Afterwards the
        // stub is no longer in the hierarchy, so a later call skips this block.
        if (viewLorraTec is ViewStub) {
            viewLorraTec.setOnInflateListener { stub, view ->
                bindLorraTec(
                    lifecycleOwner,
                    lorraTecListener,
                    stub,
                    view
                )
            }
            viewLorraTec.inflate()
        }

    }

    @JvmStatic
    @BindingAdapter(
        value = ["toolbar", "showDrawerIndicator"],
        requireAll = true)
    /**
     * A null showDrawerIndicator counts as true, so the hamburger indicator is shown by default.
     */
    fun HomeDrawerLayout.setToolBar(toolbar: androidx.appcompat.widget.Toolbar, showDrawerIndicator: Boolean?){

        // Setup the Drawer
        val toggle = ActionBarDrawerToggle(
            this.getActivity(), this, toolbar,
            AppResources.navigation_drawer_open,
            AppResources.navigation_drawer_close
        )
        // As a drawer listener, the toggle's icon follows the drawer as it slides; each call adds
        // one more toggle.
        addDrawerListener(toggle)

        toggle.isDrawerIndicatorEnabled = showDrawerIndicator ?: true
        // syncState matches the indicator to whether the drawer is currently open or closed.
        toggle.syncState()
        // The tint is applied after syncState. Color.BLACK is used when primaryColor, or its
        // toColor result, is null.
        toggle.drawerArrowDrawable.color = TemplateAppCore.primaryColor?.toColor() ?: Color.BLACK
    }
}
