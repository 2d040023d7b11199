package com.renvolia.templateapp.viewmodel.view

import alarms.Alarm
import alarms.AlarmListener
import androidx.lifecycle.MutableLiveData
import app.binding.model.PrimaryColor
import app.menu2.OnMenuItemSelectedListener
import app.viewmodel.LifecycleViewModel
import com.renvolia.framework.utils.extensions.toColor
import com.renvolia.templateapp.R
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.Languages
import com.renvolia.templateapp.core.styles.Styles
import com.renvolia.templateapp.utils.HomePageIndexer
import com.renvolia.templateapp.view.view.MenuCallbacks
import com.renvolia.templateapp.viewmodel.fragment.alarmsettings.AlarmSettingsFragmentVM
import com.renvolia.framework.alarm.Alarm as Alarms
import disposable.Disposable
import menu.MenuItem

/**
 * The home drawer: a row per feature of the current station, its header colours and logo, and the
 * alarm (shown when the station has a live stream for the alarm to play, its icon telling whether
 * the app's alarm is on), settings and back buttons. Its style, strings and colour are set by its
 * owner; actions go to the [view].
 */
class DrawerVM : LifecycleViewModel(), MenuCallbacks, AlarmListener {

    /**
     * Must be set before init(), which reads style. An unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var style: Styles.Style
    lateinit var strings: Languages.Language.Strings
    lateinit var primaryColor: PrimaryColor

    var view: DrawerListener? = null

    val pageIndexer: HomePageIndexer = HomePageIndexer
    val drawerMenuItems = MutableLiveData<ArrayList<MenuItem>>()
    val alarmVisible = MutableLiveData<Boolean>()
    val alarmEnabled = MutableLiveData<Boolean>()
    val showLorraTec = MutableLiveData<Boolean>()
    val lorraTecVM = LorraTecVM()

    var maskMenuIcons = false
    var menuIconColor: Int? = null
    var drawerBackgroundColor: String? = null
    var drawerHeaderBackgroundColor: String? = null
    var drawerBottomFadeGradient: IntArray? = null
    var menuLogoUrl: String? = null
    var menuLogoResId: Int? = null
    var menuSettingsIconUrl: String? = null
    var menuSettingsIconResId: Int? = null
    var menuAlarmEnabledIconUrl: String? = null
    var menuAlarmEnabledIconResId: Int? = null
    var menuAlarmDisabledIconUrl: String? = null
    var menuAlarmDisabledIconResId: Int? = null

    val drawerMenuCallback: MenuCallbacks
        get() = this

    private val disposables = arrayListOf<Disposable>()

    /**
     * Builds the menu from the current station's features and takes the drawer colours from the
     * style. The station switcher flag is set by the owner.
     */
    fun init() {
        val station = TemplateAppCore.currentStation
        maskMenuIcons = TemplateAppCore.maskMenuIcons()
        menuIconColor = style.menuIconColor?.toColor()
        drawerBackgroundColor = style.primaryBackgroundColor
        drawerHeaderBackgroundColor = style.menuStationBackgroundColor
        // Runs from the background colour with its alpha cleared to the opaque colour. For
        // example, 0xFF202020 becomes 0x00202020 to 0xFF202020, a fade from transparent.
        drawerBottomFadeGradient = drawerBackgroundColor?.toColor()?.let { intArrayOf(it and 0x00FFFFFF, it) }
        menuLogoUrl = station?.logoUrl
        menuSettingsIconResId = R.drawable.menu_settings
        menuAlarmEnabledIconResId = R.drawable.menu_alarm_on
        menuAlarmDisabledIconResId = R.drawable.menu_alarm_off
        // Either stream is enough for the alarm to have something to play.
        alarmVisible.value = !station?.HQStream.isNullOrEmpty() || !station?.LQStream.isNullOrEmpty()
        // Reads the current state once. After that, onAlarmCanceled and onAlarmUpdated keep the
        // icon in step.
        alarmEnabled.value = Alarms.alarm(AlarmSettingsFragmentVM.ALARM_ID).isEnabled
        // The listener list is shared by the whole app. addIfAbsent keeps a repeated init from
        // registering twice, and onCleared takes the entry out.
        Alarms.listeners.addIfAbsent(this)
        // With no station the menu is empty. Each row carries its feature back to
        // onMenuItemSelected.
        drawerMenuItems.value = ArrayList(station?.features.orEmpty().map { MenuItem(it.title, it) })
    }

    fun showSettings() {
        view?.showSettings()
    }

    fun showAlarmSettings() {
        view?.showAlarmSettings()
    }

    fun onBackSelected() {
        view?.dismissDrawer()
    }

    override fun onMenuItemSelected(item: MenuItem) {
        view?.onMenuItemSelected(item)
    }

    override fun acquire(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onAlarmCanceled(canceledAlarm: Alarm) {
        alarmEnabled.value = false
    }

    override fun onAlarmUpdated(alarm: Alarm) {
        // Any updated alarm sets the icon on. The alarm is not compared with ALARM_ID.
        alarmEnabled.value = true
    }

    override fun onCleared() {
        // Leaving the shared listener list lets the cleared view model go, and no more alarm
        // callbacks reach it.
        Alarms.listeners.remove(this)
        disposables.forEach { it.dispose() }
        disposables.clear()
        super.onCleared()
    }

    interface DrawerListener : OnMenuItemSelectedListener {
        fun showSettings()
        fun showAlarmSettings()
        fun dismissDrawer()
    }
}
