/*
 * Final ProxyBase subclass whose private constructor blocks instantiation from other classes.
 */
package ads.proxy;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u2133/\u1119", "\u2133/\u0811"}, d2 = {}, k = 4, mv = {1, 4, 0})
public final class GeneralUtilsProxy extends ProxyBase {

    private GeneralUtilsProxy() {

    }
}
