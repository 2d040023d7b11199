// Stand-in for the ad SDK's data-collector tracking endpoint model (com.obleno, served by no
// registry): the type that TrackingEndpointAdapterProvider asks Moshi to read and write; a Java class,
// as Moshi reads one without kotlin-reflect.
package com.obleno.datacollector.internal.model;

/** The body sent to the data collector's tracking endpoint. */
public class TrackingEndpointModel {
}
