// Stand-in for the ad SDK's wearable payload (served by no registry): what the message sender
// sends to a watch, as a parcel.
package wear

import android.os.Parcelable

/** Data sent to a watch. */
interface WearablePayload : Parcelable
