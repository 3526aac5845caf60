package app.util6;

/**
 * Part class that ConstantsHolderA, a Kotlin multi-file facade, extends.
 */
public class HolderBaseA {
}
