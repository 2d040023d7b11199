package app.json2

import kotlinx.serialization.json.internal.B_2

/**
 * Schema cache of this [Json] instance.
 */
public val Json.schemaCache: B_2 get() = this._schemaCache
