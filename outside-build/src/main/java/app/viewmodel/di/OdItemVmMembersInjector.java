package app.viewmodel.di;

import app.binding.model.PrimaryColor;
import com.renvolia.framework.base.player.PlayerController;
import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.adapter.od.ODItemVM;
import downloads.DownloadManager;
import injectors.FieldInjector;
import providers.InstanceProvider;

/**
 * Sets the injected fields on an ODItemVM that already exists.
 */
public final class OdItemVmMembersInjector implements FieldInjector<ODItemVM> {
  private final InstanceProvider<Styles.Style> style;

  private final InstanceProvider<Languages.Language.Strings> strings;

  private final InstanceProvider<PrimaryColor> primaryColor;

  private final InstanceProvider<PlayerController> player;

  private final InstanceProvider<DownloadManager> downloadManager;

  public OdItemVmMembersInjector(InstanceProvider<Styles.Style> style,
      InstanceProvider<Languages.Language.Strings> strings, InstanceProvider<PrimaryColor> primaryColor,
      InstanceProvider<PlayerController> player, InstanceProvider<DownloadManager> downloadManager) {
    this.style = style;
    this.strings = strings;
    this.primaryColor = primaryColor;
    this.player = player;
    this.downloadManager = downloadManager;
  }

  /**
   * The setters write separate fields, so their order has no effect here.
   */
  @Override
  public void injectMembers(ODItemVM instance) {
    // Each call reads every provider again and overwrites all five fields.
    injectStyle(instance, style.get());
    injectStrings(instance, strings.get());
    injectPrimaryColor(instance, primaryColor.get());
    injectPlayer(instance, player.get());
    injectDownloadManager(instance, downloadManager.get());
  }

  /**
   * Returns the interface type; same as the constructor.
   */
  public static FieldInjector<ODItemVM> create(InstanceProvider<Styles.Style> style,
      InstanceProvider<Languages.Language.Strings> strings, InstanceProvider<PrimaryColor> primaryColor,
      InstanceProvider<PlayerController> player, InstanceProvider<DownloadManager> downloadManager) {
    return new OdItemVmMembersInjector(style, strings, primaryColor, player, downloadManager);
  }

  /**
   * Writes the field directly, so ODItemVM's fields must stay public, as that class is in another
   * package; no null check is made.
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
