/*
 * Declares ActivityHelper as a final subclass with Kotlin metadata, whose private constructor
 * stops any code outside it from creating instances.
 */
package app.hooks;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u14c2/\u0f5c", "\u14c2/\u0909", "\u14c2/\u0e04"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class LifecycleHook extends ActivityHelper {
    private LifecycleHook() {
    }
}
