package com.renvolia.framework.base.player

import com.renvolia.framework.base.media.BaseBearer
import com.renvolia.framework.base.media.PlayerConfig

/**
 * Player
 */
abstract class BasePlayer<PConfig: PlayerConfig, BearerType : BaseBearer> : Player2<BearerType> {

    // player configuration
    abstract fun setConfig(config: PConfig)
    /**
     * Config type is fixed per player class by PConfig, so a config from another player type will
     * not compile here.
     */
    abstract fun getConfig(): PConfig
}
