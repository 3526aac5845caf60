package app.meta;

/**
 * Part class that ConfigFacade, a Kotlin multi-file facade, extends.
 */
public class ConfigFacadePart {
}
