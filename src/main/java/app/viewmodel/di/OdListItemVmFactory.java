/*
 * Builds ODListItemVM objects. get() constructs one with no arguments and then sets its strings
 * field through OdListItemVmMembersInjector, reading the provider again on each call.
 */
package app.viewmodel.di;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.viewmodel.adapter.od.ODListItemVM;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OdListItemVmFactory implements Factory<ODListItemVM> {
  private final Provider<Languages.Language.Strings> strings;

  public OdListItemVmFactory(Provider<Languages.Language.Strings> strings) {
    this.strings = strings;
  }

  @Override
  public ODListItemVM get() {
    // strings stays unset until the next line runs, so the constructor cannot rely on it.
    ODListItemVM instance = newInstance();
    OdListItemVmMembersInjector.injectStrings(instance, strings.get());
    return instance;
  }

  public static OdListItemVmFactory create(Provider<Languages.Language.Strings> strings) {
    return new OdListItemVmFactory(strings);
  }

  public static ODListItemVM newInstance() {
    return new ODListItemVM();
  }
}
