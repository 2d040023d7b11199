/*
 * Reapplies the current service state and selection through TemplateAppCore's change handler.
 */
package com.renvolia.templateapp.core

internal suspend fun notifyServiceChanged() {
    TemplateAppCore.applyServiceChange(TemplateAppCore.serviceState, TemplateAppCore.serviceSelection)
}
