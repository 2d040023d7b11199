package com.renvolia.framework.player.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.renvolia.templateapp.R

/**
 * The home-screen widget: play, pause and stop buttons under the app's name, whose taps reach
 * [WidgetActionReceiver], which runs them on the current station.
 */
class PlayerWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val views = RemoteViews(context.packageName, R.layout.player_widget).apply {
            setOnClickPendingIntent(R.id.btnWidgetPlay, action(context, "PLAY"))
            setOnClickPendingIntent(R.id.btnWidgetPause, action(context, "PAUSE"))
            setOnClickPendingIntent(R.id.btnWidgetStop, action(context, "STOP"))
        }
        // One RemoteViews for every id, so all instances of the widget look the same.
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }

    /**
     * All three use request code 0. Their actions differ, so each button still gets its own
     * PendingIntent.
     */
    private fun action(context: Context, name: String): PendingIntent = PendingIntent.getBroadcast(
        context, 0,
        Intent(context, WidgetActionReceiver::class.java).setAction(WidgetActionReceiver::class.java.name + ".action." + name),
        PendingIntent.FLAG_IMMUTABLE
    )
}
