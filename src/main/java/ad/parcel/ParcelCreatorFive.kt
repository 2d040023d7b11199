/*
 * Serves as Android's Parcelable creator for RecognitionErrorDetector, rebuilding instances
 * through its Parcel constructor and allocating null-filled arrays of the requested size.
 */
package ad.parcel

import android.os.Parcel
import android.os.Parcelable
import app.detector.RecognitionErrorDetector

class ParcelCreatorFive : Parcelable.Creator<RecognitionErrorDetector>
{
	override fun createFromParcel(parcel : Parcel) : RecognitionErrorDetector
	{
		return RecognitionErrorDetector(parcel)
	}

	override fun newArray(size : Int) : Array<RecognitionErrorDetector?>
	{
		return arrayOfNulls(size)
	}
}
