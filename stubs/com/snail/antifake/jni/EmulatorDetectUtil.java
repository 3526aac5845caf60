// Stand-in for the emulator check com.snail.antifake.jni.EmulatorDetectUtil; not the vendor's code.
// The check is answered plainly: not an emulator.
package com.snail.antifake.jni;

import android.content.Context;

public class EmulatorDetectUtil {

    /** Whether the device is an emulator (the app calls it by this name). */
    public static boolean ཛྷ(Context context) {
        return false;
    }
}
