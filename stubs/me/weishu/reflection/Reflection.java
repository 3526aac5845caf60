// Stand-in for the hidden-API helper me.weishu.reflection.Reflection; not the vendor's code.
// Nothing here restricts hidden APIs, so unseal has nothing to lift and reports success (0).
package me.weishu.reflection;

import android.content.Context;

public class Reflection {

    public static int unseal(Context context) {
        return 0;
    }
}
