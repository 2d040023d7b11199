// Stand-in for Google Mobile Ads' AdSize (play-services-ads is served by no registry here): the
// members that ads.AdSizes reads and sets.
package ads;

/** The size of a banner ad, in density-independent pixels. */
public final class AdSize {

    /** A width that fills the screen's width. */
    public static final int FULL_WIDTH = -1;

    /** A height that the ad picks itself. */
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;
    private final String adSizeString;
    private final boolean custom;
    private boolean anchored;
    private int anchoredHeight;
    private boolean inline;
    private int inlineHeight;

    /** A custom size, given by its dimensions alone. */
    public AdSize(int width, int height) {
        this(width, height, null, true);
    }

    /** A named size. */
    public AdSize(int width, int height, String adSizeString) {
        this(width, height, adSizeString, false);
    }

    private AdSize(int width, int height, String adSizeString, boolean custom) {
        this.width = width;
        this.height = height;
        this.adSizeString = adSizeString;
        this.custom = custom;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isFullWidth() {
        return width == FULL_WIDTH;
    }

    public boolean isAutoHeight() {
        return height == AUTO_HEIGHT;
    }

    public boolean isCustom() {
        return custom;
    }

    void setAnchored(boolean anchored) {
        this.anchored = anchored;
    }

    void setAnchoredHeight(int anchoredHeight) {
        this.anchoredHeight = anchoredHeight;
    }

    void setInline(boolean inline) {
        this.inline = inline;
    }

    void setInlineHeight(int inlineHeight) {
        this.inlineHeight = inlineHeight;
    }
}
