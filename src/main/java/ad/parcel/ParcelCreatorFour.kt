/*
 * Android Parcelable creator for SilenceDetector that delegates unparceling to its Parcel
 * constructor and returns null-filled arrays on request.
 */
package ad.parcel

import android.os.Parcel
import android.os.Parcelable
import app.detector.SilenceDetector

class ParcelCreatorFour : Parcelable.Creator<SilenceDetector>
{
	override fun createFromParcel(parcel : Parcel) : SilenceDetector
	{
		return SilenceDetector(parcel)
	}

	override fun newArray(size : Int) : Array<SilenceDetector?>
	{
		return arrayOfNulls(size)
	}
}
