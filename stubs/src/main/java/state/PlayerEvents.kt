// Stand-in for the ad SDK's player events (served by no registry): the error type that
// ads.sdk.core.PlayerListener reports.
package state

/** Events of a player that the ad SDK listens to. */
class PlayerEvents {

    /** Why a player failed. */
    sealed class PlayerError
}
