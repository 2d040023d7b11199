// Stand-in for Google Mobile Ads' AdSize (play-services-ads is served by no registry here): the
// members that ads.AdSizes reads and sets; nothing reads a size's name or its anchored and inline
// marks back, so none is kept.
package ads;

/** The size of a banner ad, in density-independent pixels. */
public final class AdSize {

    /** A width that fills the screen's width. */
    public static final int FULL_WIDTH = -1;

    /** A height that the ad picks itself. */
    public static final int AUTO_HEIGHT = -2;

    private final int width;
    private final int height;
    private final boolean custom;

    /** A custom size, given by its dimensions alone. */
    public AdSize(int width, int height) {
        this(width, height, true);
    }

    /** A named size. */
    public AdSize(int width, int height, String adSizeString) {
        this(width, height, false);
    }

    private AdSize(int width, int height, boolean custom) {
        this.width = width;
        this.height = height;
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
    }

    void setAnchoredHeight(int anchoredHeight) {
    }

    void setInline(boolean inline) {
    }

    void setInlineHeight(int inlineHeight) {
    }
}
