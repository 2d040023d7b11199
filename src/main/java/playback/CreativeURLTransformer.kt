package playback

/**
 * Rewrites the address of an ad creative before the ad SDK player fetches it
 * (player.config.PlayerConfig); no caller in the program sets one.
 */
interface CreativeURLTransformer
