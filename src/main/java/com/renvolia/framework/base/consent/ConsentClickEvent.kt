/*
 * Names the kinds of consent click: accept all, reject all, custom, or unknown.
 */
package com.renvolia.framework.base.consent

@Suppress("unused")
enum class ConsentClickEvent {
    UNKNOWN,
    ACCEPT_ALL,
    REJECT_ALL,
    CUSTOM
}
