/*
 * Open, empty base class that AbstractEqualizerPlayer's config type must extend.
 */
package app.equalizer

open class PlayerConfig
