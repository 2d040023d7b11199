// Stand-in for the ad SDK's DVR session model (com.obleno, served by no registry): the type that
// DvrSessionParser asks Moshi to read; a Java class, as Moshi reads one without kotlin-reflect.
package com.obleno.core.streaming.internal.model;

/** A DVR (time-shifted) stream session. */
public class DvrSession {
}
