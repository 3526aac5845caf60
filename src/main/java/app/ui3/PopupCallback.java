/*
 * Defines the callback for a popup's outcome. onResult delivers three strings, and onStateChanged
 * reports one of the STATE_ codes, ranging from STATE_IDLE (0) to STATE_TIMEOUT (5).
 */
package app.ui3;

public interface PopupCallback {
    public static final int STATE_ABORTED = 4;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_TIMEOUT = 5;

    void onResult(String arg, String value, String str);

    void onStateChanged(int state);
}
