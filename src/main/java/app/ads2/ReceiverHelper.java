/*
 * Registers a broadcast receiver across Android versions, and returns null for a null context or
 * any thrown exception.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public class ReceiverHelper {
    public static Intent registerReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter, boolean z) {
        if (context == null) {
            return null;
        }
        try {
            // From API 33 a flag is required, and z picks RECEIVER_EXPORTED (2) or
            // RECEIVER_NOT_EXPORTED (4).
            return Build.VERSION.SDK_INT >= 33 ? context.registerReceiver(broadcastReceiver, intentFilter, z ? 2 : 4) : context.registerReceiver(broadcastReceiver, intentFilter);
        } catch (Exception e) {
            return null;
        }
    }


}
