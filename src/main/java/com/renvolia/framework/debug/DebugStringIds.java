package com.renvolia.framework.debug;

import com.renvolia.templateapp.R;

/**
 * String resource ids of the debug screens, as aapt assigns them in R.string.
 */
public final class DebugStringIds {

    private DebugStringIds() {
    }

    /**
     * These are resource ids; pass them to getString rather than showing the ints as text.
     */
    public static final int debug_dialog_home_title = R.string.debug_dialog_home_title;
    public static final int debug_dialog_login_title = R.string.debug_dialog_login_title;
}
