/*
 * Models an analytics mapping document read by Gson, whose SerializedName annotations bind the
 * snake_case JSON keys. The top level holds page entries and a section for each provider. Each
 * Provider has its own pages, event mappings, global parameters and user properties. Event and
 * Page each pair a provider-side name with string parameters.
 */
package com.renvolia.framework.analytics.model

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class AnalyticsMap {

    // pages
    @SerializedName("screen_names")
    var screenNames: HashMap<String, Page>? = null


    // providers
    var providers: HashMap<String, Provider>? = null

    class Provider {

        // pages
        @SerializedName("screen_names")
        var screenNames: HashMap<String, Page>? = null

        // events
        @SerializedName("event_mappings")
        var eventMappings: HashMap<String, Event>? = null

        // global params
        @SerializedName("global_parameters")
        var globalParameters: HashMap<String, String>? = null

        // user properties
        @SerializedName("user_properties")
        var userProperties: HashMap<String, String>? = null

        class Event {

            // providerEventName + params
            var name: String? = null
            var parameters: HashMap<String, String>? = null

        }
    }


    class Page {

        // providerPageName + params
        var name: String? = null
        var parameters: HashMap<String, String>? = null

    }


}
