package app.ui.dialog;

/**
 * Part class that DialogFacadeKt, a Kotlin multi-file facade, extends.
 */
public class AdConfigProvider {
}
