package com.renvolia.framework.debug

import app.updater.UpdateChecker
import dumpapp.DumpCommand

/**
 * What the app adds to its debug tools: [plugins] are dumpapp commands served beside bscinfo;
 * [appUpdaters] check for tester builds once a tester has logged in through the debug dialog.
 */
class DebugConfig(
    val plugins: List<DumpCommand> = emptyList(),
    val appUpdaters: List<UpdateChecker> = emptyList()
)
