/*
 * Compares two station feature lists by id for DiffUtil, so a RecyclerView adapter can dispatch
 * only the rows that were inserted, removed or moved.
 */
package app.veltario

import androidx.recyclerview.widget.DiffUtil
import com.renvolia.templateapp.core.startup.Startup

/**
 * Takes the new list first and the old list second.
 */
class FeatureDiffCallback(
    private val newFeatures: List<Startup.Station.Feature>,
    private val oldFeatures: List<Startup.Station.Feature>
) : DiffUtil.Callback() {

  override fun getOldListSize(): Int =
      oldFeatures.size

  override fun getNewListSize(): Int =
      newFeatures.size

  override fun areItemsTheSame(
      oldItemPosition: Int,
      newItemPosition: Int
  ): Boolean =
      oldFeatures[oldItemPosition].id == newFeatures[newItemPosition].id

  /**
   * Same id means same contents, so no matched row is ever reported as changed.
   */
  override fun areContentsTheSame(
      oldItemPosition: Int,
      newItemPosition: Int
  ): Boolean =
      areItemsTheSame(oldItemPosition, newItemPosition)

}
