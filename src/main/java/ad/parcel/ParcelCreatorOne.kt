/*
 * Recreates SpeechErrorDetector objects from a Parcel through their Parcel constructor, and
 * allocates arrays of nulls for Android's Parcelable machinery.
 */
package ad.parcel

import android.os.Parcel
import android.os.Parcelable
import app.detector.SpeechErrorDetector

class ParcelCreatorOne : Parcelable.Creator<SpeechErrorDetector>
{
	override fun createFromParcel(parcel : Parcel) : SpeechErrorDetector
	{
		return SpeechErrorDetector(parcel)
	}

	override fun newArray(size : Int) : Array<SpeechErrorDetector?>
	{
		return arrayOfNulls(size)
	}
}
