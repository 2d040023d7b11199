/*
 * Sets the style field on an AreasFragmentVM that already exists; injectMembers asks its provider
 * for a value each time, and the static injectStyle is also called by AreasFragmentVMFactory, so
 * both paths write the field the same way.
 */
package app.areas.di;

import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.areas.AreasFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreasFragmentVMMembersInjector implements MembersInjector<AreasFragmentVM> {
    private final Provider<Styles.Style> styleProvider;

    public AreasFragmentVMMembersInjector(Provider<Styles.Style> styleProvider) {
        this.styleProvider = styleProvider;
    }

    @Override
    public void injectMembers(AreasFragmentVM instance) {
        injectStyle(instance, styleProvider.get());
    }

    public static MembersInjector<AreasFragmentVM> create(Provider<Styles.Style> styleProvider) {
        return new AreasFragmentVMMembersInjector(styleProvider);
    }

    public static void injectStyle(AreasFragmentVM instance, Styles.Style style) {
        // The field is written directly from another package, so it has to stay public on the view
        // model for this to compile.
        instance.style = style;
    }
}
