package app.util6;

/**
 * Part class that ConstantsHolderC, a Kotlin multi-file facade, extends.
 */
public class HolderBaseC {
}
