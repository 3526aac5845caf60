package app.util6;

/**
 * Part class that ConstantsHolderB, a Kotlin multi-file facade, extends.
 */
public class HolderBaseB {
}
