/*
 * A RelativeLayout whose corner rounding is managed by a CornerDelegate built from the view's XML
 * attributes. Drawing wraps the children between the delegate's beforeDraw and draw, and layout
 * bounds and radius changes are forwarded to it.
 */
package com.adsdk.core.module.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.adsdk.core.R;

import app.ui.corner.CornerDelegate;
import app.ui.corner.CornerHelper;

public class RoundRelativeLayout extends RelativeLayout implements CornerHelper {

    /**
     * Created in every constructor and used without a null check by the overrides below.
     */
    private CornerDelegate roundHelper;

    public RoundRelativeLayout(Context context) {
        // Null attributes leave the delegate with no XML values to read.
        super(context, null);
        initHelper(this, context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        markLong(-6492864261103118097L);
        initHelper(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isRoundEnabled();
        initHelper(this, context, attrs);
    }

    /**
     * The four-argument RelativeLayout constructor exists only from Lollipop.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        markLong(2834543420413647035L);
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // Supplies the RoundRelativeLayout styleable and the corner-radius index used to read the
        // radius.
        roundHelper = new CornerDelegate(view, context, attrs, R.styleable.RoundRelativeLayout, R.styleable.GeneralRoundRelativeLayout_corner_radius);
        isRoundEnabled();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate prepares the canvas before the children are drawn and completes its work
        // after them.
        roundHelper.beforeDraw(canvas);
        isRoundEnabled();
        super.dispatchDraw(canvas);
        roundHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout, so the delegate receives the final bounds.
        roundHelper.onLayout(changed, left, top, right, bottom);
        isRoundEnabled();
    }

    @Override
    public void setCornerRadius(float radius) {
        // The radius lives only in the delegate.
        roundHelper.setCornerRadius(radius);
    }

    public static boolean isRoundEnabled() {
        return true;
    }

    public static void markLong(long value) {
    }
}
