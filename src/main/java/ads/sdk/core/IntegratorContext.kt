/*
 * Describes the host's content player, break position and ad type, as held by
 * ContextHolder.integratorContext.
 */
package ads.sdk.core

import com.ad.core.adFetcher.model.Ad
import com.ad.core.macro.BreakPosition
import com.obleno.common.AdPlayer

interface IntegratorContext {
    var contentPlayer: AdPlayer
    var breakPosition: BreakPosition
    var adType: Ad.AdType?
}
