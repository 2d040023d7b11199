/*
 * Builds a YouTubeActivityVM with its no-argument constructor, then fills its style, strings and
 * primary color fields from three providers. Each assignment goes through the static setters of
 * YouTubeActivityVMMembersInjector. Every get call asks each provider again, so whether separate
 * instances share values depends on how those providers are scoped.
 */
package app.youtube.di;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.youtube.YouTubeActivityVM;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class YouTubeActivityVMFactory implements Factory<YouTubeActivityVM> {
  private final Provider<Styles.Style> styleProvider;

  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  public YouTubeActivityVMFactory(
      Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public YouTubeActivityVM get() {
    // The view model is built first with no arguments, and its three fields stay unset until the
    // injections below run.
    YouTubeActivityVM instance = newInstance();
    YouTubeActivityVMMembersInjector.injectStyle(instance, styleProvider.get());
    YouTubeActivityVMMembersInjector.injectStrings(instance, stringsProvider.get());
    YouTubeActivityVMMembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
    return instance;
  }

  public static YouTubeActivityVMFactory create(
      Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new YouTubeActivityVMFactory(styleProvider, stringsProvider, primaryColorProvider);
  }

  public static YouTubeActivityVM newInstance() {
    return new YouTubeActivityVM();
  }
}
