package playback

import android.os.Bundle

/**
 * Implementations turn a bearer into the Bundle of values handed to the player.
 */
interface BearerTransformer {
    /** Transforms a bearer into key/value pair information for the [Player] used for playback.
     * @param bearer: An instance of [BaseBearer] to transform.
     * @return Bundle of key/value pair data
     */
    fun transformBearer(bearer: BaseBearer) : Bundle
}
