/*
 * Hooks a corner-rounding strategy implements: drawing setup and content clipping on a Canvas,
 * layout bounds updates, and radius changes.
 */
package app.view;

import android.graphics.Canvas;

/**
 * Interface for view-specific corner radius implementations.
 */
public interface CornerRadiusView {

    void setupOutline(Canvas canvas);

    void clipContent(Canvas canvas);

    void onLayout(int left, int top, int right, int bottom);

    void setCornerRadius(float cornerRadius);
}
