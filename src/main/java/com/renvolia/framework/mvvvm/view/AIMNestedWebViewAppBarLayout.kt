package com.renvolia.framework.mvvvm.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

/**
 * The app bar above a nested-scrolling web view (the news detail), collapsing as the page
 * scrolls: an [AppBarLayout] that the coordinator drives.
 */
class AIMNestedWebViewAppBarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppBarLayout(context, attrs)
