/*
 * Describes a silence detector by name, optional language and four Long settings, and moves them
 * through a Parcel. DetectorBase writes first, then the two strings, then the four longs.
 */
package app.detector

import ad.parcel.ParcelCreatorFour
import android.os.Parcel
import base.DetectorBase

class SilenceDetector : DetectorBase {

  val detectorName: String?
  val language: String?
  val duration: Long
  val silenceDurationToStop: Long
  val hasVariableListening: Long
  val shouldIgnoreSilenceDuration: Long

  @JvmOverloads
  constructor(
      detectorName: String?,
      language: String? = null,
      duration: Long = -1L,
      silenceDurationToStop: Long = -1L,
      hasVariableListening: Long = 0L,
      shouldIgnoreSilenceDuration: Long = 1L
  ): super() {
    this.detectorName = detectorName
    this.language = language
    this.duration = duration
    this.silenceDurationToStop = silenceDurationToStop
    this.hasVariableListening = hasVariableListening
    this.shouldIgnoreSilenceDuration = shouldIgnoreSilenceDuration
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
    dest.writeString(this.detectorName)
    dest.writeString(this.language)
    dest.writeLong(this.duration)
    dest.writeLong(this.silenceDurationToStop)
    dest.writeLong(this.hasVariableListening)
    dest.writeLong(this.shouldIgnoreSilenceDuration)
  }

  /**
   * Reads the six values in the order writeToParcel writes its own fields; swapping any two longs
   * on one side would silently mix up the settings.
   */
  internal constructor(parcel: Parcel): this(
    parcel.readString(),
    parcel.readString(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong()
  ) {
  }

  companion object {
    @JvmField
    val CREATOR = ParcelCreatorFour()
  }
}
