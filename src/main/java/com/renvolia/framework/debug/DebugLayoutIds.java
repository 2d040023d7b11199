package com.renvolia.framework.debug;

import com.renvolia.templateapp.R;

/**
 * Layout resource ids of the debug screens, as aapt assigns them in R.layout.
 */
public final class DebugLayoutIds {

    private DebugLayoutIds() {
    }

    public static final int fragment_debug_home = R.layout.fragment_debug_home;
    /**
     * fragment_debug_login has no entry in DataBinderMapperImpl, so that mapper does not bind it.
     */
    public static final int fragment_debug_login = R.layout.fragment_debug_login;
}
