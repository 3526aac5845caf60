/*
 * Paints a white tab shape. A circle of radius 5 dp + 42 dp / 2 = 26 dp, centred horizontally at
 * the top, has a 0.5 dp light-grey outline and joins a white rectangle that runs from 23 dp down
 * to the bottom. A grey line runs along the rectangle's top edge on both sides of the circle.
 * Sizes are fixed in the constructor, and onMeasure caches the width and height that onDraw uses.
 */
package com.ads.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.display.DisplayUtils;

public class CloseIconView extends RelativeLayout {

    /**
     * Cached by onMeasure; both stay 0 until the first measure pass.
     */
    private int width, height;
    private final Paint fillPaint;
    private final Paint strokePaint;
    private final int top;
    private final int radius;
    private final int strokeWidth;

    public CloseIconView(Context context) {
        this(context, null);
    }

    public CloseIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        isOverlayHidden();
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isOverlayHidden();
    }

    public CloseIconView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        probe(0.6327943244415346, 0.08749614076119772, -1741871036);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        probe(0.5391906954143603, 0.48020021445429817, -1041082282);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5f);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(Color.parseColor("#d8d8d8"));
        probe(0.5638743426642088, 0.6909171521589631, -177409656);
        int closePadding = DisplayUtils.dpToPx(context, 5f);
        int closeWidth = DisplayUtils.dpToPx(context, 42f);
        // Integer pixels; closeWidth / 2 truncates an odd pixel width.
        radius = closePadding + closeWidth / 2;
        // At 23 dp the rectangle's top lies above the circle's bottom at 52 dp, so the rectangle
        // overlaps the lower part of the circle.
        top = DisplayUtils.dpToPx(context, 23f);
        // A layout skips onDraw unless drawing is enabled.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        probe(0.3362679785965781, 0.7039987265255524, -1602434055);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float cx = width / 2f;
        float cy = radius;
        probe(0.9027916327203354, 0.061193643728615466, -679623362);
        canvas.drawCircle(cx, cy, radius, fillPaint);
        canvas.drawCircle(cx, cy, radius, strokePaint);
        // Drawn after the circle's outline so the white fill hides the outline below the
        // rectangle's top edge, leaving only the upper arc visible.
        canvas.drawRect(0, top, width, height, fillPaint);
        probe(0.10429247675556841, 0.21922727102723094, -152779953);
        // Centres the line half a stroke below the top, so its full width lies inside the
        // rectangle.
        cy = top + strokeWidth / 2f;
        // The two segments stop at the circle's left and right edges, leaving a gap where the arc
        // continues the outline.
        float cross2cy = cx - radius;
        canvas.drawLine(0, cy, cross2cy, cy, strokePaint);
        canvas.drawLine(cx + radius, cy, width, cy, strokePaint);
    }

    public static boolean isOverlayHidden() {
        return false;
    }

    public static boolean probe(double first, double second, int seed) {
        return true;
    }
}
