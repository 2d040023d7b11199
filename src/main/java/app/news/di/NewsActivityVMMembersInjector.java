/*
 * Fills the style, strings and primary color fields of a NewsActivityVM that was created
 * elsewhere. injectMembers pulls one value from each provider in that order and assigns it; the
 * three static setters are also called by NewsActivityVMFactory, so both construction paths write
 * the fields identically.
 */
package app.news.di;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.news.NewsActivityVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsActivityVMMembersInjector implements MembersInjector<NewsActivityVM> {
    private final Provider<Styles.Style> styleProvider;

    private final Provider<Languages.Language.Strings> stringsProvider;

    private final Provider<PrimaryColor> primaryColorProvider;

    public NewsActivityVMMembersInjector(
        Provider<Styles.Style> styleProvider,
        Provider<Languages.Language.Strings> stringsProvider,
        Provider<PrimaryColor> primaryColorProvider) {
        this.styleProvider = styleProvider;
        this.stringsProvider = stringsProvider;
        this.primaryColorProvider = primaryColorProvider;
    }

    @Override
    public void injectMembers(NewsActivityVM instance) {
        // Each provider is queried once per call, so injecting the same instance again replaces
        // all three fields with whatever the providers return at that time.
        injectStyle(instance, styleProvider.get());
        injectStrings(instance, stringsProvider.get());
        injectPrimaryColor(instance, primaryColorProvider.get());
    }

    public static MembersInjector<NewsActivityVM> create(
        Provider<Styles.Style> styleProvider,
        Provider<Languages.Language.Strings> stringsProvider,
        Provider<PrimaryColor> primaryColorProvider) {
        return new NewsActivityVMMembersInjector(styleProvider, stringsProvider, primaryColorProvider);
    }

    public static void injectStyle(NewsActivityVM instance, Styles.Style style) {
        // Writes go straight to the fields, which must therefore be public on the view model in
        // its other package.
        instance.style = style;
    }

    public static void injectStrings(NewsActivityVM instance, Languages.Language.Strings strings) {
        instance.strings = strings;
    }

    public static void injectPrimaryColor(
        NewsActivityVM instance, PrimaryColor primaryColor) {
        instance.primaryColor = primaryColor;
    }
}
