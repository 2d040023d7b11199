/*
 * Copies the first length entries of a fixed three-value array, and lengths below 0 or above 3
 * throw.
 */
package app.util.ordinal;

public abstract class IntArrays {

    public static final int[] VALUES = {1, 2, 3};

    public static int[] copyPrefix(int length) {
        int[] copy = new int[length];
        System.arraycopy(VALUES, 0, copy, 0, length);
        return copy;
    }
}
