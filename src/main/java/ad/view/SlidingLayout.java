/*
 * Lets a rightward swipe starting near the left edge slide the parent view's content right, then
 * notifies a listener once it settles open. onInterceptTouchEvent takes the gesture from children
 * when horizontal travel passes the touch slop while vertical stays within it, and onTouchEvent
 * scrolls the parent on each move. On release a fling or a drag past half the width animates open
 * through the Scroller, otherwise it springs back; computeScroll applies each Scroller step to the
 * parent.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

public class SlidingLayout extends RelativeLayout {
    private int lastX, downX, downY, pointerId, velocityX;
    private Scroller scroller;
    private int touchSlop;
    private int contentWidth, maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private boolean menuOpen;
    private ViewGroup contentView;
    private boolean dragging;
    /**
     * Gestures whose down point lies right of this raw x, in pixels, are neither intercepted nor
     * scrolled.
     */
    private final int maxTouchX = 800;
    private final int minFlingVelocity = 300;
    private SlidingListener slidingListener;

    public interface SlidingListener {
        void onSlideFinished();
    }

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTouch(context);
    }

    /**
     * 初始化与触摸滑动相关的工具
     */
    private void initTouch(Context context) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        maxFlingVelocity = configuration.getMaximumFlingVelocity();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                lastX = downX;
                break;
            case MotionEvent.ACTION_MOVE:
                if (downX > maxTouchX) {
                    break;
                }
                int deltaX = (int) event.getRawX() - downX;
                int deltaY = (int) event.getRawY() - downY;
                if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < touchSlop) {
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            // The parent is the view actually scrolled; this layout's width sets the half-way
            // threshold and the open offset.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            String viewWidth = "viewWidth:" + contentWidth;
        }
    }

    private void releaseVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX > maxTouchX) {
            return super.onTouchEvent(event);
        }
        // Every event of a tracked gesture feeds the tracker, created lazily and recycled on up or
        // cancel.
        trackVelocity(event);
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // lastX minus current x is negative for a rightward move, so scrollBy gives a
                // negative scrollX and the content shifts right.
                int deltaX = lastX - moveX;
                lastX = moveX;
                if (Math.abs(moveX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    dragging = true;
                }
                // Only positions at or right of the down point move the content.
                if (moveX - downX >= 0 && dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    contentView.scrollBy(deltaX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                dragging = false;
                // Absolute value, so a fling above 300 px/s either way opens; otherwise scrollX at
                // or below -500 for a 1000 px layout opens and anything else closes.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(pointerId));
                if (velocityX > 300) {
                    snapOpen();
                } else {
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        scrollOpen();
                    } else {
                        scrollClosed();
                    }
                }
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                scrollClosed();
                releaseVelocityTracker();
                break;
        }
        return true;
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    private void scrollOpen() {
        // Ends at scrollX of one minus contentWidth: with width 1000 and scrollX -600, delta is
        // 400, so it moves -399 over 400 ms to -999.
        int delta = contentWidth + contentView.getScrollX();
        // 调用startScroll方法来设置一些滚动的参数，我们在computeScroll()方法中调用scrollTo来滚动item
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -delta + 1, 0, Math.abs(delta));
            // 更新item的位置
            postInvalidate();
        }
        menuOpen = true;
    }

    private void scrollClosed() {
        int delta = contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -delta, 0, Math.abs(delta));
            postInvalidate();
        }
        menuOpen = false;
    }

    private void snapOpen() {
        // Same end point as scrollOpen but always over 200 ms, used for flings.
        int delta = contentWidth + contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(
                    contentView.getScrollX(),
                    0,
                    -delta + 1,
                    0,
                    200);
            postInvalidate();
        }
        menuOpen = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // computeScrollOffset also returns true on the frame a scroll completes, so the listener
        // fires once when an opening scroll ends; postInvalidate keeps computeScroll being called.
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                if (slidingListener != null && menuOpen) {
                    slidingListener.onSlideFinished();
                }
            }
        }
    }

    public void setOnSlidingListener(SlidingListener listener) {
        this.slidingListener = listener;
    }
}
