/*
 * Extends HolderBaseD with no members of its own, carrying only Kotlin Metadata; the private
 * constructor blocks instantiation.
 */
package app.util6;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0713/\u3ae9", "\u0713/\u1d1b", "\u0713/\u0d27", "\u0713/\u146e", "\u0713/\u3e4c", "\u0713/\u1f0d", "\u0713/\u16c2", "\u0713/\u3055", "\u0713/\u4081", "\u0713/\u1768"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConstantsHolderD extends HolderBaseD {
    private ConstantsHolderD() {
    }
}
