package media

/**
 * A bearer for media on the device (a downloaded episode, a content URI) rather than on the
 * network: played by the local player, never sent to a cast device.
 */
interface LocalBearer : PlaybackBearer
