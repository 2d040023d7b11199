// Stand-in for the ad SDK's watch sync request (served by no registry): what a TaskCompleteListener
// has sent to the watch once its task succeeds.
package wear

import android.os.Parcel

/** A request that a watch report its state, sent on the message [path]. */
class SyncRequest(val path: String) : WearablePayload {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }
}
