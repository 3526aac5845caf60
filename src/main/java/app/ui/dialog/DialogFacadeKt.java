/*
 * Non-instantiable final class that declares no members of its own, so everything it offers is
 * inherited from AdConfigProvider.
 */
package app.ui.dialog;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u3948/\u0f5c", "\u3948/\u0909"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class DialogFacadeKt extends AdConfigProvider {
    private DialogFacadeKt() {
    }
}
