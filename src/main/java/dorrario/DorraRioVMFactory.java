/*
 * Builds DorraRioVM objects for Dagger from three providers: get() creates the view model with its
 * no-argument constructor, then sets strings, style and primary color through
 * DorraRioVMMembersInjector's static methods. This is the same path injectMembers takes for view
 * models created elsewhere.
 */
package dorrario;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.activity.ondemand.DorraRioVM;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an DorraRioVM with a no-argument constructor and then sets its fields, so the
 * view model needs no constructor parameters.
 */
public final class DorraRioVMFactory implements Factory<DorraRioVM> {
  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<Styles.Style> styleProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  public DorraRioVMFactory(Provider<Languages.Language.Strings> stringsProvider,
      Provider<Styles.Style> styleProvider, Provider<PrimaryColor> primaryColorProvider) {
    this.stringsProvider = stringsProvider;
    this.styleProvider = styleProvider;
    this.primaryColorProvider = primaryColorProvider;
  }

  public static DorraRioVMFactory create(
      Provider<Languages.Language.Strings> stringsProvider, Provider<Styles.Style> styleProvider,
      Provider<PrimaryColor> primaryColorProvider) {
    return new DorraRioVMFactory(stringsProvider, styleProvider, primaryColorProvider);
  }

  /**
   * Returns a view model with strings, style and primaryColor not yet set; get() fills them right
   * after.
   */
  public static DorraRioVM newInstance() {
    return new DorraRioVM();
  }

  @Override
  public DorraRioVM get() {
    // Each call makes a new view model and queries each provider again, so whether values are
    // shared between view models depends on how those providers are bound.
    DorraRioVM instance = newInstance();
    DorraRioVMMembersInjector.injectStrings(instance, stringsProvider.get());
    DorraRioVMMembersInjector.injectStyle(instance, styleProvider.get());
    DorraRioVMMembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
    return instance;
  }
}
