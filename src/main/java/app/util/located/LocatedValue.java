/*
 * Pairs a value with a Mockito Location created in the constructor, so the location reflects where
 * the value was wrapped.
 */
package app.util.located;

import org.mockito.invocation.Location;

import org.mockito.internal.debugging.LocationImpl;

public class LocatedValue<T> {
    private final Location location;
    private final T object;

    public LocatedValue(T object) {
        this.object = object;
        this.location = new LocationImpl();
    }

    public Location getLocation() {
        return this.location;
    }

    public T getObject() {
        return this.object;
    }
}
