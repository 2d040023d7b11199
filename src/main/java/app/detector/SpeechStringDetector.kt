/*
 * Parcelable detector with a name, an optional list of speech strings and an Int errorMessage that
 * defaults to -1. The list is written with writeStringList and read back with
 * createStringArrayList, so a null list comes back null and any other list comes back as an
 * ArrayList.
 */
package app.detector

import ad.parcel.ParcelCreatorThree
import android.os.Parcel
import base.DetectorBase

class SpeechStringDetector : DetectorBase {

  val detectorName: String?
  val speechStringList: List<String>?
  val errorMessage: Int

  @JvmOverloads
  constructor(detectorName: String?, speechStringList: List<String>? = null, errorMessage: Int = -1): super() {
    this.detectorName = detectorName
    this.speechStringList = speechStringList
    this.errorMessage = errorMessage
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeString(this.detectorName)
    dest.writeStringList(this.speechStringList)
    dest.writeInt(this.errorMessage)
  }

  internal constructor(parcel: Parcel): this(
    parcel.readString(),
    parcel.createStringArrayList(),
    parcel.readInt()
  ) {
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreatorThree()
  }
}
