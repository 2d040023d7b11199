/*
 * Fills the strings, style and primary color fields of a Home2FragmentVM that already exists.
 * injectMembers pulls one value from each stored provider and hands it to a static setter.
 * Home2FragmentVMFactory calls the same setters directly, so the field assignments are written
 * once and shared by both paths.
 */
package app.home2.di;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.home2.Home2FragmentVM;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Home2FragmentVMMembersInjector implements MembersInjector<Home2FragmentVM> {
  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<Styles.Style> styleProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  public Home2FragmentVMMembersInjector(
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<Styles.Style> styleProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    this.stringsProvider = stringsProvider;
    this.styleProvider = styleProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public void injectMembers(Home2FragmentVM instance) {
    // The order is strings, then style, then primary color. Each provider is queried on every
    // call, so injecting the same instance twice overwrites its fields with whatever the providers
    // return at that time.
    injectStrings(instance, stringsProvider.get());
    injectStyle(instance, styleProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
  }

  public static MembersInjector<Home2FragmentVM> create(
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<Styles.Style> styleProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new Home2FragmentVMMembersInjector(stringsProvider, styleProvider, primaryColorProvider);
  }

  /**
   * Each setter writes the field directly, so these fields must be reachable from this package. A
   * null argument is stored as it is.
   */
  public static void injectStrings(Home2FragmentVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }

  public static void injectStyle(Home2FragmentVM instance, Styles.Style style) {
    instance.style = style;
  }

  public static void injectPrimaryColor(Home2FragmentVM instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }
}
