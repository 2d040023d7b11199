/*
 * JSON conversion contract: parses strings or maps into typed objects and serializes objects,
 * optionally through a RudderTypeAdapter.
 */
package app.json

import com.rudderstack.rudderjsonadapter.RudderTypeAdapter

interface JsonConverter {

    fun <T> readJson(json : String, typeAdapter: RudderTypeAdapter<T>):T
    fun <T> readJson(json : String, resultClass : Class<T>) : T
    fun <T> writeToJson(`object` : T) : String?
    fun <T> writeToJson(`object` : T, typeAdapter: RudderTypeAdapter<T>) : String?
    fun <T> readMap(map: Map<String, Any>, resultClass: Class<T>) : T

}
