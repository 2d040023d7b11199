package com.renvolia.framework.debug

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.content.edit
import app.info.BuildInfo
import com.renvolia.framework.core.Core
import com.facebook.stetho.Stetho
import dumpapp.BuildInfoCommand
import dumpapp.DumpCommand
import dumpapp.DumpCommandPlugin

/**
 * The debug tools of a debuggable build: holds the application context and the [DebugConfig],
 * and serves the dumpapp commands (bscinfo and the configured plugins) through Stetho.
 */
object Debug {

    /** The application context; null until [init] has run. */
    @JvmStatic
    var context: Context? = null
        private set

    /** The debug configuration given to [init]. */
    @JvmStatic
    var config: DebugConfig = DebugConfig()
        private set

    /**
     * Keeps the application context and [config]; in a debuggable build also starts Stetho with
     * the dumpapp commands, so that `dumpapp bscinfo ...` and the plugins' commands answer.
     */
    @JvmStatic
    fun init(context: Context, config: DebugConfig = DebugConfig()) {
        // Keeps the application context so that this object never holds an activity. The given
        // context is used if that is null.
        val appContext = context.applicationContext ?: context
        this.context = appContext
        this.config = config
        // Stetho and dumpapp start only in a debuggable build. The context and config are kept in
        // every build.
        if (isDebuggable(appContext)) {
            Stetho.initialize(
                Stetho.newInitializerBuilder(appContext)
                    .enableDumpapp { dumpCommands().map { DumpCommandPlugin(it) } }
                    .build()
            )
        }
    }

    /** bscinfo first, then the configured plugins. */
    @JvmStatic
    fun dumpCommands(): List<DumpCommand> = listOf(BuildInfoCommand()) + config.plugins

    /** The installed version and the build type ("debug" for a debuggable build, else "release"). */
    @JvmStatic
    fun getBuildInfo(context: Context): BuildInfo {
        // Flags 0 are enough, since only versionName and the version code are read.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return BuildInfo(
            info.versionName ?: "",
            PackageInfoCompat.getLongVersionCode(info),
            if (isDebuggable(context)) "debug" else "release"
        )
    }

    /** Whether a tester has logged in through the debug dialog (kept in the debug preferences). */
    @JvmStatic
    fun isAimTester(): Boolean = preferences()?.getBoolean(KEY_AIM_TESTER, false) ?: false

    /**
     * Before init there are no preferences. isAimTester then gives false, and this setter does
     * nothing.
     */
    @JvmStatic
    fun setIsAimTester(tester: Boolean) {
        preferences()?.edit { putBoolean(KEY_AIM_TESTER, tester) }
    }

    /** Runs the configured tester-build checkers against the loaded app config. */
    @JvmStatic
    fun startCheckingForAppUpdates() {
        // Does nothing before init has run.
        val context = context ?: return
        val buildType = getBuildInfo(context).buildType
        // The completion callback is empty, so the checkers' results are not passed on from here.
        config.appUpdaters.forEach { it.beginCheckingForUpdates(context, buildType, Core.getAppConfig()) {} }
    }

    private const val PREFERENCES = "debug"
    private const val KEY_AIM_TESTER = "aim_tester"

    private fun preferences() = context?.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * Reads the installed app's debuggable flag from its manifest. The same test decides both
     * Stetho and the reported build type.
     */
    private fun isDebuggable(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
}
