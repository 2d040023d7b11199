// Stand-in for Google Mobile Ads' API feature flag (play-services-ads is served by no registry
// here): the name and version that ads.AdConstants declares.
package common;

/** A named feature of the ads API, at a version. */
public final class ApiFeature {

    public final String name;

    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
