/*
 * Holds the hero icon color as an Int built by ProvidersModule.
 */
package app.binding.model

class HeroIconColor(val color: Int)
