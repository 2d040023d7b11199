/*
 * Exposes the view-model class name as a Dagger factory of String, backed by one shared instance.
 * get and the static provide both return the constant name and would fail if it were null.
 */
package di.alarmsettingsdays;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VMClassNameFactory implements Factory<String> {
    public static VMClassNameFactory create() {
        return SingletonHolder.getInstance();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(AlarmSettingsDaysFragmentVMClassName.provide());
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * Holder class, so the instance is created only when create first loads it.
     */
    private static final class SingletonHolder {
        private static final VMClassNameFactory INSTANCE = new VMClassNameFactory();

        static VMClassNameFactory getInstance() {
            return INSTANCE;
        }
    }
}
