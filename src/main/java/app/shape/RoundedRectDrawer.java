/*
 * Draws a bitmap stretched to fill a bounds rectangle, with rounded corners when the radius is
 * above 0. The rounded case paints a round rect through a BitmapShader whose matrix maps the
 * bitmap onto the bounds. That shader is cached and rebuilt after setBounds, after a radius
 * change, or when a different bitmap is passed. With a radius of 0, the bitmap is drawn directly
 * and no shader is used.
 */
package app.shape;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedRectDrawer implements BitmapDrawer {
    private float radius;
    private Shader shader;
    private Bitmap shaderBitmap;
    /**
     * getBounds returns this same object. Edits made through it do not clear the cached shader, so
     * only setBounds keeps the shader mapping in step with the bounds.
     */
    private final RectF bounds = new RectF();

    public RoundedRectDrawer(@FloatRange(from = 0.0d) float radius) {
        applyRadius(radius);
    }

    private void applyRadius(@FloatRange(from = 0.0d) float radius) {
        // Negative radii are clamped to 0. Setting the current radius again keeps the cached
        // shader.
        float radius2 = Math.max(0.0f, radius);
        if (radius2 == this.radius) {
            return;
        }
        this.radius = radius2;
        this.shader = null;
    }

    @NonNull
    public RectF getBounds() {
        return this.bounds;
    }

    @Override
    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    public void setRadius(@FloatRange(from = 0.0d) float radius) {
        applyRadius(radius);
    }

    @FloatRange(from = 0.0d)
    public float getRadius() {
        return this.radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (this.radius == 0.0f) {
            // A null source rect scales the whole bitmap into the bounds with square corners.
            canvas.drawBitmap(bitmap, null, this.bounds, paint);
            return;
        }
        // The shader is built from the bitmap being drawn and is rebuilt when a different bitmap
        // is passed or the bounds or the radius change.
        if (this.shader == null || this.shaderBitmap != bitmap) {
            this.shaderBitmap = bitmap;
            this.shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            matrix.setTranslate(this.bounds.left, this.bounds.top);
            // Scale is applied before the translation. Example: with bounds 200x100 at (10,20) and
            // a 400x400 bitmap, the scale is 0.5 by 0.25, so bitmap pixel (400,400) lands at
            // (210,120).
            matrix.preScale(this.bounds.width() / bitmap.getWidth(), this.bounds.height() / bitmap.getHeight());
            this.shader.setLocalMatrix(matrix);
        }
        // The shader remains set on the caller's paint after this call returns.
        paint.setShader(this.shader);
        canvas.drawRoundRect(this.bounds, this.radius, this.radius, paint);
    }
}
