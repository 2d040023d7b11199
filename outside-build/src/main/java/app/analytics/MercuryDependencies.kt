/*
 * Groups the analytics plugin's collaborators as Lazy properties built from a config object and an
 * Android Context, and MercuryEventHandler takes its scheduler, mapper and coroutine context from
 * it.
 */
package app.analytics

import android.content.Context
import com.obleno.mercury.a.c_2
import com.obleno.mercury.a.d_2
import com.obleno.mercury.a.e_2
import com.obleno.mercury.a.f_2
import com.obleno.mercury.a.g_2
import com.obleno.mercury.a.h_2
import com.obleno.mercury.a.i_2
import com.obleno.mercury.a.j_2
import com.obleno.mercury.plugin.config.ConfigMercuryAnalyticsPlugin
import events.EventMapper
import events.EventScheduler
import kotlin.coroutines.CoroutineContext

// Each dependency is created on first access of its Lazy
class MercuryDependencies(config: ConfigMercuryAnalyticsPlugin, context: Context) {
    /**
     * The scheduler and mapper initializers are given this container as well as the config or
     * context.
     */
    val eventSchedulerLazy: Lazy<EventScheduler> = lazy(g_2(config, this))
    val mapperLazy: Lazy<EventMapper> = lazy(i_2(context, this))
    val coroutineContextLazy: Lazy<CoroutineContext> = lazy(c_2.a)
    val sharedLazy = lazy(h_2.a)
    val contextLazy = lazy(f_2(context))
    val contextStoreLazy = lazy(j_2(context))
    val contextProviderLazy = lazy(d_2(context))
    val defaultLazy = lazy(e_2.a)
}
