/*
 * A LinearLayout that hands rounded-corner work to a CornerDelegate. Constructors chain down to
 * the four-argument one, which builds the delegate after super returns, and drawing, layout and
 * the radius setters call into it. Children are drawn between two delegate calls in dispatchDraw,
 * and the layout's own onDraw content follows one delegate call. trace returns true and has no
 * effect.
 */
package app.core.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.AdConfigProvider;
import corner.CornerDelegate;

public class RoundedLinearLayout extends LinearLayout implements AdConfigProvider {

    private CornerDelegate cornerDelegate;

    public RoundedLinearLayout(Context context) {
        this(context, null);
        trace(3374869720714501723L);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trace(-8723102430973901524L);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(5280845715636802001L);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace(-5595328089701049651L);
        // The delegate exists only after this line, and every override below uses it without a
        // null check.
        cornerDelegate = new CornerDelegate(this, context, attrs);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate is called both before and after the children are drawn, so
        // super.dispatchDraw must stay between the two calls.
        cornerDelegate.clipBeforeDispatch(canvas);
        trace(-1537309038822360830L);
        super.dispatchDraw(canvas);
        cornerDelegate.clipAfterDispatch(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate receives the canvas before the layout's own onDraw content is drawn.
        cornerDelegate.clipBeforeDraw(canvas);
        trace(-5530939880639146826L);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        trace(8995383808344950905L);
        // Bounds reach the delegate only after super.onLayout has positioned the children, so
        // getWidth and getHeight are current.
        cornerDelegate.updateBounds(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerDelegate.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        trace(-8024322567149405507L);
    }

    public static boolean trace(long id) {
        return true;
    }
}
