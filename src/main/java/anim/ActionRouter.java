package anim;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

/**
 * 底部 Tab 红点动画：key 为 "shake" 时左右摆动，其余为缩放跳动；repeat 为 true 时一直重复。
 */
public class ActionRouter {

    private final boolean repeat;
    private String key;
    private ObjectAnimator animator;

    public ActionRouter(Context context, boolean repeat) {
        this.repeat = repeat;
    }

    public ActionRouter withKey(String key) {
        this.key = key;
        return this;
    }

    public void show(View view) {
        cancel();
        if ("shake".equals(key)) {
            animator = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, -12f, 0f);
        } else {
            animator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f, 1f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f, 1f));
        }
        animator.setDuration(600);
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        animator.start();
    }

    public void cancel() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
