package com.renvolia.framework.debug;

import com.renvolia.templateapp.R;

/**
 * View ids of the debug dialog, as aapt assigns them in R.id.
 */
public final class DebugDialogViewIds {

    private DebugDialogViewIds() {
    }

    /**
     * Resolve it through findViewById, which gives null if the current layout has no such view.
     */
    public static final int fragment_content = R.id.fragment_content;
}
