/*
 * Holds the option types to show as buttons and the ones moved to overflow.
 */
package com.renvolia.templateapp.view.view

class HomeHeroOptions(val optionButtons : List<OptionType>, val overFlowButtons : List<OptionType>) {}
