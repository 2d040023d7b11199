/*
 * Builds NewsActivityVM instances for Dagger: get() constructs one with the no-argument
 * constructor and then fills its style, strings and primary color fields, each taken from its own
 * provider at that moment, using the static setters on NewsActivityVMMembersInjector. The create
 * method only wraps the three providers, and nothing is resolved until get() is called.
 */
package app.news.di;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.news.NewsActivityVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsActivityVMFactory implements Factory<NewsActivityVM> {
    private final Provider<Styles.Style> styleProvider;

    private final Provider<Languages.Language.Strings> stringsProvider;

    private final Provider<PrimaryColor> primaryColorProvider;

    public NewsActivityVMFactory(
        Provider<Styles.Style> styleProvider,
        Provider<Languages.Language.Strings> stringsProvider,
        Provider<PrimaryColor> primaryColorProvider) {
        this.styleProvider = styleProvider;
        this.stringsProvider = stringsProvider;
        this.primaryColorProvider = primaryColorProvider;
    }

    @Override
    public NewsActivityVM get() {
        // The three fields are written in a fixed order after construction, so none of them is set
        // while the constructor runs.
        NewsActivityVM instance = newInstance();
        NewsActivityVMMembersInjector.injectStyle(instance, styleProvider.get());
        NewsActivityVMMembersInjector.injectStrings(instance, stringsProvider.get());
        NewsActivityVMMembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
        return instance;
    }

    public static NewsActivityVMFactory create(
        Provider<Styles.Style> styleProvider,
        Provider<Languages.Language.Strings> stringsProvider,
        Provider<PrimaryColor> primaryColorProvider) {
        return new NewsActivityVMFactory(styleProvider, stringsProvider, primaryColorProvider);
    }

    public static NewsActivityVM newInstance() {
        return new NewsActivityVM();
    }
}
