/*
 * Declares a final subclass of AppInfoHolderBase whose only constructor is private, so no outside
 * code can create an instance.
 */
package app.infoholder;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u0e0b/\u3cd5", "\u0e0b/\u3ab7", "\u0e0b/\u1740", "\u0e0b/\u13ce"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class AppInfoHolder extends AppInfoHolderBase {
    private AppInfoHolder() {
        super();
    }
}
