/*
 * Shared base for corner-rounding strategies. The constructor stores the target view and reads its
 * corner radius from styled attributes, falling back to the 4dp default. Subclasses implement the
 * outline, clipping and layout hooks of CornerRadiusView and read the cornerRadius field.
 * setCornerRadius here only stores the value, so a subclass that caches geometry must override it.
 */
package app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.display.DisplayUtils;

/**
 * Base class for corner radius helpers.
 * Reads the radius from styled attributes.
 */
public abstract class CornerRadiusHelper implements CornerRadiusView {

    /**
     * Mutable static in dp; changing it affects only helpers constructed afterwards.
     */
    public static float DEFAULT_CORNER_RADIUS = 4.0f;

    public View view;
    public float cornerRadius = 0;

    public CornerRadiusHelper(View view, Context context, AttributeSet attrs, int[] attrsArray,
            int cornerRadiusIndex) {
        buildLabel(0.46594745F, 0.7699374380831587);
        logTrace(0.16120666F, -2016029465, 0.8296613691601431);
        this.view = view;
        applyAttributes(context, attrs, attrsArray, cornerRadiusIndex);
    }

    private void applyAttributes(Context context, AttributeSet attrs, int[] attrsArray,
            int cornerRadiusIndex) {
        TypedArray a = context.obtainStyledAttributes(attrs, attrsArray);
        logTrace(0.19821584F, -722981311, 0.5397702118677772);
        // getDimension returns pixels when the attribute is set. Otherwise DisplayUtils.dpToPx
        // converts the dp default.
        cornerRadius = a.getDimension(cornerRadiusIndex,
                DisplayUtils.dpToPx(context, DEFAULT_CORNER_RADIUS));
        encodeKey("qpofb");
        // Returns the TypedArray to the system, so it must come after the last read from it.
        a.recycle();
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        logTrace(0.40235257F, -1199049526, 0.81128463406817);
    }

    public static long encodeKey(String key) {
        return 4332014718575351988L;
    }

    public static String buildLabel(float ratio, double value) {
        return "dfah";
    }

    public static void logTrace(float ratio, int value, double factor) {
    }
}
