/*
 * A horizontal scroll view that claims every touch gesture unless interceptDisabled is set, and
 * scrolls back to originX after each layout pass. originX is read from a dimension attribute only
 * in the two-argument constructor; the other constructors leave it at 0.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.app.sdk.R;

public class InterceptControlScrollView extends HorizontalScrollView {
    private int originX = 0;

    /**
     * A public flag; when true, children receive touches as normal and parents may intercept them.
     */
    public boolean interceptDisabled;

    public InterceptControlScrollView(Context context) {
        super(context);
    }

    public InterceptControlScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        originX = 0;

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        originX = (int) ta.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        ta.recycle();
    }

    public InterceptControlScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptDisabled)
            return false;

        if (getParent() != null) {
            // Ancestors are told not to intercept, so the gesture stays with this view.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // This runs on every layout, so any scroll the user made is reset whenever the view is
        // laid out again.
        scrollTo(originX, 0);
    }
}
