/*
 * A marker annotation, itself annotated with a regex that matches a Java identifier.
 */
package app.annotation;

@RegexPattern("\\p{javaJavaIdentifierStart}\\p{javaJavaIdentifierPart}*")
public @interface IdentifierPattern {
}
