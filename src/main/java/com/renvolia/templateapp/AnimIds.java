package com.renvolia.templateapp;

/**
 * Card flip animator resource ids, as aapt assigns them in R.animator.
 */
public final class AnimIds {

    /**
     * Constants only; the private constructor keeps the class from being instantiated.
     */
    private AnimIds() {
    }

    public static final int flip_in = R.animator.flip_in;
    public static final int flip_in_reverse = R.animator.flip_in_reverse;
    public static final int flip_out = R.animator.flip_out;
    public static final int flip_out_reverse = R.animator.flip_out_reverse;
}
