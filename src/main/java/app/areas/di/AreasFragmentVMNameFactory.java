/*
 * Exposes that class name string as a Dagger Factory; create() hands out one shared instance from
 * a holder class that is initialized on first use, and provide() throws if the name method ever
 * returns null.
 */
package app.areas.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreasFragmentVMNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static AreasFragmentVMNameFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(
            AreasFragmentVMName.provide());
    }

    private static final class InstanceHolder {
        private static final AreasFragmentVMNameFactory INSTANCE = new AreasFragmentVMNameFactory();
    }
}
