/*
 * Parcelable pair of a detector name and an optional error message. The message defaults to null
 * when left out.
 */
package app.detector

import ad.parcel.ParcelCreatorOne
import android.os.Parcel
import base.DetectorBase

class SpeechErrorDetector : DetectorBase {

  val detectorName: String?
  val errorMessage: String?

  @JvmOverloads
  constructor(detectorName: String?, errorMessage: String? = null): super() {
    this.detectorName = detectorName
    this.errorMessage = errorMessage
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // DetectorBase writes its data first, and this class's two strings follow in the order the
    // Parcel constructor reads them.
    super.writeToParcel(dest, flags)
    dest.writeString(this.detectorName)
    dest.writeString(this.errorMessage)
  }

  internal constructor(parcel: Parcel): this(
      parcel.readString(),
      parcel.readString()
  ) {
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreatorOne()
  }
}
