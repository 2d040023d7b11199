/*
 * Rebuilds SpeechStringDetector instances from a Parcel by calling their Parcel constructor, and
 * supplies null-filled arrays of the requested size.
 */
package ad.parcel

import android.os.Parcel
import android.os.Parcelable
import app.detector.SpeechStringDetector

class ParcelCreatorThree : Parcelable.Creator<SpeechStringDetector>
{
	override fun createFromParcel(parcel : Parcel) : SpeechStringDetector
	{
		return SpeechStringDetector(parcel)
	}

	override fun newArray(size : Int) : Array<SpeechStringDetector?>
	{
		return arrayOfNulls(size)
	}
}
