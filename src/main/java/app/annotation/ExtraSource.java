package app.annotation;

/**
 * Marks a parameter whose value comes from outside, such as a Bundle of extras or an
 * AttributeSet. It has no retention, so it defaults to CLASS.
 */
public @interface ExtraSource {
}
