package app.database

/**
 * Returns -1 when a conflict-ignored insert made no row, judged by the id falling within
 * 0..prevDbCount; an empty table passes the id through.
 */
fun getInsertedRowIdForConflictIgnore(
    prevDbCount: Long,
    returnedRowId: Long
): Long {

    return if (prevDbCount > 0) {
        if (returnedRowId in 0..prevDbCount) {
            // -1 signals that no new row id was created
            -1
        } else {
            returnedRowId
        }
    } else {
        returnedRowId
    }

}
