package com.renvolia.framework.tv;

import com.renvolia.templateapp.R;

/**
 * Dimension resource ids of the TV module, as aapt assigns them in R.dimen.
 */
public final class TvDimens {

    /**
     * Constants only; the private constructor keeps the class from being instantiated.
     */
    private TvDimens() {
    }

    public static final int cb_menu_width = R.dimen.cb_menu_width;
    public static final int large_spacing = R.dimen.large_spacing;
}
