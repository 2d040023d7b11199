package app.post

/**
 * Builder
 *
 * Defines the Builder pattern
 */
interface Builder<M, B : Builder<M, B>> {

    /**
     * Build the model from the Builder values
     */
    fun build(): M
}
