package com.renvolia.framework.debug;

import com.renvolia.templateapp.R;

/**
 * Layout resource ids of the debug dialog, as aapt assigns them in R.layout.
 */
public final class DebugDialogLayoutIds {

    private DebugDialogLayoutIds() {
    }

    /**
     * Must match the layout that DataBinderMapperImpl maps to internal id 1.
     */
    public static final int fragment_debug_dialog = R.layout.fragment_debug_dialog;
}
