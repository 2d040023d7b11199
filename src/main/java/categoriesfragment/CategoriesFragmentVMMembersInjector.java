/*
 * Fills the style and strings fields of a CategoriesFragmentVM that was created elsewhere.
 * injectMembers reads one value from each provider and writes it straight into the field. The
 * static inject methods are shared with CategoriesFragmentVMFactory, so both paths set fields the
 * same way.
 */
package categoriesfragment;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM;

public final class CategoriesFragmentVMMembersInjector implements dagger.MembersInjector<CategoriesFragmentVM> {
  private final javax.inject.Provider<Styles.Style> styleProvider;

  private final javax.inject.Provider<Languages.Language.Strings> stringsProvider;

  public CategoriesFragmentVMMembersInjector(javax.inject.Provider<Styles.Style> styleProvider,
      javax.inject.Provider<Languages.Language.Strings> stringsProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
  }

  public static dagger.MembersInjector<CategoriesFragmentVM> create(javax.inject.Provider<Styles.Style> styleProvider,
      javax.inject.Provider<Languages.Language.Strings> stringsProvider) {
    return new CategoriesFragmentVMMembersInjector(styleProvider, stringsProvider);
  }

  /**
   * The value is assigned without any null check, so a null from a provider lands in the field
   * unchanged. The field must be visible from this package for the assignment to compile.
   */
  public static void injectStrings(CategoriesFragmentVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }

  public static void injectStyle(CategoriesFragmentVM instance, Styles.Style style) {
    instance.style = style;
  }

  @Override
  public void injectMembers(CategoriesFragmentVM instance) {
    injectStyle(instance, styleProvider.get());
    injectStrings(instance, stringsProvider.get());
  }
}
