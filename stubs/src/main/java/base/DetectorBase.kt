// Stand-in for the ad SDK's interactive-ad detector base (served by no registry): the Parcelable
// base of the app.detector parameter models.
package base

import android.os.Parcel
import android.os.Parcelable

/** Base of a detector's parameters; it writes no fields of its own, so each parcel holds only the detector's. */
abstract class DetectorBase : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
