// Stand-in for Google Mobile Ads' native ad request options (play-services-ads is served by no
// registry here): the type that AdRequestSettings returns.
package nativeads;

/** How native ads are to be requested. */
public final class NativeAdRequestOptions {
}
