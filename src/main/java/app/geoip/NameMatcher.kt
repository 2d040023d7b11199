package app.geoip

import app.common.CodeTable

/**
 * Tells whether the given value, upper-cased, equals one of the known codes.
 */
abstract class NameMatcher {
    companion object {
        @JvmStatic
        fun isKnownCode(maybeCode: String?): Boolean {
            // A null input never matches, because a null uppercase() result compares unequal to
            // every known name.
            return (CodeTable.codes(32).any {
                CodeNames[it] == maybeCode?.uppercase()
            })
        }
    }
}
