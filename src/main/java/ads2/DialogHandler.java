/*
 * Contract for showing an identified dialog on an Activity and releasing it; the listener receives
 * a dialog id string with each result.
 */
package ads2;

import android.app.Activity;

public interface DialogHandler {
    void showDialog(Activity activity, int dialogId, String content, final DialogListener listener);
    void release();

    interface DialogListener {
        void onDialogResult(String dialogId, String eventInfo);
        void onDialogClose();
    }
}
