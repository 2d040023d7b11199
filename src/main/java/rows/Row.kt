package rows

/**
 * A row of items on a TV or carousel page; its [id] keys what is kept about it between runs (the
 * last highlighted item).
 */
open class Row<T>(val id: Long)
