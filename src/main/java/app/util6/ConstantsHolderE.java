/*
 * Extends HolderBaseE with no members; its private constructor prevents instantiation.
 */
package app.util6;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0713/\u09f3", "\u0713/\u37e5"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConstantsHolderE extends HolderBaseE {
    private ConstantsHolderE() {
    }
}
