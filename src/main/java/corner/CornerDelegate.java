package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.talrolor.promotion.R;

/**
 * Clips a view to a rounded rect with its own radius for each corner. The radii come from the
 * RoundedCorner attributes: corner_radius for all four, a corner's own attribute over it.
 */
public class CornerDelegate {

    private final View view;
    // Pairs of x/y radii: top left, top right, bottom right, bottom left.
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();

    public CornerDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedCorner);
        float radius = a.getDimension(R.styleable.RoundedCorner_corner_radius, 0);
        setRadii(a.getDimension(R.styleable.RoundedCorner_corner_top_left_radius, radius),
                a.getDimension(R.styleable.RoundedCorner_corner_top_right_radius, radius),
                a.getDimension(R.styleable.RoundedCorner_corner_bottom_right_radius, radius),
                a.getDimension(R.styleable.RoundedCorner_corner_bottom_left_radius, radius));
        a.recycle();
    }

    /** The view's own drawing (background, image) is clipped until its draw ends. */
    public void clipBeforeDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    /** Children are clipped between this and clipAfterDispatch. */
    public void clipBeforeDispatch(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
    }

    public void clipAfterDispatch(Canvas canvas) {
        canvas.restore();
    }

    public void updateBounds(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        rebuildPath();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        setRadii(topLeft, topRight, bottomRight, bottomLeft);
        rebuildPath();
        view.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
    }

    private void rebuildPath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
