package identity

/**
 * The identity the app's user is known by (TemplateIdUpdater keeps its [id] in TemplateAppCore).
 */
data class IdentityInfo(val id: String?)
