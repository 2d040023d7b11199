/*
 * Produces new image request builders whose transform type is left unspecified.
 */
package app.image

interface ImageRequestFactory {
    fun newInstance() :  ImageRequestBuilder<*>
}
