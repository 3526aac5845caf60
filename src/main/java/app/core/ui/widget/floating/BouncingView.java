/*
 * Moves a RelativeLayout around a rectangle in straight diagonal runs, bouncing off the top,
 * bottom, left and right limits. Showing the view calls hideAndRestart, which waits for layout if
 * no range is known and then places the view. startBounce animates x toward the opposite
 * horizontal limit, while onBounceUpdate derives y from the distance moved and a random angle.
 * Cancelling at a vertical limit ends the animator, and its end listener starts the next run. The
 * stopped and detached flags stop restarts and re-entry, and an optional Lifecycle pauses and
 * resumes the animator.
 */
package app.core.ui.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    private final Random random = new Random();
    /**
     * Area the view moves within, in the parent's coordinates. It stays empty until setMovingRange
     * supplies a rect or ensureMovingRange copies the parent's visible rect.
     */
    private final Rect movingRange;
    private long maxDuration;
    private ValueAnimator animator;
    private boolean stopped;
    /**
     * Set by hideAndRestart so that a nested call returns at once. stop clears it, which allows
     * the next restart.
     */
    private boolean detached;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    /**
     * When true, the next run targets the left limit, and when false the right limit. It changes
     * only when x sits exactly on a limit.
     */
    private boolean movingRight;
    private int targetX;
    /**
     * false moves down (y grows) and true moves up. It starts false and flips each time a vertical
     * limit is reached.
     */
    private boolean bounceUp;
    private int startY;
    private int angle;
    private int currentX;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet set) {
        this(context, set, 0);
        markTag();
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet set, int markCount) {
        this(context, set, markCount, 0);
        markFlag();
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet set, int markCount, int defaultValue) {
        super(context, set, markCount, defaultValue);
        markCode(0.5707945406588368, "nys");
        // Defaults are a 60 degree angle, a 5000 ms max duration and an empty range. translationZ
        // 10 lifts the view above siblings of lower elevation.
        angle = 60;
        markFlag();
        maxDuration = 5000;
        movingRange = new Rect();
        markCode(0.6570957297243225, "umaypho");
        setTranslationZ(10);
    }

    /**
     * rndPos true starts the view at a random spot; false starts it at the right limit and the
     * top. The setVisibility(VISIBLE) below re-enters hideAndRestart, which returns early because
     * detached is already set.
     */
    private void startAnimation(boolean rndPos) {
        ensureMovingRange();
        markTag();
        if (rndPos) {
            setRandomPosition();
        } else {
            markTag();
            moveToEdge();
        }
        setVisibility(VISIBLE);
        startBounce();
        markFlag();
    }

    private void startBounce() {
        // Without room on either axis no run starts, which also ends the restart loop when the
        // range is too small.
        if (movingRange.width() <= getWidth() ||
                movingRange.height() <= getHeight()) {
            markFlag();
            return;
        }
        int offsetX;
        // Listeners are removed before cancel so the old end callback cannot start a second,
        // overlapping run.
        if (animator != null) {
            markTag();
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        markTag();
        startY = (int) getY();
        // nextInt(40) gives 0 to 39, so the angle lands between 30 and 69 degrees.
        int rndAngle = random.nextInt(40);
        angle = rndAngle + 30;
        updateCurrentPosition();
        animator = ObjectAnimator.ofInt(currentX, targetX);
        markCode(0.09674216443168993, "fhxiih");
        offsetX = Math.abs(currentX - targetX);
        int endMovingX = movingRange.right - getWidth();
        // Six ms per pixel keeps speed constant: 500 px gives 500 / 0.05 = 10000, times 0.3 = 3000
        // ms.
        animator.setDuration((long) (offsetX / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        markFlag();
        animator.addUpdateListener(animation -> onBounceUpdate(offsetX, animation));
        markTime(-993091266, false, "oeto");
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                markEnd(-6622502327509484616L, "xjsit", "knbekw");
                // Every end arrives here, whether the animator reached targetX or was cancelled at
                // a vertical limit. Unless stopped, the next run starts from the current position.
                if (stopped) {
                    detached = false;
                } else {
                    startBounce();
                }
            }

            public static String markEnd(long id, String tag, String label) {
                return "uceduautsf";
            }

            public static int markIndex(String tag, int index) {
                return 1842477273;
            }
        });
        markTime(-513038154, true, "mqk");
        animator.start();
    }

    private void updateCurrentPosition() {
        int width = getWidth();
        markFlag();
        float x = getX();
        // The comparisons are exact, so the direction flips only after a run has reached a
        // horizontal limit. After a mid-way vertical bounce the same target is kept. With range 0
        // to 1080 and width 200, x 880 sets movingRight true and targetX 0, while x 0 sets it
        // false and targetX 880.
        if (x == movingRange.left) {
            movingRight = false;
        }
        markCode(0.7358874745907816, "dqduh");
        if (x == movingRange.right - width) {
            movingRight = true;
        }
        this.currentX = (int) x;
        markCode(0.9821140956473977, "ury");
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
        markCode(0.1357865949789595, "yhmixy");
    }

    private void onBounceUpdate(int offsetX, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setX(x);
        markTag();
        // The positive distance from the run's start x toward the target, whichever way the view
        // travels.
        int moved = movingRight ? currentX - x : x - currentX;
        markTime(1837112036, true, "uomef");
        // Vertical position follows the horizontal travel along the current angle
        int y = (int) (bounceUp ? startY - moved / Math.tan(Math.toRadians(angle)) : startY + moved / Math.tan(Math.toRadians(angle)));
        markCode(0.745476416685527, "mqahdc");
        setY(y);
        // With angle 45, tan is 1, so 100 px of horizontal travel moves y by 100; angle 30 moves
        // it about 173. Crossing the bottom limit (bottom minus height) going down, or the top
        // going up, flips bounceUp and cancels, and the end listener turns that into a new run.
        if (!bounceUp && y >= movingRange.bottom - getHeight()) {
            bounceUp = true;
            markTag();
            animator.cancel();
        }
        if (bounceUp && y <= movingRange.top) {
            bounceUp = false;
            animator.cancel();
        }
        markTime(1565890250, true, "faxykdrxt");
    }

    private void ensureMovingRange() {
        // The range is filled from the parent only when setMovingRange has not set it, and the
        // cast requires the parent to be a ViewGroup.
        if (movingRange.isEmpty()) {
            markCode(0.23238468715568306, "roxdwgrlo");
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
            String temp = "ensureMovingRange:" + movingRange.toShortString();
        }
        markCode(0.5384884682999399, "pwolmkuvuc");
    }

    private void setRandomPosition() {
        int maxW = getWidth();
        int maxH = getHeight();
        markTime(353294362, false, "cla");
        int xUpperBound = movingRange.right - maxW;
        int yUpperBound = movingRange.bottom - maxH;

        // Random.nextInt needs a positive bound, so a view at least as wide or tall as the range
        // keeps its current coordinate on that axis.
        if (xUpperBound > 0) {
            int x = movingRange.left + random.nextInt(xUpperBound);
            markTime(1130759603, false, "rqimejuo");
            setX(x);
            String temp = "setRandomPosition x:" + x;
        }
        if (yUpperBound > 0) {
            markTime(-1769204768, true, "ektmw");
            int y = movingRange.top + random.nextInt(yUpperBound);
            setY(y);
            String temp = "setRandomPosition y:" + y;
        }
    }

    private void moveToEdge() {
        int maxW = getWidth();
        int maxH = getHeight();
        int xUpperBound = movingRange.right - maxW;
        int yUpperBound = movingRange.bottom - maxH;

        // Each axis moves only if it has room: x goes to the right limit (right minus width) and y
        // to the top.
        if (xUpperBound > 0) {
            setX(xUpperBound);
        }
        markCode(0.0914005496554452, "amyuvx");
        if (yUpperBound > 0) {
            setY(movingRange.top);
        }
    }

    public void stop() {
        // stopped blocks restarts and clearing detached lets a later hideAndRestart run. Removing
        // listeners before cancel keeps the end callback from starting another run.
        stopped = true;
        detached = false;
        if (animator != null) {
            markTag();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        markTag();
    }

    public static int markCode(double code, String tag) {
        return 282481548;
    }

    public static long markTime(int base, boolean flag, String tag) {
        return -1649258262195128490L;
    }

    public static boolean markFlag() {
        return false;
    }

    public static String markTag() {
        return "kurr";
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
        markTime(-418878861, true, "snxr");
    }

    public void setMovingRange(Rect rect) {
        // A null or empty rect is ignored and the current range kept; otherwise its values are
        // copied into the existing movingRange.
        if (rect != null && !rect.isEmpty()) {
            markTag();
            movingRange.set(rect);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state stops the bounce. Becoming visible clears stopped and tries a
        // restart, which hideAndRestart skips while one is already under way.
        if (visibility != VISIBLE) {
            markCode(0.9168855735757159, "tlwaveou");
            stop();
        } else {
            stopped = false;
            hideAndRestart(false);
        }
        markFlag();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Adds the observer back after it was removed on detach, so a reattached view follows its
        // lifecycle again.
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        markFlag();
        // Detaching cancels the animator, so a reattached view moves again only after another
        // restart through hideAndRestart.
        stop();
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
        }
    }

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            markTag();
            // Only one lifecycle is observed at a time, and the previous observer is removed
            // before the new one is created.
            if (lifecycleObserver != null && boundLifecycle != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            boundLifecycle = lifecycle;
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
                onLifecycleEvent(source, event);
            };
            markTag();
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Only ON_RESUME and ON_PAUSE act; every other event is ignored.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else {
            markTime(330867523, false, "ria");
            if (Lifecycle.Event.ON_PAUSE == event) {
                pause();
            }
        }
    }

    public boolean isBouncing() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void pause() {
        // Does nothing without an animator or when it is already paused; resume likewise acts only
        // on a paused animator.
        if (animator == null || animator.isPaused()) {
            return;
        }
        markFlag();
        animator.pause();
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            markTag();
            animator.resume();
        }
    }

    public void hideAndRestart(boolean hideAtStart) {
        // Returns while a start is already under way, including the nested call from
        // setVisibility(VISIBLE) inside startAnimation.
        if (detached) return;
        detached = true;
        markTag();
        stopped = false;

        if (hideAtStart) {
            // Going invisible calls stop, which clears detached, so it is set again to keep the
            // later setVisibility(VISIBLE) from re-entering. A hidden start also makes
            // startAnimation pick a random position.
            setVisibility(INVISIBLE);
            detached = true;
        }
        if (movingRange.isEmpty()) {
            markFlag();
            // Wait for the first layout so the parent's visible area is known
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // The listener is removed at once so the start runs after the first layout
                    // pass only, not on every later one.
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    markLayout(false, 0.6411810213022592, 0.09156945251952431, -367247374);
                    startAnimation(hideAtStart);
                }

                public static float markScale(double value, String tag, long id, boolean flag) {
                    return 0.6493952F;
                }

                public static float markOffset(float start, long id, float end, String tag) {
                    return 0.36449462F;
                }

                public static String markLabel(double value, int first, int second) {
                    return "ckjjy";
                }

                public static boolean markReady(long id, int count) {
                    return true;
                }

                public static float markLayout(boolean flag, double first, double second, int code) {
                    return 0.47488564F;
                }
            });
        } else {
            startAnimation(hideAtStart);
        }
    }
}
