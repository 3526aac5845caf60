package internal.meta;

/**
 * Part class that MetadataHolder, a Kotlin multi-file facade, extends.
 */
public class ResourceReleaser {
}
