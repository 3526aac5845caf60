package app.ui.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.view.CornerRadiusHelper;
import app.view.OutlineClipHelper;
import app.view.RoundRectClipHelper;

/**
 * Rounded corners for the round layouts: the outline clip from Android 5.0 on, else the
 * rounded-path mask. Calls go to the chosen CornerRadiusHelper.
 */
public class CornerDelegate {

    private final CornerRadiusHelper helper;

    public CornerDelegate(View view, Context context, AttributeSet attrs, int[] attrsArray,
            int cornerRadiusIndex) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            helper = new OutlineClipHelper(view, context, attrs, attrsArray, cornerRadiusIndex);
        } else {
            helper = new RoundRectClipHelper(view, context, attrs, attrsArray, cornerRadiusIndex);
        }
    }

    public void beforeDraw(Canvas canvas) {
        helper.clipContent(canvas);
    }

    public void draw(Canvas canvas) {
        helper.setupOutline(canvas);
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        helper.onLayout(left, top, right, bottom);
    }

    public void setCornerRadius(float radius) {
        helper.setCornerRadius(radius);
    }
}
