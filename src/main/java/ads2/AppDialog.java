/*
 * Contract for showing a dialog on an Activity and dismissing it, with DialogCallback reporting
 * result events and closing.
 */
package ads2;

import android.app.Activity;

public interface AppDialog {
    void show(Activity activity, int dialogId, String content, final DialogCallback callback);
    void dismiss();

    interface DialogCallback {

        void onDialogResult(String eventInfo);

        void onDialogClose();
    }
}
