/*
 * Exposes that class name string as a Dagger Factory; create() returns one shared instance from a
 * holder class initialized on first use, and provide() throws if the name method ever returns
 * null.
 */
package app.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsActivityVMNameFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static NewsActivityVMNameFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(
            NewsActivityVMName.provide());
    }

    private static final class InstanceHolder {
        private static final NewsActivityVMNameFactory INSTANCE = new NewsActivityVMNameFactory();
    }
}
