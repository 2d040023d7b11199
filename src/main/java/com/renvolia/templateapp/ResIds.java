package com.renvolia.templateapp;

/**
 * Animator resource ids (the app bar's state list animators), as aapt assigns them in R.animator.
 */
public final class ResIds {

    /**
     * Holds constants only, so there is no instance.
     */
    private ResIds() {
    }

    /**
     * Each field takes the R.animator value of the same name; removing the resource stops this
     * class compiling.
     */
    public static final int app_bar_not_elevated = R.animator.app_bar_not_elevated;
    public static final int design_appbar_state_list_animator = R.animator.design_appbar_state_list_animator;
}
