package com.renvolia.framework.base.player

import media.PlaybackBearer
import player.RetryPolicy

/**
 * Player
 */
abstract class BasePlayer<PConfig: RetryPolicy, BearerType : PlaybackBearer> : Player2<BearerType> {

    /**
     * Player configuration. Its type is fixed per player class by PConfig, so a config from
     * another player type will not compile here.
     */
    abstract var config: PConfig
}
