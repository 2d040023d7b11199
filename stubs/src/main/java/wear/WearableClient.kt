// Stand-in for the ad SDK's wearable client (served by no registry): the context that its message
// sender and node fetcher reach the Wearable API with.
package wear

import android.content.Context

/** Talks to the watches connected to the phone. */
class WearableClient(val context: Context)
