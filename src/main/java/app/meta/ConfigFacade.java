/*
 * Final class with a private constructor that adds no members to ConfigFacadePart.
 */
package app.meta;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u2d8a/\u0909", "\u2d8a/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class ConfigFacade extends ConfigFacadePart {
    private ConfigFacade() {
    }
}
