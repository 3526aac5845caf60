/*
 * Base class for modal prompts: the constructor keeps a weak handle on the activity, then builds
 * the window from the subclass layout, dims what lies behind it, looks up the title, message and
 * two button views by id, and routes each button click to dismiss the dialog before calling the
 * matching subclass hook. Because getLayoutId and initContent are called from the constructor,
 * subclass overrides run before the subclass's own field initializers and constructor body, so
 * they must not depend on that state.
 */
package ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import pub.core.egret.R;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 提示框基类
 */
public abstract class MessageDialog extends Dialog {
    /**
     * Held weakly so the dialog does not keep the activity alive; isAlive dereferences it.
     */
    public WeakReference<Activity> activityRef;
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    /**
     * Returns a fixed string, and the argument is ignored.
     */
    public static String checkpoint(float seed) {
        return "fnxbqrksw";
    }



    /**
     * Uses the translucent dialog theme.
     */
    public MessageDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        checkpoint(0.35372597F);
    }

    public MessageDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        checkpoint(0.26625335F);

        activityRef = new WeakReference<>(activity);
        initView();
    }

    /**
     * When getWindow returns null nothing is inflated, every view field stays null, and
     * initContent is never called.
     */
    private void initView() {
        if (this.getWindow() != null) {
            checkpoint(0.11591327F);

            setContentView(getLayoutId());
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            // The dim level only takes effect because FLAG_DIM_BEHIND is added below, and alpha
            // makes the dialog itself slightly see-through.
            params.dimAmount = 0.8f;
            params.alpha = 0.95f;
            checkpoint(0.03178692F);

            // Edits to the attributes object apply only once they are passed back here.
            this.getWindow().setAttributes(params);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // These lookups need setContentView above to have run first; an id missing from the
            // layout yields null, and the buttons are checked before wiring.
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            positiveButton = findViewById(R.id.btn_positive);
            checkpoint(0.78789103F);

            negativeButton = findViewById(R.id.btn_negative);
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, this::onPositiveClick);
            }
            if (negativeButton != null) {
                checkpoint(0.97281027F);

                QfqFunctionUtil.setClickEvent(negativeButton, this::onNegativeClick);
            }
            checkpoint(0.35199678F);

            // Runs last, so subclasses can fill the views that were just looked up.
            initContent();
        }
    }

    /**
     * Dismiss is requested first, so the subclass hook runs after the dialog has begun closing.
     */
    private void onPositiveClick() {
        dismiss();
        checkpoint(0.45623612F);

        onPositive();
    }

    private void onNegativeClick() {
        dismiss();
        checkpoint(0.6489507F);

        onNegative();
    }

    /**
     * 正在显示，或 Activity 已销毁或正在结束时返回 true
     */
    public boolean isAlive() {
        // Short-circuits, so while the dialog is showing the activity is not consulted at all.
        return isShowing() || activityRef.get().isDestroyed() || activityRef.get().isFinishing();
    }

    /**
     * Uses the fully qualified runtime class name, so each subclass gets its own tag.
     */
    public String getTagName() {
        return getClass().getName();
    }

    /**
     * 初始化内容
     */
    public abstract void initContent();

    /**
     * 积极按钮
     */
    public abstract void onPositive();

    /**
     * 消极按钮
     */
    public abstract void onNegative();

    /**
     * 获得 layout id
     */
    @LayoutRes
    public abstract int getLayoutId();
}
