/*
 * Puts a loaded bitmap into a banner row on the main thread. It then rewires the layout so the
 * target's bottom edge lines up with the image when the image is visible, or with the anchor
 * otherwise.
 */
package banner.image

import android.graphics.Bitmap
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ui.BannerViewHolder

internal class BitmapLoadCallback(
    private val holder: BannerViewHolder
) : (Bitmap?) -> Unit {

    override fun invoke(data: Bitmap?) {
        // runBlocking holds the calling thread until the main-thread block ends; Main.immediate
        // runs the block in place when the caller is already on the main thread.
        runBlocking {
            withContext(Dispatchers.Main.immediate) {
                // A null bitmap leaves the image unchanged, so its earlier visibility still
                // decides the branch below.
                if(data != null) {
                    holder.image?.setImageBitmap(data)
                    holder.image?.visibility = View.VISIBLE
                }

                val consLayout = ConstraintSet()
                consLayout.clone(holder.root)

                when{
                    holder.image?.visibility == View.VISIBLE ->{
                        holder.image?.let { image ->
                            holder.target?.let { target -> consLayout.connect(target.id, ConstraintSet.BOTTOM, image.id, ConstraintSet.BOTTOM) }
                            consLayout.applyTo(holder.root)
                        }
                    }

                    else ->{
                        holder.anchor?.let { anchor ->
                            holder.target?.let { target -> consLayout.connect(target.id, ConstraintSet.BOTTOM, anchor.id, ConstraintSet.BOTTOM) }
                            consLayout.applyTo(holder.root)
                        }
                    }
                }
            }
        }
    }
}
