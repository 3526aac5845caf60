/*
 * A single-method predicate on a string, usable as a lambda.
 */
package app.ui3;

public interface TextMatcher {
    boolean matches(String text);
}
