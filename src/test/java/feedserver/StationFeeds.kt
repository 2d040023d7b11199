package feedserver

import com.renvolia.framework.feed.FeedInitializer
import com.renvolia.templateapp.Device
import com.renvolia.framework.feed.startFeedsAsync
import com.renvolia.templateapp.core.TemplateAppCore
import com.renvolia.templateapp.core.languages.LanguagesFeedRepo
import com.renvolia.templateapp.core.startup.StartupFeedRepo
import com.renvolia.templateapp.core.styles.StylesFeedRepo
import config.ConfigFeed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/**
 * Loads the config feed and the startup, styles and languages feeds it names from [server], as the
 * app's start does, so that the current station and its features are there for a page.
 */
fun loadStationFeeds(server: FeedServer) = runBlocking {
    val context = RuntimeEnvironment.getApplication()
    // Set before the default config is built, so the config feed comes from this server.
    System.setProperty(ConfigFeed.BASE_URL_PROPERTY, server.baseUrl)
    FeedInitializer().create(context)
    val configFeed = ConfigFeed(ConfigFeed.defaultFeedConfig(context))
    // The config has to load first, because TemplateAppCore.init takes its config.
    configFeed.startFeedSync(this)
    TemplateAppCore.init(appConfig = configFeed.config, appSettings = context.getSharedPreferences("test", 0))
    // The feeds get a child scope with its own Job. Cancelling it stops their work without
    // cancelling runBlocking.
    val scope = CoroutineScope(coroutineContext + Job())
    val wrapper = scope.startFeedsAsync(arrayListOf(LanguagesFeedRepo.feed, StylesFeedRepo.feed, StartupFeedRepo.feed))
    // The subscription ends once all three feeds are consumed. After 20 seconds a stuck load fails
    // the test.
    withTimeout(20000) { wrapper.openSubscription { if (wrapper.hasConsumedAllFeeds()) wrapper.dispose() } }
    scope.cancel()
}

/**
 * A test's stand-in feed server on stubs/feeds/files: after the test, the screens that it opened are
 * closed, the feed address that [loadStationFeeds] set is cleared and the server stops.
 */
class StationFeedServer : ExternalResource() {

    /**
     * An ephemeral stub server for one test, closed in after.
     */
    val server = FeedServer(0, Paths.get("stubs/feeds/files").toAbsolutePath())

    override fun after() {
        Device.closeAll()
        System.clearProperty(ConfigFeed.BASE_URL_PROPERTY)
        server.close()
    }
}
