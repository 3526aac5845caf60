/*
 * Contract for drawing a bitmap into preset bounds using a paint supplied by the caller.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapDrawer {
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);

    void setBounds(Rect rect);
}
