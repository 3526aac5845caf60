/*
 * Extends HolderBaseA with no members; the private constructor prevents creating instances.
 */
package app.util6;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0713/\u421e", "\u0713/\u118a", "\u0713/\u3712"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConstantsHolderA extends HolderBaseA {
    private ConstantsHolderA() {
    }
}
