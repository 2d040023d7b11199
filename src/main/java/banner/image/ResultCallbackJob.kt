package banner.image

import android.graphics.Bitmap
import ui.DataSource2

internal class ResultCallbackJob(
    private val onResult: (Bitmap?) -> Unit,
    private val source: DataSource2
) {

    /**
     * Passes the loader's result, null included, straight to the callback.
     */
    suspend fun execute() {
        onResult.invoke(source.loader.load())
    }
}
