/*
 * Holds a consent banner's four text fields, each defaulting to empty.
 */
package app.consent2

data class Banner (
    val title: String = "",
    val sectionTitle: String = "",
    val description: String = "",
    val confirm: String = ""
)
