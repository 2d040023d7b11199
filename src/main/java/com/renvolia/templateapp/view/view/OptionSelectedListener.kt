/*
 * Receives the option a user picked and the slide it concerns, if any.
 */
package com.renvolia.templateapp.view.view

import com.renvolia.templateapp.core.startup.Startup

interface OptionSelectedListener{

    fun onOptionSelected(type : OptionType, heroSlide: Startup.Station.Feature.HeroSlide?)
}
