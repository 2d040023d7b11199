package app.maps.bridge;

/**
 * An event of the map, as MapEventCallback receives it.
 */
public final class MapEvent {
}
