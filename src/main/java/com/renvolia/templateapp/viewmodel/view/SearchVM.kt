package com.renvolia.templateapp.viewmodel.view

/**
 * How a page's search field looks: the query text's font and colour ([accent]), its hint, and
 * whether it starts as an icon.
 */
class SearchVM(
    val accent: Int?,
    val queryHint: String?,
    val font: String? = null,
    val iconifiedByDefault: Boolean? = false
)
