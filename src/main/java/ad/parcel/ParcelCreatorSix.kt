/*
 * Parcelable creator that rebuilds TagDetector from a Parcel via its constructor and hands out
 * null-filled arrays.
 */
package ad.parcel

import android.os.Parcel
import android.os.Parcelable
import app.detector.TagDetector

class ParcelCreatorSix : Parcelable.Creator<TagDetector>
{
	override fun createFromParcel(parcel : Parcel) : TagDetector {
		return TagDetector(parcel)
	}

	override fun newArray(size : Int) : Array<TagDetector?>
	{
		return arrayOfNulls(size)
	}
}
