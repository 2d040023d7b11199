package com.renvolia.templateapp.autmotiveservicelib.service

// Utility fun for converting map as string back to a map
fun String.toStringMap(): Map<String, String> =
    this.replace("{", "").replace("}", "").split(", ").filter { it.isNotEmpty() }.associate {
        // Assumes "{k=v, k2=v2}" form. A value containing "=" is truncated, a piece without "="
        // throws, and a later duplicate key replaces an earlier one.
        it.split("=").let {
            it[0] to it[1]
        }
    }
