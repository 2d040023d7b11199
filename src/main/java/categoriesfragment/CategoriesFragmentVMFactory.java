/*
 * Creates CategoriesFragmentVM objects for Dagger: a no-argument constructor builds the view
 * model, then style and strings are set on it through the static methods of
 * CategoriesFragmentVMMembersInjector, each value pulled from its provider at the moment get()
 * runs.
 */
package categoriesfragment;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM;

import dagger.internal.Factory;

public final class CategoriesFragmentVMFactory implements Factory<CategoriesFragmentVM> {
  private final javax.inject.Provider<Styles.Style> styleProvider;

  private final javax.inject.Provider<Languages.Language.Strings> stringsProvider;

  public CategoriesFragmentVMFactory(javax.inject.Provider<Styles.Style> styleProvider,
      javax.inject.Provider<Languages.Language.Strings> stringsProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
  }

  public static CategoriesFragmentVMFactory create(javax.inject.Provider<Styles.Style> styleProvider,
      javax.inject.Provider<Languages.Language.Strings> stringsProvider) {
    return new CategoriesFragmentVMFactory(styleProvider, stringsProvider);
  }

  /**
   * Style and strings stay at their defaults here until something injects them.
   */
  public static CategoriesFragmentVM newInstance() {
    return new CategoriesFragmentVM();
  }

  @Override
  public CategoriesFragmentVM get() {
    // Each get() builds a new view model and asks both providers again, in the same
    // style-then-strings order as injectMembers.
    CategoriesFragmentVM instance = newInstance();
    CategoriesFragmentVMMembersInjector.injectStyle(instance, styleProvider.get());
    CategoriesFragmentVMMembersInjector.injectStrings(instance, stringsProvider.get());
    return instance;
  }
}
