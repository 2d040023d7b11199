package com.renvolia.templateapp;

/**
 * Dimension resource ids, as aapt assigns them in R.dimen.
 */
public final class DimenIds {

    /**
     * No instances. Each constant is a resource id, not a size, so read the size through Resources
     * at runtime, where it can differ by screen.
     */
    private DimenIds() {
    }

    public static final int default_spacing = R.dimen.default_spacing;
    public static final int drawer_fade_overlay_height = R.dimen.drawer_fade_overlay_height;
    public static final int drawer_width = R.dimen.drawer_width;
    public static final int hero_background_blurred_image_size = R.dimen.hero_background_blurred_image_size;
    public static final int large_spacing = R.dimen.large_spacing;
    public static final int no_spacing = R.dimen.no_spacing;
    public static final int play_bar_card_width = R.dimen.play_bar_card_width;
    public static final int play_bar_height = R.dimen.play_bar_height;
    public static final int small_corner_radius = R.dimen.small_corner_radius;
    public static final int zero_dp = R.dimen.zero_dp;
}
