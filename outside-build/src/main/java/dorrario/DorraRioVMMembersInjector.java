package dorrario;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM;

/**
 * Sets the three fields of an DorraRioVM that has already been created; the factory calls
 * the static inject methods in the same order.
 */
public final class DorraRioVMMembersInjector implements ee.b_2<DorraRioVM> {
  private final Fe.a_2<Languages.Language.Strings> stringsProvider;

  private final Fe.a_2<Styles.Style> styleProvider;

  private final Fe.a_2<PrimaryColor> primaryColorProvider;

  public DorraRioVMMembersInjector(Fe.a_2<Languages.Language.Strings> stringsProvider,
      Fe.a_2<Styles.Style> styleProvider, Fe.a_2<PrimaryColor> primaryColorProvider) {
    this.stringsProvider = stringsProvider;
    this.styleProvider = styleProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  public static ee.b_2<DorraRioVM> create(
      Fe.a_2<Languages.Language.Strings> stringsProvider, Fe.a_2<Styles.Style> styleProvider,
      Fe.a_2<PrimaryColor> primaryColorProvider) {
    return new DorraRioVMMembersInjector(stringsProvider, styleProvider, primaryColorProvider);
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package.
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

  /**
   * Values come from the providers at call time, so a second call replaces the earlier values.
   * Null checks are left to the providers.
   */
  @Override
  public void injectMembers(DorraRioVM instance) {
    // The order here matches the factory's get(), which keeps any side effects in the providers
    // the same on both paths.
    injectStrings(instance, stringsProvider.get());
    injectStyle(instance, styleProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
  }
}
