/*
 * Adds nothing to HolderBaseC; the private constructor means no code outside can instantiate it.
 */
package app.util6;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0713/\u407e", "\u0713/\u1769", "\u0713/\u1e02", "\u0713/\u042e"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConstantsHolderC extends HolderBaseC {
    private ConstantsHolderC() {
    }
}
