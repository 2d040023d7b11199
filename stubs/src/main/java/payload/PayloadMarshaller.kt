// Stand-in for the ad SDK's payload marshaller (served by no registry): it turns a wearable
// payload into the bytes of a message.
package payload

import android.os.Parcel
import wear.WearablePayload

/** Turns payloads into message bytes. */
object PayloadMarshaller {

    /** The payload's parcel, as bytes. */
    fun marshall(payload: WearablePayload): ByteArray {
        val parcel = Parcel.obtain()
        try {
            payload.writeToParcel(parcel, 0)
            return parcel.marshall()
        } finally {
            parcel.recycle()
        }
    }
}
