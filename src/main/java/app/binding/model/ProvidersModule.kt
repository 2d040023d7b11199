/*
 * Supplies app strings, the current station style and three colors from TemplateAppCore and
 * LanguagesFeedRepo. Each color is wrapped in its own holder type, so the three kinds stay
 * distinct. Every call reads the source again.
 */
package app.binding.model

import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.styles.Styles

object ProvidersModule {
    fun provideAppStrings(): Languages.Language.Strings = LanguagesFeedRepo.getStrings()
    fun provideHeroIconColor(): HeroIconColor = HeroIconColor(TemplateAppCore.getHeroIconColor().toColor())
    fun providePlayBarBgColor(): PlayBarBgColor = PlayBarBgColor(TemplateAppCore.getPlayBarBgColor())
    /**
     * A missing primary color becomes an empty string instead of null.
     */
    fun providePrimaryColor(): PrimaryColor = PrimaryColor(TemplateAppCore.getPrimaryColor() ?: "")
    fun provideStationStyle(): Styles.Style = TemplateAppCore.getCurrentStationStyle()
}
