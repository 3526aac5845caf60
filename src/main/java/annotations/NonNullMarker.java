package annotations;

/**
 * Marks a parameter that must not be null. It has no retention, so it defaults to CLASS.
 */
public @interface NonNullMarker {
}
