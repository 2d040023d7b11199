/*
 * Fills the five injectable fields of an existing ODItemVM in one of two ways: through
 * injectMembers, with values drawn from the held providers, or through the static per-field
 * setters that OdItemVmFactory calls directly. Each static setter writes straight to a field of
 * the instance, so those fields must be reachable from this package. Both paths set the same
 * fields in the same order: style, strings, primary color, player and download manager.
 */
package app.viewmodel.di;

import app.binding.model.PrimaryColor;
import com.renvolia.framework.base.player.PlayerController;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import com.renvolia.framework.download.DownloadManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OdItemVmMembersInjector implements MembersInjector<ODItemVM> {
  private final Provider<Styles.Style> style;

  private final Provider<Languages.Language.Strings> strings;

  private final Provider<PrimaryColor> primaryColor;

  private final Provider<PlayerController> player;

  private final Provider<DownloadManager> downloadManager;

  public OdItemVmMembersInjector(Provider<Styles.Style> style,
      Provider<Languages.Language.Strings> strings, Provider<PrimaryColor> primaryColor,
      Provider<PlayerController> player, Provider<DownloadManager> downloadManager) {
    this.style = style;
    this.strings = strings;
    this.primaryColor = primaryColor;
    this.player = player;
    this.downloadManager = downloadManager;
  }

  @Override
  public void injectMembers(ODItemVM instance) {
    injectStyle(instance, style.get());
    injectStrings(instance, strings.get());
    injectPrimaryColor(instance, primaryColor.get());
    injectPlayer(instance, player.get());
    injectDownloadManager(instance, downloadManager.get());
  }

  /**
   * Returns the injector typed only as the MembersInjector interface, so callers see nothing but
   * injectMembers.
   */
  public static MembersInjector<ODItemVM> create(Provider<Styles.Style> style,
      Provider<Languages.Language.Strings> strings, Provider<PrimaryColor> primaryColor,
      Provider<PlayerController> player, Provider<DownloadManager> downloadManager) {
    return new OdItemVmMembersInjector(style, strings, primaryColor, player, downloadManager);
  }

  /**
   * The setters are static, so OdItemVmFactory.get can use them without holding an injector.
   */
  public static void injectStyle(ODItemVM instance, Styles.Style style) {
    instance.style = style;
  }

  public static void injectStrings(ODItemVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }

  public static void injectPrimaryColor(ODItemVM instance, PrimaryColor primaryColor) {
    instance.primaryColor = primaryColor;
  }

  public static void injectPlayer(ODItemVM instance, PlayerController player) {
    instance.player = player;
  }

  public static void injectDownloadManager(ODItemVM instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
