// Stand-in for the Rudderstack JSON adapter's RudderTypeAdapter (no registry serves the SDK): the
// type a JSON value is read as or written from, generic types included; the app only names it.
package com.rudderstack.rudderjsonadapter;

public abstract class RudderTypeAdapter<T> {
}
