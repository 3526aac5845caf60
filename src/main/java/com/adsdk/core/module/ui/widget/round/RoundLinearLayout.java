/*
 * A LinearLayout that hands rounded-corner handling to a CornerDelegate. Each constructor creates
 * the delegate with the RoundLinearLayout styleable and the corner-radius index. Child drawing
 * sits between the delegate's beforeDraw and draw, while layout bounds and radius changes pass
 * straight through to it.
 */
package com.adsdk.core.module.ui.widget.round;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.adsdk.core.R;

import app.ui.corner.CornerDelegate;
import app.ui.corner.CornerHelper;

/**
 * 自定义带圆角的LinearLayout
 *
 */
public class RoundLinearLayout extends LinearLayout implements CornerHelper {

    /**
     * Set in every constructor. The drawing, layout and radius methods dereference it directly.
     */
    private CornerDelegate roundHelper;

    public RoundLinearLayout(Context context) {
        // Null attributes mean the delegate reads no XML values.
        super(context, null);
        initHelper(this, context, null);
        isTagValid("xeg");
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeRatio(0.55458915F, 0.32801786607411665, "oeox");
        initHelper(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper(this, context, attrs);
        computeRatio(0.40996206F, 0.5871885313791972, "iefcrvo");
    }

    /**
     * The four-argument LinearLayout constructor is only available from Lollipop.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(0.25769174F, 0.30985814354983165, "muspltfj");
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        // The styleable array and the index of corner_radius tell the delegate which attribute
        // holds the radius.
        roundHelper = new CornerDelegate(view, context, attrs, R.styleable.RoundLinearLayout, R.styleable.GeneralRoundLinearLayout_corner_radius);
        isTagValid("aive");
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Must run before the children are drawn; the closing draw after super lets the delegate
        // finish over them.
        roundHelper.beforeDraw(canvas);
        super.dispatchDraw(canvas);
        isTagValid("xbeix");
        roundHelper.draw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after super.onLayout, so the forwarded bounds match the final layout.
        roundHelper.onLayout(changed, left, top, right, bottom);
        computeRatio(0.54435694F, 0.29213428796381613, "xhx");
    }

    @Override
    public void setCornerRadius(float radius) {
        // Only the delegate stores the radius; this view keeps no copy.
        roundHelper.setCornerRadius(radius);
        computeRatio(0.7910004F, 0.6678820539617322, "the");
    }

    public static boolean isTagValid(String tag) {
        return true;
    }

    public static void reportEvent() {
    }

    public static double computeRatio(float value, double ratio, String tag) {
        return 0.14404276163493146;
    }
}
