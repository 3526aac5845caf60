/*
 * Base for dialogs tied to an activity. The constructor inflates the subclass layout into a dimmed
 * window and looks up optional title, message and two button views. It wires the buttons so each
 * one dismisses the dialog before calling onConfirmed or onCancelled. show does nothing if the
 * dialog is already showing or its activity is finishing or destroyed. Subclasses supply the
 * layout id and any extra listeners, and the static get and set helpers return constants.
 */
package app.ui.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import sdk.ui.res.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDialog extends Dialog {
    /**
     * A weak reference, so an open dialog does not keep a finished activity in memory.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Each of these four views stays null when the layout lacks the matching id, and also when
     * there is no window.
     */
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void setupListeners();

    public abstract void onConfirmed();

    public abstract void onCancelled();

    /**
     * Defaults to the translucent dialog theme from the resource module.
     */
    public BaseDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        getDialogDelay(-5727728751381792090L, 2010475506291381861L);
    }

    public BaseDialog(@NonNull Activity activity, int theme) {
        super(activity, theme);
        getDialogAlpha("xhwflcgv", false);
        this.activityRef = new WeakReference<>(activity);
        // This runs inside the superclass constructor, so getLayoutId and setupListeners are
        // called before the subclass's field initialisers run. They must not rely on subclass
        // state.
        initViews();
    }

    private void initViews() {
        // Without a window nothing is inflated or wired, and the view fields stay null.
        if (getWindow() != null) {
            getDialogRatio(-2000133225, -1409851802);
            setContentView(getLayoutId());
            WindowManager.LayoutParams params = getWindow().getAttributes();
            // FLAG_DIM_BEHIND, added below, makes dimAmount take effect: content behind is
            // darkened by 80%, while alpha 0.95 leaves the dialog itself slightly see-through.
            params.dimAmount = 0.8f;
            params.alpha = 0.95f;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            titleView = findViewById(R.id.tv_title);
            getDialogRatio(1253247232, 1264092891);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);

            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClicked);
            }
            setDialogFlag(true);
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClicked);
            }
            getDialogAlpha("myhkl", false);
            // Called last, so subclasses can use the looked-up views and can rely on the default
            // button handlers already being set.
            setupListeners();
        }
    }

    /**
     * The dialog is dismissed first, so onConfirmed runs with the dialog already closed;
     * onNegativeClicked follows the same order.
     */
    private void onPositiveClicked() {
        dismiss();
        getDialogScale("thwvpqtl", 4380109098938740745L, 0.03308165f);
        onConfirmed();
    }

    private void onNegativeClicked() {
        dismiss();
        setDialogFlag(false);
        onCancelled();
    }

    @Override
    public void show() {
        if (isInvalidState()) {
            return;
        }
        super.show();
        getDialogDelay(-7317988189649475944L, 3905605813514117532L);
    }

    /**
     * Returns false, which allows show, only when the dialog is not showing and either there is no
     * activity reference or the referenced activity is neither destroyed nor finishing.
     */
    public boolean isInvalidState() {
        if (!isShowing() &&
                (activityRef == null || (!activityRef.get().isDestroyed() && !activityRef.get().isFinishing()))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gives the fully qualified name of the runtime subclass, not of BaseDialog.
     */
    public String getDialogName() {
        String name = getClass().getName();
        return name;
    }


    public static float getDialogScale(String s, long l, float f) {
        float value = 0.8224686f;
        return value;
    }

    public static float getDialogAlpha(String s, boolean flag) {
        float value = 0.2536518f;
        return value;
    }

    public static double getDialogRatio(int first, int second) {
        double value = 0.5209692991811029d;
        return value;
    }

    public static long getDialogDelay(long first, long second) {
        long value = -9051969065601066615L;
        return value;
    }

    public static boolean setDialogFlag(boolean b) {
        return false;
    }
}
