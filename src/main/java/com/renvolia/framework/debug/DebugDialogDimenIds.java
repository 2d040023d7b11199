package com.renvolia.framework.debug;

import com.renvolia.templateapp.R;

/**
 * Dimension resource ids of the debug dialog, as aapt assigns them in R.dimen.
 */
public final class DebugDialogDimenIds {

    private DebugDialogDimenIds() {
    }

    /**
     * Both are dimen ids; resolve them through Resources before using them as sizes.
     */
    public static final int debug_dialog_height = R.dimen.debug_dialog_height;
    public static final int debug_dialog_width = R.dimen.debug_dialog_width;
}
