package ads.request2;

/**
 * Deprecated marker interface.
 */
@Deprecated
public interface LegacyRequestMarker {}
