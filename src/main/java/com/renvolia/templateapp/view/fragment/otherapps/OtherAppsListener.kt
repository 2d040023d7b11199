package com.renvolia.templateapp.view.fragment.otherapps

/**
 * The host of the other apps page; an app opens in the store from the page itself.
 */
interface OtherAppsListener
