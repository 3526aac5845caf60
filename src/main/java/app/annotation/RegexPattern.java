package app.annotation;

/**
 * The regular expression a marked annotation's values follow. It has no retention, so it defaults
 * to CLASS.
 */
public @interface RegexPattern {
    String value();
}
