/*
 * Implements the runtime's native interface by formatting each incoming JS message with the name
 * given at construction, as "name: [data]".
 */
package app.bridge;

import java.util.Locale;

import org.egret.runtime.launcherInterface.INativePlayer;

public class ValueChecker implements INativePlayer.INativeInterface {

    private static final String TAG = "\u0f5c";

    private String name;

    public static double getBaseline(){
        return 0.33061956149513627;
    }
    public ValueChecker(String name) {
        getBaseline();
        this.name = name;
    }

    @Override
    public void callback(String jsData) {
        String text = String.format(Locale.getDefault(), "%s: [%s]", name, jsData);
        getBaseline();
    }

}
