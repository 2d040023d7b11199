/*
 * Parcelable creator for BasicDetector that passes each Parcel to its constructor and returns
 * arrays holding only nulls.
 */
package ad.parcel

import android.os.Parcel
import android.os.Parcelable
import app.detector.BasicDetector

class ParcelCreatorTwo : Parcelable.Creator<BasicDetector>
{
	override fun createFromParcel(parcel : Parcel) : BasicDetector
	{
		return BasicDetector(parcel)
	}

	override fun newArray(size : Int) : Array<BasicDetector?>
	{
		return arrayOfNulls(size)
	}
}
