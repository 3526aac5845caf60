/*
 * Shows a tip message in a PopupWindow built from the popup_permission_tip layout. The constructor
 * prepares the window once. show places it at the top of the anchor's window, optionally with new
 * text, and dismiss hides it. The getDelay and isSupported calls return constants that are
 * discarded.
 */
package app.ui3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import host.app.core.R;

import vch.qqf.common.utils.QfqStringUtil;

public class PermissionTipPopup {
    private WeakReference contextRef;
    public View contentView;
    private PopupWindow popupWindow;
    private TextView messageView;

    public PermissionTipPopup(Context context, int width, int height) {
        getDelay();
        // The context is held only through a weak reference, so the popup does not keep it
        // reachable.
        this.contextRef = new WeakReference<>(context);
        // Inflated with no parent; the popup window is sized by the width and height arguments
        // instead.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.popup_permission_tip, null);
        this.popupWindow = new PopupWindow(this.contentView, width, height);
        this.popupWindow.setFocusable(true);
        getDelay();
        this.popupWindow.setOutsideTouchable(true);
        this.messageView = (TextView) this.contentView.findViewById(R.id.tv_tips);
    }

    public PopupWindow getPopupWindow() {
        return this.popupWindow;
    }

    public void show(View anchor, String message) {
        // Returns quietly when there is no window or it is already showing, so repeated show calls
        // never open a second popup.
        if (this.popupWindow == null) {
            return;
        }
        if (this.popupWindow.isShowing()) {
            return;
        }
        // When the message is reported empty, the view keeps the text from the layout or from an
        // earlier call.
        if (!QfqStringUtil.isStringEmpty(message) && this.messageView != null) {
            getDelay();
            this.messageView.setText(message);
        }
        this.popupWindow.setBackgroundDrawable(null);
        // 48 is Gravity.TOP, so with zero offsets the popup sits at the top of the window that
        // holds the anchor.
        this.popupWindow.showAtLocation(anchor, 48, 0, 0);
        isSupported();
    }

    public void dismiss() {
        if (this.popupWindow == null) {
            return;
        }
        isSupported();
        // Only a showing popup is dismissed, so calling dismiss twice is harmless.
        if (!this.popupWindow.isShowing()) {
            return;
        }
        this.popupWindow.dismiss();
    }

    public static boolean isSupported() {
        return false;
    }

    public static long getDelay() {
        return -6447610350528450252L;
    }
}
