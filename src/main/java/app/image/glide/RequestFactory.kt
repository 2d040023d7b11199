/*
 * Implements the request factory by returning a fresh GlideImageRequest on each call.
 */
package app.image.glide

import app.image.ImageRequestFactory

class RequestFactory : ImageRequestFactory {
    override fun newInstance(): GlideImageRequest = GlideImageRequest()
}
