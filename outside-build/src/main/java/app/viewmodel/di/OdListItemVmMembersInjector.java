package app.viewmodel.di;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;
import injectors.FieldInjector;
import providers.InstanceProvider;

/**
 * Sets strings on an existing ODListItemVM; each injectMembers call overwrites it.
 */
public final class OdListItemVmMembersInjector implements FieldInjector<ODListItemVM> {
  private final InstanceProvider<Languages.Language.Strings> strings;

  public OdListItemVmMembersInjector(InstanceProvider<Languages.Language.Strings> strings) {
    this.strings = strings;
  }

  @Override
  public void injectMembers(ODListItemVM instance) {
    injectStrings(instance, strings.get());
  }

  public static FieldInjector<ODListItemVM> create(InstanceProvider<Languages.Language.Strings> strings) {
    return new OdListItemVmMembersInjector(strings);
  }

  /**
   * Direct write: the field must stay public, as ODListItemVM is in another package.
   */
  public static void injectStrings(ODListItemVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }
}
