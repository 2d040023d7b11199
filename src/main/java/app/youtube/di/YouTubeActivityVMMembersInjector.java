/*
 * Fills the style, strings and primary color fields of a YouTubeActivityVM that already exists.
 * injectMembers pulls one value from each stored provider and hands it to a static setter.
 * YouTubeActivityVMFactory calls the same setters directly, so the field assignments are written
 * once and shared by both paths.
 */
package app.youtube.di;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.youtube.YouTubeActivityVM;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YouTubeActivityVMMembersInjector implements MembersInjector<YouTubeActivityVM> {
  private final Provider<Styles.Style> styleProvider;

  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  public YouTubeActivityVMMembersInjector(
      Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public void injectMembers(YouTubeActivityVM instance) {
    // The order is style, then strings, then primary color. Each provider is queried on every
    // call, so injecting the same instance twice overwrites its fields with whatever the providers
    // return at that time.
    injectStyle(instance, styleProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
  }

  public static MembersInjector<YouTubeActivityVM> create(
      Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new YouTubeActivityVMMembersInjector(styleProvider, stringsProvider, primaryColorProvider);
  }

  /**
   * Each setter writes the field directly, so these fields must be reachable from this package. A
   * null argument is stored as it is.
   */
  public static void injectStyle(YouTubeActivityVM instance, Styles.Style style) {
    instance.style = style;
  }

  public static void injectStrings(YouTubeActivityVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }

  public static void injectPrimaryColor(YouTubeActivityVM instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }
}
