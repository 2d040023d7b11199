/*
 * Base for PlayerApi implementations, typed by their mutable session config.
 */
package player2

abstract class PlayerBase<PConfig : PlayerSessionConfig> : PlayerApi {
    abstract var config: PConfig
}
