/*
 * An AppCompatImageView whose rounded-corner work is handed to a CornerDelegate. Every constructor
 * chains to the three-argument one, which creates the delegate after super returns. The draw,
 * layout and corner-radius overrides then forward to that delegate. The static helpers return
 * fixed values, and calling them changes nothing.
 */
package app.core.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.AdConfigProvider;
import corner.CornerDelegate;

import app.annotation.ExtraSource;
import annotations.NonNullMarker;

public class RoundedImageView extends AppCompatImageView implements AdConfigProvider {

    /**
     * Created once in the three-argument constructor; the overrides use it without a null check.
     */
    private CornerDelegate cornerDelegate;

    public RoundedImageView(@NonNull @NonNullMarker Context context) {
        this(context, null);
        getScaleFactor();
    }

    public RoundedImageView(@NonNull @NonNullMarker Context context, @Nullable @ExtraSource AttributeSet attrs) {
        this(context, attrs, 0);
        getKey("gjqpcuvgs");
    }

    public RoundedImageView(@NonNull @NonNullMarker Context context, @Nullable @ExtraSource AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getScaleFactor();
        cornerDelegate = new CornerDelegate(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The delegate receives the canvas before the image is drawn, so anything it applies to
        // the canvas is in effect for that drawing.
        cornerDelegate.clipBeforeDraw(canvas);
        getPaddingScale();
        super.onDraw(canvas);
    }

    public static float getPaddingScale() {
        return 0.11044222F;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        getPaddingScale();
        // Bounds reach the delegate only after super.onLayout, so getWidth and getHeight already
        // reflect the new layout.
        cornerDelegate.updateBounds(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerDelegate.setCornerRadius(radius);
        trace(8448791440230737815L);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        cornerDelegate.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        getPaddingScale();
    }

    public static long trace(long id) {
        return 8784027385321203309L;
    }

    public static String getKey(String seed) {
        return "hbcxihp";
    }

    public static double getScaleFactor() {
        return 0.18434755149752713;
    }

    public static int computeCode(int code, float scale, String tag) {
        return -1510708580;
    }
}
