/*
 * Matches strings against a regular expression that must cover the whole string, because
 * matchesSafely uses matches rather than find. For example, the pattern "a+" matches "aaa" but not
 * "baa".
 */
package matchers;

import java.util.regex.Pattern;

import org.hamcrest.Description;
import org.hamcrest.Matcher;
import org.hamcrest.TypeSafeMatcher;

public class PatternMatcher
extends TypeSafeMatcher<String> {
    private final Pattern pattern;

    public PatternMatcher(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public void describeTo(Description description) {
        description.appendText("a string matching the pattern '" + this.pattern + "'");
    }

    @Override
    protected boolean matchesSafely(String string) {
        return this.pattern.matcher(string).matches();
    }

    /**
     * Compiles the regex on every call, so an invalid regex throws PatternSyntaxException here
     * rather than at match time.
     */
    public static Matcher<String> matchesPattern(String regex) {
        return new PatternMatcher(Pattern.compile(regex));
    }

    public static Matcher<String> matchesPattern(Pattern pattern) {
        return new PatternMatcher(pattern);
    }
}
