package app.main;

/**
 * Part class that AppMain, a Kotlin multi-file facade, extends.
 */
public class AppMainPart {
}
