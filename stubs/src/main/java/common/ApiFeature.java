// Stand-in for Google Mobile Ads' API feature flag (play-services-ads is served by no registry
// here): the constructor that ads.AdConstants declares its features with.
package common;

/** A named feature of the ads API, at a version. */
public final class ApiFeature {

    public ApiFeature(String name, long version) {
    }
}
