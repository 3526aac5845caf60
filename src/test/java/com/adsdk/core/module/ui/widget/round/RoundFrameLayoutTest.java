package com.adsdk.core.module.ui.widget.round;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;

/** The check-in screen's ad container clips its children to rounded corners of the layout's radius. */
@RunWith(RobolectricTestRunner.class)
public class RoundFrameLayoutTest {

    @Test
    public void adContainerIsClippedToItsCornerRadius() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View page = LayoutInflater.from(activity).inflate(R.layout.activity_qfq_check_in_3, null);
        RoundFrameLayout container = page.findViewById(R.id.ad_container);
        container.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        container.layout(0, 0, 300, 120);
        container.draw(new Canvas(Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888)));

        assertTrue(container.getClipToOutline());
        Outline outline = new Outline();
        container.getOutlineProvider().getOutline(container, outline);
        // app:corner_radius="8dp"
        assertEquals(8 * activity.getResources().getDisplayMetrics().density, outline.getRadius(), 0.01f);
    }
}
