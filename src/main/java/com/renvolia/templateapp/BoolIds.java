package com.renvolia.templateapp;

/**
 * Boolean resource ids, as aapt assigns them in R.bool.
 */
public final class BoolIds {

    /**
     * No instances: the class only holds bool resource ids as constants.
     */
    private BoolIds() {
    }

    public static final int drawer_fixed_expanded = R.bool.drawer_fixed_expanded;
    public static final int is720dp = R.bool.is720dp;
}
