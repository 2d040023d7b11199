/*
 * Sets the one injectable field, strings, on an existing ODListItemVM. It does this either from a
 * held provider in injectMembers or through the static injectStrings, which OdListItemVmFactory
 * calls directly.
 */
package app.viewmodel.di;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OdListItemVmMembersInjector implements MembersInjector<ODListItemVM> {
  private final Provider<Languages.Language.Strings> strings;

  public OdListItemVmMembersInjector(Provider<Languages.Language.Strings> strings) {
    this.strings = strings;
  }

  @Override
  public void injectMembers(ODListItemVM instance) {
    // Each call overwrites the field with whatever the provider yields at that moment.
    injectStrings(instance, strings.get());
  }

  public static MembersInjector<ODListItemVM> create(Provider<Languages.Language.Strings> strings) {
    return new OdListItemVmMembersInjector(strings);
  }

  public static void injectStrings(ODListItemVM instance, Languages.Language.Strings strings) {
    instance.strings = strings;
  }
}
