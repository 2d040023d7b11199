/*
 * Computes (init + key.hashCode()) * mul, with int overflow wrapping silently.
 */
package consent;

public abstract class HashCombiner {
    public static int combineHash(String key, int init, int mul) {
        int value = key.hashCode();
        return (init + value) * mul;
    }
}
