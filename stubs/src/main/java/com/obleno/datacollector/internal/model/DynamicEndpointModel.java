// Stand-in for the ad SDK's data-collector dynamic endpoint model (com.obleno, served by no
// registry): the type that DynamicEndpointAdapterProvider asks Moshi to read and write; a Java class,
// as Moshi reads one without kotlin-reflect.
package com.obleno.datacollector.internal.model;

/** The body sent to the data collector's dynamic endpoint. */
public class DynamicEndpointModel {
}
