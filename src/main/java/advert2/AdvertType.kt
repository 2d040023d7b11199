package advert2

/**
 * The kind of advert a request asks for; each advert provider lists its own kinds as an enum
 * implementing this.
 */
interface AdvertType
