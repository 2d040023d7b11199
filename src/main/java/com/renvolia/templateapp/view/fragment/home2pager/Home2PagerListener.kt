package com.renvolia.templateapp.view.fragment.home2pager

import com.renvolia.templateapp.view.fragment.home.HomeFragmentListener

/**
 * The host of the home pager; its pages (second-layout home pages) open pages through it.
 */
interface Home2PagerListener : HomeFragmentListener
