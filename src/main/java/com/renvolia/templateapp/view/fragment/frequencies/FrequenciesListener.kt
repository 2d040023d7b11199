package com.renvolia.templateapp.view.fragment.frequencies

/**
 * The host of the frequencies page; the page asks nothing of its host.
 */
interface FrequenciesListener
