package com.renvolia.templateapp;

/**
 * Drawable resource ids, as aapt assigns them in R.drawable.
 */
public final class DrawableIds {

    /**
     * No instances: the class only holds drawable ids as constants.
     */
    private DrawableIds() {
    }

    /**
     * These are ids, not drawables. Resolving one through a Context picks the variant for the
     * current configuration.
     */
    public static final int aim_actionsheet_delete_layered = R.drawable.aim_actionsheet_delete_layered;
    public static final int aim_actionsheet_download_layered = R.drawable.aim_actionsheet_download_layered;
    public static final int aim_btn_check_off = R.drawable.aim_btn_check_off;
    public static final int aim_btn_check_on = R.drawable.aim_btn_check_on;
    public static final int aim_button_playlarge_playicon = R.drawable.aim_button_playlarge_playicon;
    /**
     * The _dark variant is a separate id, so choosing between the two is left to the code that
     * uses them.
     */
    public static final int aim_button_playlarge_playicon_dark = R.drawable.aim_button_playlarge_playicon_dark;
    public static final int aim_error_feed = R.drawable.aim_error_feed;
    public static final int aim_icon_big_pause = R.drawable.aim_icon_big_pause;
    public static final int aim_icon_big_play = R.drawable.aim_icon_big_play;
    public static final int aim_like_large_selector = R.drawable.aim_like_large_selector;
    /**
     * The _selected drawables have ids of their own, apart from their selectors.
     */
    public static final int aim_like_large_selector_selected = R.drawable.aim_like_large_selector_selected;
    public static final int aim_like_small_selector = R.drawable.aim_like_small_selector;
    public static final int aim_like_small_selector_selected = R.drawable.aim_like_small_selector_selected;
    public static final int aim_noentries_downloads = R.drawable.aim_noentries_downloads;
    public static final int aim_noentries_favourites = R.drawable.aim_noentries_favourites;
    public static final int aim_noentries_podcasts = R.drawable.aim_noentries_podcasts;
    public static final int aim_noentries_rss = R.drawable.aim_noentries_rss;
    public static final int aim_noentries_schedule = R.drawable.aim_noentries_schedule;
    public static final int aim_noentries_social = R.drawable.aim_noentries_social;
    public static final int aim_noentries_youtube = R.drawable.aim_noentries_youtube;
    public static final int aim_player_controls_play = R.drawable.aim_player_controls_play;
    public static final int aim_recording_indicator_icon_white = R.drawable.aim_recording_indicator_icon_white;
    public static final int hero_default_background = R.drawable.hero_default_background;
    public static final int home_button_share_android = R.drawable.home_button_share_android;
    public static final int ic_download_cancel_black_24dp = R.drawable.ic_download_cancel_black_24dp;
    public static final int live_animation = R.drawable.live_animation;
    public static final int social_profile = R.drawable.social_profile;
    public static final int status = R.drawable.status;
}
