/*
 * Builds AreasFragmentVM instances for Dagger: get() constructs the object through newInstance()
 * and then sets its style field through the static helper on AreasFragmentVMMembersInjector,
 * asking the provider for a value on every call.
 */
package app.areas.di;

import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.areas.AreasFragmentVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreasFragmentVMFactory implements Factory<AreasFragmentVM> {
    private final Provider<Styles.Style> styleProvider;

    public AreasFragmentVMFactory(Provider<Styles.Style> styleProvider) {
        this.styleProvider = styleProvider;
    }

    @Override
    public AreasFragmentVM get() {
        AreasFragmentVM instance = newInstance();
        // Style is assigned only after construction, so the view model's constructor cannot rely
        // on it being set.
        AreasFragmentVMMembersInjector.injectStyle(instance, styleProvider.get());
        return instance;
    }

    public static AreasFragmentVMFactory create(Provider<Styles.Style> styleProvider) {
        return new AreasFragmentVMFactory(styleProvider);
    }

    public static AreasFragmentVM newInstance() {
        return new AreasFragmentVM();
    }
}
