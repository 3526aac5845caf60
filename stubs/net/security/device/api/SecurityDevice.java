// Stand-in for the device-security SDK (net.security.device.api.SecurityDevice); not the vendor's code.
// init succeeds (code 10000, the success code the app checks) on the main looper; the token is
// computed from the device: the SHA-256 of its ANDROID_ID and the app's SDK key, in hex.
package net.security.device.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class SecurityDevice {
    private static final int CODE_SUCCESS = 10000;
    private static final SecurityDevice instance = new SecurityDevice();

    private Context context;
    private String key;

    public static SecurityDevice getInstance() {
        return instance;
    }

    public void init(Context context, String key, final SecurityInitListener listener) {
        synchronized (this) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.key = key;
        }
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitFinish(CODE_SUCCESS);
            }
        });
    }

    /** null before init. */
    public synchronized SecurityToken getDeviceToken() {
        if (context == null) {
            return null;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = (androidId == null ? "" : androidId) + "|" + (key == null ? "" : key);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return new SecurityToken(hex.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
