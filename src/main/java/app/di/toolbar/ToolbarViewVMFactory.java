/*
 * Builds ToolbarViewVM instances for Dagger. The view model is created with its no-argument
 * constructor, then filled field by field from four providers: style, strings, primary color and
 * player. The field writes reuse the static setters of ToolbarViewVMMembersInjector, so both
 * classes share one injection path and must name the same fields. Each get() call asks every
 * provider again, so whether instances share a dependency depends on how those providers are
 * scoped.
 */
package app.di.toolbar;

import app.binding.model.PrimaryColor;

import com.renvolia.framework.base.player.PlayerController;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.view.toolbar.ToolbarViewVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToolbarViewVMFactory implements Factory<ToolbarViewVM> {
  private final Provider<Styles.Style> styleProvider;

  private final Provider<Languages.Language.Strings> stringsProvider;

  private final Provider<PrimaryColor> primaryColorProvider;

  private final Provider<PlayerController> playerProvider;

  public ToolbarViewVMFactory(Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider, Provider<PlayerController> playerProvider) {
    this.styleProvider = styleProvider;
    this.stringsProvider = stringsProvider;
    this.primaryColorProvider = primaryColorProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public ToolbarViewVM get() {
    // Fields are set after construction because newInstance() passes no arguments, so the instance
    // is incomplete until the last inject call.
    ToolbarViewVM instance = newInstance();
    ToolbarViewVMMembersInjector.injectStyle(instance, styleProvider.get());
    ToolbarViewVMMembersInjector.injectStrings(instance, stringsProvider.get());
    ToolbarViewVMMembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
    ToolbarViewVMMembersInjector.injectPlayer(instance, playerProvider.get());
    return instance;
  }

  public static ToolbarViewVMFactory create(Provider<Styles.Style> styleProvider,
      Provider<Languages.Language.Strings> stringsProvider,
      Provider<PrimaryColor> primaryColorProvider, Provider<PlayerController> playerProvider) {
    return new ToolbarViewVMFactory(styleProvider, stringsProvider, primaryColorProvider, playerProvider);
  }

  public static ToolbarViewVM newInstance() {
    return new ToolbarViewVM();
  }
}
