package app.util6;

/**
 * Part class that ConstantsHolderD, a Kotlin multi-file facade, extends.
 */
public class HolderBaseD {
}
