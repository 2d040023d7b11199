package com.renvolia.framework.debug

import dumpapp.DumpCommand

/**
 * What the app adds to its debug tools: [plugins] are dumpapp commands served beside bscinfo.
 */
class DebugConfig(val plugins: List<DumpCommand> = emptyList())
