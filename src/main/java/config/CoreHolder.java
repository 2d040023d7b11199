package config;

import com.renvolia.framework.base.core.startup.AIMFrameworkStartupCallback;

/**
 * The framework core as the app sees it: started once with its configuration, then holding the
 * app configuration that its config feed loaded.
 */
public interface CoreHolder<T> {
    /**
     * Tells callers whether init has already run.
     */
    boolean isInitialised();

    UpdateConfig getAppConfig();

    void init(T coreConfig, AIMFrameworkStartupCallback startupCallback);
}
