package com.renvolia.templateapp.viewmodel.fragment.home2

import app.binding.model.PrimaryColor
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.view.view.HomeCallbacks
import com.renvolia.templateapp.viewmodel.fragment.home.HomePageVM

/**
 * A home page of the second layout (alone, or one page of the home pager): the hero of its
 * feature over the station's content belts. Its strings, style and primary colour are set by
 * Home2FragmentVMFactory.
 */
class Home2FragmentVM : HomePageVM(), Home2FragmentVM.HomeVeltaRioCallback {

    /** What the belts call back: this page. */
    interface HomeVeltaRioCallback : HomeCallbacks

    /**
     * Set by Home2FragmentVMFactory before use. Reading any of these three before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strings: Languages.Language.Strings
    lateinit var style: Styles.Style
    /**
     * Replaces HomePageVM's provider colour with the one the factory sets.
     */
    override lateinit var primaryColor: PrimaryColor

    val homeVeltaRioCallback: HomeVeltaRioCallback
        get() = this
}
