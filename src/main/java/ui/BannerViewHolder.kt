package ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The views of a banner: its layout, the image that a loaded bitmap fills, the view whose bottom
 * follows the image (or the anchor while no image shows).
 */
class BannerViewHolder(
    val root: ConstraintLayout,
    val image: ImageView?,
    val target: View?,
    val anchor: View?
)
