/*
 * Injects strings, style and primary color into an AlarmSettingsDaysFragmentVM that already
 * exists, by assigning its fields directly. injectMembers takes one value from each provider and
 * hands it to the static setters. The factory calls the same setters, so both paths set the same
 * three fields in the same order.
 */
package di.alarmsettingsdays;

import app.binding.model.PrimaryColor;

import com.renvolia.templateapp.core.languages.Languages;
import com.renvolia.templateapp.core.styles.Styles;
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.alarmsettingsdays.AlarmSettingsDaysFragmentVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmSettingsDaysFragmentVMMembersInjector implements MembersInjector<AlarmSettingsDaysFragmentVM> {
    private final Provider<Languages.Language.Strings> stringsProvider;

    private final Provider<Styles.Style> styleProvider;

    private final Provider<PrimaryColor> primaryColorProvider;

    public AlarmSettingsDaysFragmentVMMembersInjector(Provider<Languages.Language.Strings> stringsProvider,
            Provider<Styles.Style> styleProvider, Provider<PrimaryColor> primaryColorProvider) {
        this.stringsProvider = stringsProvider;
        this.styleProvider = styleProvider;
        this.primaryColorProvider = primaryColorProvider;
    }

    public static MembersInjector<AlarmSettingsDaysFragmentVM> create(Provider<Languages.Language.Strings> stringsProvider,
            Provider<Styles.Style> styleProvider, Provider<PrimaryColor> primaryColorProvider) {
        return new AlarmSettingsDaysFragmentVMMembersInjector(stringsProvider, styleProvider, primaryColorProvider);
    }

    @Override
    public void injectMembers(AlarmSettingsDaysFragmentVM instance) {
        injectStrings(instance, stringsProvider.get());
        injectStyle(instance, styleProvider.get());
        injectPrimaryColor(instance, primaryColorProvider.get());
    }

    /**
     * The static setters take values rather than providers and store whatever they are given, null
     * included.
     */
    public static void injectStrings(AlarmSettingsDaysFragmentVM instance, Languages.Language.Strings strings) {
        // The view model sits in another package, so this direct assignment only compiles while
        // these fields stay public.
        instance.strings = strings;
    }

    public static void injectStyle(AlarmSettingsDaysFragmentVM instance, Styles.Style style) {
        instance.style = style;
    }

    public static void injectPrimaryColor(AlarmSettingsDaysFragmentVM instance,
            PrimaryColor primaryColor) {
        instance.primaryColor = primaryColor;
    }
}
