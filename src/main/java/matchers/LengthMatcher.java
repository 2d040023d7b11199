/*
 * Matches a CharSequence by its length. featureValueOf extracts the length and an inner Integer
 * matcher checks it; the int overload wraps the number in equalTo.
 */
package matchers;

import org.hamcrest.FeatureMatcher;
import org.hamcrest.Matcher;

public class LengthMatcher extends FeatureMatcher<CharSequence, Integer> {
    public static Matcher<CharSequence> hasLength(int expectedLength) {
        return LengthMatcher.hasLength(org.hamcrest.core.IsEqual.equalTo((Object)expectedLength));
    }

    public static Matcher<CharSequence> hasLength(Matcher<? super Integer> lengthMatcher) {
        return new LengthMatcher(lengthMatcher);
    }

    @Override
    protected Integer featureValueOf(CharSequence actual) {
        return actual.length();
    }

    public LengthMatcher(Matcher<? super Integer> lengthMatcher) {
        // The two strings label the feature in description and mismatch messages.
        super(lengthMatcher, "a CharSequence with length", "length");
    }
}
