/*
 * Provides Hamcrest matchers for strings that are exactly empty, or else empty or null. The single
 * INSTANCE matches only "" and, being type-safe, rejects null. emptyOrNullMatcher wraps it in
 * anyOf with nullValue so that null is accepted too. The deprecated methods return the same two
 * matchers.
 */
package matchers;

import org.hamcrest.core.AnyOf;
import org.hamcrest.core.IsNull;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

public final class EmptyStringMatcher extends TypeSafeMatcher<String> {
    private static final EmptyStringMatcher INSTANCE = new EmptyStringMatcher();
    /**
     * Must stay after INSTANCE: static fields initialize in order, so swapping the two lines would
     * pass null into anyOf.
     */
    private static final Matcher<String> emptyOrNullMatcher = AnyOf.anyOf(IsNull.nullValue(), INSTANCE);

    private EmptyStringMatcher() {
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("an empty string");
    }

    @Override
    public boolean matchesSafely(String string) {
        // A whitespace-only string such as " " does not match, because only equality with "" is
        // tested.
        return string.equals("");
    }

    public static Matcher<String> emptyOrNullString() {
        return emptyOrNullMatcher;
    }

    public static Matcher<String> emptyString() {
        return INSTANCE;
    }

    @Deprecated
    public static Matcher<String> isEmptyOrNullString() {
        return EmptyStringMatcher.emptyOrNullString();
    }

    @Deprecated
    public static Matcher<String> isEmptyString() {
        return EmptyStringMatcher.emptyString();
    }
}
