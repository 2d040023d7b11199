/*
 * Builds a Home2FragmentVM with its no-argument constructor, then fills its strings, style and
 * primary color fields from three providers. Each assignment goes through the static setters of
 * Home2FragmentVMMembersInjector. Every get call asks each provider again, so whether separate
 * instances share values depends on how those providers are scoped.
 */
package app.home2.di;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.home2.Home2FragmentVM;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Home2FragmentVMFactory implements Factory<Home2FragmentVM> {
  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<Styles.Style> styleProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  public Home2FragmentVMFactory(
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<Styles.Style> styleProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    this.stringsProvider = stringsProvider;
    this.styleProvider = styleProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  @Override
  public Home2FragmentVM get() {
    // The view model is built first with no arguments, and its three fields stay unset until the
    // injections below run.
    Home2FragmentVM instance = newInstance();
    Home2FragmentVMMembersInjector.injectStrings(instance, stringsProvider.get());
    Home2FragmentVMMembersInjector.injectStyle(instance, styleProvider.get());
    Home2FragmentVMMembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
    return instance;
  }

  public static Home2FragmentVMFactory create(
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<Styles.Style> styleProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new Home2FragmentVMFactory(stringsProvider, styleProvider, primaryColorProvider);
  }

  public static Home2FragmentVM newInstance() {
    return new Home2FragmentVM();
  }
}
