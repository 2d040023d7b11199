package com.renvolia.framework.player.exo.common

/**
 * Which ads loader an ExoPlayer-backed player would attach to streams that carry an
 * "ad_tag_url" extra.
 */
enum class AdsLoaderProviderType {
    /**
     * The only value; PlayerHelper holds the type as nullable.
     */
    IMA
}
