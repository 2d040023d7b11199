package com.renvolia.templateapp;

/**
 * String resource ids of the app, as aapt assigns them in R.string.
 */
public final class AppResources {

    /**
     * No instances: the class only holds string resource ids as constants.
     */
    private AppResources() {
    }

    public static final int app_name = R.string.app_name;
    public static final int navigation_drawer_close = R.string.navigation_drawer_close;
    public static final int navigation_drawer_open = R.string.navigation_drawer_open;
}
