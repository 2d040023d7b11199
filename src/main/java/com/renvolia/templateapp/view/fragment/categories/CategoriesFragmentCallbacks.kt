package com.renvolia.templateapp.view.fragment.categories

/**
 * The host of the categories page; the page saves the user's choices itself, and the host's
 * continue button leads on.
 */
interface CategoriesFragmentCallbacks
