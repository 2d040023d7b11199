/*
 * Writes four dependencies into an existing ToolbarViewVM by assigning its fields directly.
 * injectMembers pulls one value from each provider per call and hands it to the matching static
 * setter. ToolbarViewVMFactory calls the same static setters after it constructs an instance,
 * which keeps both paths in step.
 */
package app.di.toolbar;

import app.binding.model.PrimaryColor;

import com.renvolia.framework.base.player.PlayerController;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarViewVMMembersInjector implements MembersInjector<ToolbarViewVM> {
  private final Provider<Styles.Style> styleProvider;

  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  private final Provider<PlayerController> playerProvider;

  public ToolbarViewVMMembersInjector(Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider, Provider<PlayerController> playerProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public void injectMembers(ToolbarViewVM instance) {
    // The order is style, strings, primary color, player, the same order the factory uses.
    injectStyle(instance, styleProvider.get());
    injectStrings(instance, stringsProvider.get());
    injectPrimaryColor(instance, primaryColorProvider.get());
    injectPlayer(instance, playerProvider.get());
  }

  /**
   * Returns the interface type, so callers depend only on MembersInjector and not on this class.
   */
  public static MembersInjector<ToolbarViewVM> create(
      Provider<Styles.Style> styleProvider, Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider, Provider<PlayerController> playerProvider) {
    return new ToolbarViewVMMembersInjector(styleProvider, stringsProvider, primaryColorProvider, playerProvider);
  }

  /**
   * ToolbarViewVM lives in another package, so the fields these setters assign must stay public.
   * Values, including null, are stored without checks.
   */
  public static void injectPlayer(ToolbarViewVM instance, PlayerController player) {
    instance.player = player;
  }

  public static void injectPrimaryColor(ToolbarViewVM instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  public static void injectStrings(ToolbarViewVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }

  public static void injectStyle(ToolbarViewVM instance, Styles.Style style) {
    instance.style = style;
  }
}
