// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads is served by no registry here):
// the error type that the ads callbacks receive.
package ads;

/** The error of an ad that failed to load. */
public class LoadAdError {
}
