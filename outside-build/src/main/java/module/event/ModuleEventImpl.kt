/*
 * Holds one ad module event in read-only properties; type and manager are required, while ad,
 * extra data and error default to null.
 */
package module.event

import com.ad.core.adBaseManager.AdEvent
import module.base.AdBaseManagerForModules
import module.base.AdInfo
import module.base.ModuleEvent

data class ModuleEventImpl(
    override val type: AdEvent.Type,
    override val adBaseManagerForModules: AdBaseManagerForModules,
    override val ad: AdInfo? = null,
    override val extraAdData: Map<String, Any>? = null,
    override val error: Error? = null
) : ModuleEvent
