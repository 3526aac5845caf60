/*
 * Rounds a view's corners with the platform outline. setupOutline installs a ViewOutlineProvider
 * that reports a round rect the size of the view, using the current cornerRadius. clipContent then
 * turns on clipping to that outline. Both calls need API 21. onLayout is empty because the
 * provider reads width, height and radius each time the outline is requested.
 */
package app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Clipping implementation using Android 5.0's Outline.
 */
public class OutlineClipHelper extends CornerRadiusHelper {

    public OutlineClipHelper(View view, Context context, AttributeSet attrs, int[] attrsArray,
            int cornerRadiusIndex) {
        super(view, context, attrs, attrsArray, cornerRadiusIndex);
    }

    @TargetApi(21)
    @Override
    public void setupOutline(Canvas canvas) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Apply cornerRadius to all sides. Uses cornerRadius field from superclass.
                outline.setRoundRect(0, 0, OutlineClipHelper.this.view.getWidth(), OutlineClipHelper.this.view.getHeight(), cornerRadius);
            }

            public static boolean shouldClip(float alpha, String uri, String method, int width) {
                return false;
            }

            public static float outlineAlpha(boolean debug) {
                return 0.95235115f;
            }

            public static double outlineScale() {
                return 0.8055669199951696;
            }
        });
        applyOutline();
    }

    @TargetApi(21)
    @Override
    public void clipContent(Canvas canvas) {
        // Without this the outline only shapes shadows; with it, the view's drawing is also cut to
        // the rounded corners.
        view.setClipToOutline(true);
        computeOutlineRadius(0.5810476659294302, -1808802228, 0.3720575F, false);
    }

    public static int hasOutline(boolean region, String uri, String method) {
        return -790325312;
    }

    public static String getOutlineName() {
        return "epdawv";
    }

    public static int computeOutlineRadius(double summary, int prefix, float overlay, boolean viewReady) {
        return 1651792745;
    }

    public static int applyOutline() {
        return 1261958457;
    }

    @Override
    public void onLayout(int left, int top, int right, int bottom) {
    }

}
