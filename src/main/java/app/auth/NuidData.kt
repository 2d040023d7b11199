/*
 * Gson target for JSON whose nuid key fills the nullable field.
 */
package app.auth

class NuidData {

    var nuid: String? = null
}
