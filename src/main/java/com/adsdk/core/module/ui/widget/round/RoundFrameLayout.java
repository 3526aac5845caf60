/*
 * A FrameLayout with rounded corners, where all corner work is delegated to a CornerDelegate.
 * Every constructor builds the delegate from the view's XML attributes. Drawing brackets the
 * children between the delegate's beforeDraw and draw calls, and layout changes and radius updates
 * are forwarded to the delegate.
 */
package com.adsdk.core.module.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.adsdk.core.R;

import app.ui.corner.CornerDelegate;
import app.ui.corner.CornerHelper;

public class RoundFrameLayout extends FrameLayout implements CornerHelper {

    /**
     * Assigned in every constructor. dispatchDraw, onLayout and setCornerRadius use it without a
     * null check.
     */
    private CornerDelegate roundHelper;

    public RoundFrameLayout(Context context) {
        // With null attributes, the delegate gets no XML values and works from its own defaults.
        super(context, null);
        markEvent(0.6748319F, -1365705078);
        initHelper(this, context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markEvent(0.8917093F, -1198387884);
        initHelper(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio();
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from Lollipop.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper(this, context, attrs);
        markEvent(0.077123106F, -829547197);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // Passes the RoundFrameLayout styleable array plus the index of the corner-radius
        // attribute to read from it.
        roundHelper = new CornerDelegate(view, context, attrs, R.styleable.RoundFrameLayout, R.styleable.GeneralRoundFrameLayout_corner_radius);
        markEvent(0.9611623F, 1531318700);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // beforeDraw runs before the children are drawn and draw runs after, so the delegate can
        // prepare the canvas and then finish over the drawn children.
        roundHelper.beforeDraw(canvas);
        markEvent(0.093618274F, -341260840);
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        getRatio();
        // Forwarded after super, so the delegate sees bounds that are already final.
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        markEvent(0.6426086F, -80216000);
    }

    public static void markEvent(float value, int code) {
    }

    public static double getRatio() {
        return 0.603238297145916;
    }
}
