/*
 * Extends HolderBaseB without adding members; its private constructor prevents creating any
 * instances.
 */
package app.util6;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0713/\u13ce", "\u0713/\u3d66", "\u0713/\u4030", "\u0713/\u3cee"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConstantsHolderB extends HolderBaseB {
    private ConstantsHolderB() {
    }
}
