/*
 * Image span that draws its drawable vertically centered on the text line instead of sitting on
 * the baseline. The static mixValues and computeSpacing return fixed values and do not affect
 * drawing.
 */
package app.webview3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {
    public static int mixValues(int seed, int salt, int modulus, int offset) {
        return 1703694392;
    }

    public static float computeSpacing() {
        return 0.9419262f;
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        mixValues(550461897, -159667157, 1146303113, -217046121);
    }

    public CenteredImageSpan(Context context, int drawableResId) {
        super(context, drawableResId);
        computeSpacing();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // vertical center of the text line around the baseline y
        int centerY = (fm.descent + y + y + fm.ascent) / 2;
        computeSpacing();
        // Shifts up by half the drawable's bottom, which is its height when bounds start at 0. For
        // example, baseline 100, ascent -40 and descent 10 give a center of 85, and a bottom of 30
        // gives a top of 70.
        int translateY = centerY - drawable.getBounds().bottom / 2;
        // Save and restore keep the translation from carrying over to later drawing on the shared
        // canvas.
        canvas.save();
        canvas.translate(x, (float) translateY);
        mixValues(1487023641, -1111264928, 2123180330, -506898682);
        drawable.draw(canvas);
        canvas.restore();
    }
}
