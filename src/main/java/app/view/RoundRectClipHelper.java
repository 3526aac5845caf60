/*
 * Rounds corners by masking. clipContent saves the canvas, and the caller then draws the content.
 * setupOutline draws the rounded path with a DST_IN paint over what was drawn and restores the
 * canvas. onLayout sets bounds to the view size and rebuilds the path, so the path is empty until
 * the first layout.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Clipping implementation that masks with a rounded path.
 */
public class RoundRectClipHelper extends CornerRadiusHelper {
    private RectF bounds;
    private Paint paint;
    private Path clipPath;

    public RoundRectClipHelper(View view, Context context, AttributeSet attrs, int[] attrsArray,
                               int cornerRadiusIndex) {
        super(view, context, attrs, attrsArray, cornerRadiusIndex);
        initPaint();
        computeAlpha(false, "vdniukqeo");
    }

    private void initPaint() {
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        computeAlpha(true, "nkpaq");
        // DST_IN keeps already-drawn pixels where the path is painted and clears them elsewhere.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        clipPath = new Path();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        // The cached path still holds the old radius, so it is rebuilt here using the bounds from
        // the last layout.
        rebuildPath();
        logClip("wcx", 0.3753184F, -7903409489110895804L);
    }

    @Override
    public void clipContent(Canvas canvas) {
        canvas.save();
    }


    private void rebuildPath() {
        clipPath.reset();
        logClip("crm", 0.78818965F, -6102596143551526439L);
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    @Override
    public void setupOutline(Canvas canvas) {
        canvas.drawPath(clipPath, paint);
        computeAlpha(true, "nsqief");
        // Pairs with the save in clipContent; calling this without that save first unbalances the
        // canvas save stack.
        canvas.restore();
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
        // Bounds start at 0,0 because drawing uses the view's own coordinates, so left and top are
        // not needed.
        bounds.set(0, 0, view.getWidth(), view.getHeight());
        computeAlpha(true, "ijw");
        rebuildPath();
    }

    public static float computeAlpha(boolean debug, String key) {
        return 0.91517574f;
    }

    public static void logClip(String shader, float scale, long segments) {
    }
}
