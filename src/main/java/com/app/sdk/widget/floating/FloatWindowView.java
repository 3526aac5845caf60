/*
 * Makes a floating ball that the user drags within its parent and that slides to the nearer side
 * edge when released. On a press, onTouchEvent records the start point and time, refreshes the
 * movement bounds and stops any running slide. Moves then shift the view by each new finger delta,
 * clamped to those bounds. On release, snapToEdge animates the view horizontally, and a short,
 * nearly still press also calls the listener given to setClickListener. The press fields, bounds
 * and animator are shared across these steps, so a down event must come first to seed them.
 */
package com.app.sdk.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.sdk.R;

/**
 * 说明：拖动悬浮球
 **/
public class FloatWindowView extends FrameLayout {

    // 按下时 原始坐标
    private float downRawX, downRawY;

    // 上次 原始坐标
    private float lastRawX, lastRawY;

    // 在父布局内可移动到的最大坐标
    private int maxX, maxY;

    // 贴边动画
    private ValueAnimator animator;

    // 点击才生效的变量-------------
    private long downTime;
    /**
     * A release counts as a click only if it comes within this many milliseconds of the press.
     */
    private final long clickTimeout = 500;
    private OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    /**
     * 根据动画变化
     *
     * @param startX 动画启动时的位置X
     */
    private void moveByAnimation(float startX, ValueAnimator animator) {
        // The animated value is an offset added to the x captured when the slide began, not an
        // absolute position.
        float value = (float) animator.getAnimatedValue();
        setX(startX + value);
    }

    private void snapToEdge() {
        float startX = getX();
        float endX;
        // 判断最终贴边时，到达左边还是右边
        endX = startX < maxX / 2f ? -startX : maxX - startX;
        animator = ValueAnimator.ofFloat(0, endX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> moveByAnimation(startX, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listeners and nulls the field at the end, so the next press's
                // cancelAnimator has nothing left to stop.
                cancelAnimator();
            }
        });
        animator.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void moveWithTouch(MotionEvent event) {
        float curRawX = event.getRawX();
        float curRawY = event.getRawY();

        // 计算和上一次触摸位置的偏移，作为即将移动的偏移
        float offestX = curRawX - lastRawX;
        float offestY = curRawY - lastRawY;

        // 计算目标位置
        float targetX = getX() + offestX;
        float targetY = getY() + offestY;

        // 边界控制
        if (targetX < 0) {
            targetX = 0;
        } else if (targetX > maxX) {
            targetX = maxX;
        }

        if (targetY < 0) {
            targetY = 0;
        } else if (targetY > maxY) {
            targetY = maxY;
        }
        setX(targetX);
        setY(targetY);

        // 记录当前坐标
        lastRawX = curRawX;
        lastRawY = curRawY;
    }

    /**
     * The maximum coordinates are the parent's size minus this view's size. Without a parent they
     * keep their old values, which start at 0.
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            // 支持在父布局内移动，控制宽高
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                // Bounds are recomputed on every press so that a resized parent is respected.
                // Cancelling a running slide lets the drag start from the view's current position.
                updateBounds();
                cancelAnimator();
                break;
            case MotionEvent.ACTION_MOVE:
                moveWithTouch(event);
                break;
            case MotionEvent.ACTION_UP:
                // The slide runs on every release, taps included, so a tapped ball also moves to
                // an edge.
                snapToEdge();

                if (System.currentTimeMillis() - downTime <= clickTimeout) {
                    float upRawX = event.getRawX();
                    float upRawY = event.getRawY();

                    // Both axes must stay within 20 pixels of the press point in raw screen
                    // coordinates for the release to count as a click.
                    if (Math.abs(upRawX - downRawX) <= 20 && Math.abs(upRawY - downRawY) <= 20) {
                        if (clickListener != null) {
                            clickListener.onClick(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Returns true for every action so that the view keeps receiving the move and up events of
        // the gesture.
        return true;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
