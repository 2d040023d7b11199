/*
 * Holds one upload's URL, content, event ids, retry state and coroutine job.
 */
package upload

import kotlinx.coroutines.Job

data class UploadSession(
    val url: String,
    var retryCount: Int,
    var lastRetryTimestamp: Long,
    val content: String,
    val listEventsId: List<Int>,
    var job: Job?,
)
