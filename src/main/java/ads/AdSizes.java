/*
 * Wraps AdSize's own getters, constructors and setters in static helpers, so callers can read
 * width, height and size flags, or build plain, anchored and inline sizes, with single calls.
 */
package ads;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AdSizes {

    public static int getWidth(AdSize adSize) {
        return adSize.getWidth();
    }

    public static int getHeight(AdSize adSize) {
        return adSize.getHeight();
    }

    public static AdSize create(int width, int height, String adSizeString) {
        return new AdSize(width, height, adSizeString);
    }

    /**
     * Sets the anchored flag and stores the given height as the anchored height, so
     * createAnchored(320, 50) yields an anchored 320x50 size with anchored height 50.
     */
    public static AdSize createAnchored(int width, int height) {
        AdSize adSize = new AdSize(width, height);
        adSize.setAnchored(true);
        adSize.setAnchoredHeight(height);
        return adSize;
    }

    /**
     * Follows the anchored pattern but sets the inline flag and inline height instead.
     */
    public static AdSize createInline(int width, int height) {
        AdSize adSize = new AdSize(width, height);
        adSize.setInline(true);
        adSize.setInlineHeight(height);
        return adSize;
    }

    public static boolean isFullWidth(AdSize adSize) {
        return adSize.isFullWidth();
    }

    public static boolean isAutoHeight(AdSize adSize) {
        return adSize.isAutoHeight();
    }

    public static boolean isCustom(AdSize adSize) {
        return adSize.isCustom();
    }
}
