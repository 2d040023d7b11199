/*
 * Sets the strings, style and primaryColor fields of a DorraRioVM, either through injectMembers
 * with its own providers or through the static inject methods, which DorraRioVMFactory calls for
 * instances it has just created. No state is kept apart from the three providers, so one injector
 * can serve any number of view models.
 */
package dorrario;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the three fields of an DorraRioVM that has already been created; the factory calls
 * the static inject methods in the same order.
 */
public final class DorraRioVMMembersInjector implements MembersInjector<DorraRioVM> {
  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<Styles.Style> styleProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  public DorraRioVMMembersInjector(Provider<Languages.Language.Strings> stringsProvider,
      Provider<Styles.Style> styleProvider, Provider<PrimaryColor> primaryColorProvider) {
    this.stringsProvider = stringsProvider;
    this.styleProvider = styleProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  public static MembersInjector<DorraRioVM> create(
      Provider<Languages.Language.Strings> stringsProvider, Provider<Styles.Style> styleProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new DorraRioVMMembersInjector(stringsProvider, styleProvider, primaryColorProvider);
  }

  /**
   * These are plain field writes with no null check: whatever the provider returns, null included,
   * is stored as is, and each field must be accessible from this package.
   */
  public static void injectPrimaryColor(DorraRioVM instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  public static void injectStrings(DorraRioVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }

  public static void injectStyle(DorraRioVM instance, Styles.Style style) {
    instance.style = style;
  }

  @Override
  public void injectMembers(DorraRioVM instance) {
    // Each call asks the providers afresh, so injecting the same view model twice may replace
    // earlier values.
    injectStrings(instance, stringsProvider.get());
    injectStyle(instance, styleProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
  }
}
