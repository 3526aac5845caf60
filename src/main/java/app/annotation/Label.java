/*
 * An annotation carrying one required string value, with the default CLASS retention.
 */
package app.annotation;

public @interface Label {
    String value();
}
