package categoriesfragment;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.categories.CategoriesFragmentVM;

/**
 * Fills in the style and strings fields of a CategoriesFragmentVM that is already constructed.
 */
public final class CategoriesFragmentVMMembersInjector implements ee.b_2<CategoriesFragmentVM> {
  private final Fe.a_2<Styles.Style> styleProvider;

  private final Fe.a_2<Languages.Language.Strings> stringsProvider;

  public CategoriesFragmentVMMembersInjector(Fe.a_2<Styles.Style> styleProvider,
      Fe.a_2<Languages.Language.Strings> stringsProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
  }

  public static ee.b_2<CategoriesFragmentVM> create(Fe.a_2<Styles.Style> styleProvider,
      Fe.a_2<Languages.Language.Strings> stringsProvider) {
    return new CategoriesFragmentVMMembersInjector(styleProvider, stringsProvider);
  }

  /**
   * Plain field assignment, so the field must stay accessible from this package.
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
