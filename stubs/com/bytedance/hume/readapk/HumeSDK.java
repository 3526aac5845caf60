// Stand-in for the Hume channel reader (com.bytedance.hume.readapk.HumeSDK); not the vendor's code.
// No channel is written into the APKs built here, so there is none to read: the answer is "".
package com.bytedance.hume.readapk;

import android.content.Context;

public class HumeSDK {

    public static String getChannel(Context context) {
        return "";
    }
}
