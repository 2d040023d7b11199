/*
 * Builds AlarmSettingsDaysFragmentVM instances for Dagger. get creates a bare instance with the
 * no-argument constructor, then fills in strings, style and primary color through the members
 * injector's static setters. Each get call asks every provider again, so whether values are shared
 * depends on how each provider is scoped.
 */
package di.alarmsettingsdays;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSettingsDaysFragmentVMFactory implements Factory<AlarmSettingsDaysFragmentVM> {
    private final Provider<Languages.Language.Strings> stringsProvider;

    private final Provider<Styles.Style> styleProvider;

    private final Provider<PrimaryColor> primaryColorProvider;

    public AlarmSettingsDaysFragmentVMFactory(Provider<Languages.Language.Strings> stringsProvider,
            Provider<Styles.Style> styleProvider, Provider<PrimaryColor> primaryColorProvider) {
        this.stringsProvider = stringsProvider;
        this.styleProvider = styleProvider;
        this.primaryColorProvider = primaryColorProvider;
    }

    @Override
    public AlarmSettingsDaysFragmentVM get() {
        // The instance has to exist before injection, because the values go into its fields rather
        // than into constructor parameters.
        AlarmSettingsDaysFragmentVM instance = newInstance();
        AlarmSettingsDaysFragmentVMMembersInjector.injectStrings(instance, stringsProvider.get());
        AlarmSettingsDaysFragmentVMMembersInjector.injectStyle(instance, styleProvider.get());
        AlarmSettingsDaysFragmentVMMembersInjector.injectPrimaryColor(instance, primaryColorProvider.get());
        return instance;
    }

    /**
     * Does the same as the constructor and only wraps that call.
     */
    public static AlarmSettingsDaysFragmentVMFactory create(Provider<Languages.Language.Strings> stringsProvider,
            Provider<Styles.Style> styleProvider, Provider<PrimaryColor> primaryColorProvider) {
        return new AlarmSettingsDaysFragmentVMFactory(stringsProvider, styleProvider, primaryColorProvider);
    }

    /**
     * Returns an uninjected instance whose strings, style and primaryColor fields stay unset until
     * something injects them.
     */
    public static AlarmSettingsDaysFragmentVM newInstance() {
        return new AlarmSettingsDaysFragmentVM();
    }
}
