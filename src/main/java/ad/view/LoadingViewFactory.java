/*
 * Supplies a loading overlay for ad events. createItemView reuses convertView when it is already a
 * GlobalLoadingStatusView and builds a new one otherwise; applyStatus then hides the view when the
 * event code is 2. The overlay fills its parent and centers a translucent rounded box holding a
 * spinner and a label. Because it is clickable and focusable, touches do not reach the views
 * beneath it.
 */
package ad.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import constants.AdEvents;

import app.display.DisplayUtils;

public class LoadingViewFactory implements AdEvents.AdEventHandler {

    @Override
    public View createItemView(AdEvents.AdEventListener context, View convertView, int event) {

        GlobalLoadingStatusView statusView = null;
        // instanceof is false for null, so a missing convertView also leads to a new view.
        if (convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }

        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(context.getContext(), context.getCallback());
        }

        // applyStatus only ever hides the view, so a reused view that an earlier event 2 made GONE
        // stays GONE.
        statusView.applyStatus(event);

        return statusView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {
        public GlobalLoadingStatusView(Context context, Runnable retryListener) {
            super(context);

            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            addView(buildLoadingView(context));
        }

        private View buildLoadingView(Context context) {
            RelativeLayout outmost = new RelativeLayout(context);
            // The outer layout fills the parent, so the overlay covers the whole area it is placed
            // in.
            RelativeLayout.LayoutParams outLp = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            outmost.setLayoutParams(outLp);

            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtils.dpToPx(context, 6));
            // This is ARGB black with alpha 0xC0, which is 192 of 255, or about 75% opaque.
            drawable.setColor(0xC0000000);
            LinearLayout innerLayout = new LinearLayout(context);
            innerLayout.setBackground(drawable);
            innerLayout.setOrientation(LinearLayout.HORIZONTAL);
            int piandFill = DisplayUtils.dpToPx(context, 10);
            innerLayout.setPadding(piandFill, piandFill, piandFill, piandFill);
            // Wrap-content size with both center rules places the box in the middle of the
            // overlay.
            RelativeLayout.LayoutParams innerLX = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            innerLX.addRule(RelativeLayout.CENTER_HORIZONTAL);
            innerLX.addRule(RelativeLayout.CENTER_VERTICAL);
            innerLayout.setLayoutParams(innerLX);
            ProgressBar progressBar = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // Inside this LinearLayout subclass, LayoutParams resolves to
            // LinearLayout.LayoutParams; its gravity centers the 25dp spinner vertically in the
            // horizontal row.
            LayoutParams pBarLp = new LayoutParams(DisplayUtils.dpToPx(context, 25), DisplayUtils.dpToPx(context, 25));
            pBarLp.gravity = Gravity.CENTER;
            int piandFill2 = DisplayUtils.dpToPx(context, 5);
            pBarLp.setMargins(piandFill2, 0, piandFill2, 0);
            progressBar.setLayoutParams(pBarLp);

            TextView statusText = new TextView(context);
            // The label has a fixed 30dp height, and its own center gravity keeps the text
            // vertically aligned with the spinner.
            LinearLayout.LayoutParams txLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DisplayUtils.dpToPx(context, 30));
            statusText.setTextColor(0xFFFFFFFF);
            statusText.setText("加载中");
            statusText.setTextSize(16f);
            statusText.setGravity(Gravity.CENTER);
            int piandFill3 = DisplayUtils.dpToPx(context, 5);
            statusText.setPadding(piandFill3, 0, piandFill3, 0);
            statusText.setLayoutParams(txLp);

            innerLayout.addView(progressBar);
            innerLayout.addView(statusText);

            outmost.addView(innerLayout);
            // Being clickable and focusable, the outer layout consumes taps and focus while the
            // overlay is visible.
            outmost.setClickable(true);
            outmost.setFocusableInTouchMode(true);
            outmost.setFocusable(true);

            return outmost;
        }

        public void applyStatus(int event) {
            if (event == 2) {
                setVisibility(View.GONE);
            }
        }
    }
}
