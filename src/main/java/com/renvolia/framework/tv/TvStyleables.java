package com.renvolia.framework.tv;

import com.renvolia.templateapp.R;

/**
 * Styleable resource ids of the TV module's views, as aapt assigns them in R.styleable.
 */
public final class TvStyleables {

    private TvStyleables() {
    }

    public static final int[] AIMTVContentRows = R.styleable.AIMTVContentRows;
    /**
     * An index into the array above, used to read crHeaderView from the TypedArray that
     * obtainStyledAttributes returns.
     */
    public static final int AIMTVContentRows_crHeaderView = R.styleable.AIMTVContentRows_crHeaderView;
}
