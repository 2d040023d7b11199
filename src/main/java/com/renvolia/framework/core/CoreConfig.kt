package com.renvolia.framework.core

import app.lifecycle.AppLifecycleManager
import app.updater.UpdateChecker

import app.logging.LogSink

import feed.FeedConfig

import applifecycle.DefaultAppLifecycleManager

import settings.AppCloseBehaviour
import settings.CoreSettings

/**
 *
 * The [CoreConfig], this contains the remaining [CoreSettings] used by [Core].
 *
 * @param logger A [LogSink] used by the framework for logging.
 * @param configFeedConfig A [FeedConfig] that will be used by [ConfigFeed] to source the [ConfigData].
 * @param appCloseBehaviour [AppCloseBehaviour], selects which app closer behaviour should be used.
 * @param requiresInternetConnection [Boolean], if true and no connection this will show a no connection dialog.
 * @param lifecycleManager [AppLifecycleManager], implementation of [AppLifecycleManager] you use.
 * @param appUpdater [UpdateChecker], one or more (vararg) [UpdateChecker].
 *
 * @see [CoreSettings].
 *
 */
class CoreConfig(
    val logger: LogSink,
    val configFeedConfig: FeedConfig,
    val appCloseBehaviour: AppCloseBehaviour = DefaultAppCloseBehaviour(),
    val requiresInternetConnection: Boolean = false,
    val lifecycleManager: AppLifecycleManager = DefaultAppLifecycleManager,
    vararg val appUpdater: UpdateChecker
) : CoreSettings
