/*
 * Callback that stores each received identity's id in TemplateAppCore.identityId.
 */
package com.renvolia.templateapp.core

import identity.IdentityInfo

internal object TemplateIdUpdater : (IdentityInfo) -> Unit {
    override fun invoke(value: IdentityInfo) {
        TemplateAppCore.identityId = value.id
    }
}
