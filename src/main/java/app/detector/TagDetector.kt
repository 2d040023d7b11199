/*
 * Wraps one nullable detector name as a Parcelable: writeToParcel writes only that string and the
 * Parcel constructor reads one string back, so a new field must be added to both in the same
 * order.
 */
package app.detector

import ad.parcel.ParcelCreatorSix
import android.os.Parcel
import android.os.Parcelable
import base.DetectorBase

class TagDetector: DetectorBase {

  val detectorName: String?

  constructor(detectorName: String?): super() {
    this.detectorName = detectorName
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.detectorName)
  }

  internal constructor(parcel: Parcel): this(
    parcel.readString()
  ) {
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TagDetector> = ParcelCreatorSix()
  }
}
