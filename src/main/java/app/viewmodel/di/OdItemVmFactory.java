/*
 * Builds ODItemVM objects for Dagger. get() creates an empty instance through the no-argument
 * constructor, then fills its style, strings, primary color, player and download manager fields by
 * passing each provider's current value to the static setters of OdItemVmMembersInjector. Every
 * get() call asks each provider again, so whether collaborators are shared or fresh depends on how
 * those providers are scoped. create() and newInstance() are static entry points that return the
 * factory or a bare, uninjected instance.
 */
package app.viewmodel.di;

import app.binding.model.PrimaryColor;
import com.renvolia.framework.base.player.PlayerController;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import dagger.internal.Factory;
import com.renvolia.framework.download.DownloadManager;
import javax.inject.Provider;

public final class OdItemVmFactory implements Factory<ODItemVM> {
  private final Provider<Styles.Style> style;

  private final Provider<Languages.Language.Strings> strings;

  private final Provider<PrimaryColor> primaryColor;

  private final Provider<PlayerController> player;

  private final Provider<DownloadManager> downloadManager;

  public OdItemVmFactory(Provider<Styles.Style> style,
      Provider<Languages.Language.Strings> strings, Provider<PrimaryColor> primaryColor,
      Provider<PlayerController> player, Provider<DownloadManager> downloadManager) {
    this.style = style;
    this.strings = strings;
    this.primaryColor = primaryColor;
    this.player = player;
    this.downloadManager = downloadManager;
  }

  @Override
  public ODItemVM get() {
    // The five fields are assigned only after construction, so none of the injected values are
    // present while the ODItemVM constructor runs.
    ODItemVM instance = newInstance();
    OdItemVmMembersInjector.injectStyle(instance, style.get());
    OdItemVmMembersInjector.injectStrings(instance, strings.get());
    OdItemVmMembersInjector.injectPrimaryColor(instance, primaryColor.get());
    OdItemVmMembersInjector.injectPlayer(instance, player.get());
    OdItemVmMembersInjector.injectDownloadManager(instance, downloadManager.get());
    return instance;
  }

  public static OdItemVmFactory create(Provider<Styles.Style> style,
      Provider<Languages.Language.Strings> strings, Provider<PrimaryColor> primaryColor,
      Provider<PlayerController> player, Provider<DownloadManager> downloadManager) {
    return new OdItemVmFactory(style, strings, primaryColor, player, downloadManager);
  }

  public static ODItemVM newInstance() {
    return new ODItemVM();
  }
}
