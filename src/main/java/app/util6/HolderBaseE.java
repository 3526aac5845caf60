package app.util6;

/**
 * Part class that ConstantsHolderE, a Kotlin multi-file facade, extends.
 */
public class HolderBaseE {
}
