/*
 * Starts an image request by asking the factory for a fresh builder, setting its URL, and
 * returning the builder for further chaining.
 */
package app.image.util

import app.image.ImageRequestBuilder
import app.image.ImageRequestFactory

fun String.loadImage(factory: ImageRequestFactory): ImageRequestBuilder<*> = newImageRequestFor(
    this,
    factory
)

fun newImageRequestFor(
    imageUrl: String,
    factory: ImageRequestFactory
): ImageRequestBuilder<*> = factory
    .newInstance()
    .setImageUrl(
        imageUrl
    )
