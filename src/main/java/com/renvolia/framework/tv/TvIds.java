package com.renvolia.framework.tv;

import com.renvolia.templateapp.R;

/**
 * Ids of the TV module's views and view tags, as aapt assigns them in R.id.
 */
public final class TvIds {

    /**
     * Constants only; the private constructor keeps the class from being instantiated.
     */
    private TvIds() {
    }

    public static final int focusable_tag_key = R.id.focusable_tag_key;
    public static final int lytPlaybackControls = R.id.lytPlaybackControls;
    public static final int spaceMenu = R.id.spaceMenu;
}
