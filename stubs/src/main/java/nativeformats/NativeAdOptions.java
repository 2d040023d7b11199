// Stand-in for Google Mobile Ads' (deprecated) native ad options (play-services-ads is served by
// no registry here): the type that AdRequestSettings returns.
package nativeformats;

/** How native ads are to be requested. */
public final class NativeAdOptions {
}
