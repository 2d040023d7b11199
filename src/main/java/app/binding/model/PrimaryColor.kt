/*
 * Holds the primary color string, never null as built by ProvidersModule.
 */
package app.binding.model

class PrimaryColor(val color: String)
