package app.infoholder;

/**
 * Part class that AppInfoHolder, a Kotlin multi-file facade, extends.
 */
public class AppInfoHolderBase {
}
