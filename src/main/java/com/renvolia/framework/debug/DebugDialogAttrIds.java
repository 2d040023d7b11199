package com.renvolia.framework.debug;

import com.renvolia.templateapp.R;

/**
 * Theme attribute ids of the debug dialog, as aapt assigns them in R.attr.
 */
public final class DebugDialogAttrIds {

    private DebugDialogAttrIds() {
    }

    /**
     * This is an attr id, resolved against the dialog's theme, not a drawable id.
     */
    public static final int homeAsUpIndicator = R.attr.homeAsUpIndicator;
}
