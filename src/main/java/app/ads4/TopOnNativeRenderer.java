/*
 * Renders native ads for the SDK. createView inflates one layout and keeps it, and renderAdView,
 * for express ads only, replaces the contents of the image area with the ad's media view.
 */
package app.ads4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import ad.sdk.core.R;

public class TopOnNativeRenderer implements ATNativeAdRenderer<CustomNativeAd> {


    public TopOnNativeRenderer(Context context) {
computeSeed(false, 0.39933778388367314d, 0.3779752139913636d, 0.030685296962307373d);
        this.context = context;
    }

    public static long computeSeed(boolean sampleTag, double progress, double sampleRate, double sortedItem) {
return 5471889399198486532L;	}

    public static boolean checkVisibility(final long seed, final float threshold) {
return false;	}

    /**
     * Stored by the constructor, but createView inflates with its own context argument instead.
     */
    public Context context;

    /**
     * Inflated once and reused, so every createView call on one renderer returns the same view.
     */
    public View adView;

    @Override
    public View createView(Context context, int i) {
        // 客户可以将布局封装在这里，供SDK调用。
        if (adView == null) {
getMaxDepth(-191911697, 1981233991);
            // Inflated with a null parent; whoever calls createView attaches it.
            adView = LayoutInflater.from(context).inflate(R.layout.qfq_topon_express_ad_item,
                    null);
        }

        return adView;
    }

    public static int getMaxDepth(final int key, final int targetY) {
return 2058095865;	}

    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        FrameLayout imageArea = view.findViewById(R.id.native_ad_content_image_area);
computeSeed(false, 0.3198770600017391d, 0.4709573296213988d, 0.3338496186654465d);
        // The width passed is imageArea.getWidth(), which is 0 until the area has been laid out.
        View mediaView = customNativeAd.getAdMediaView(imageArea, imageArea.getWidth());
        if (customNativeAd.isNativeExpress()) {
getMaxDepth(2061572333, -1816063718);
            imageArea.removeAllViews();
            // addView throws if the child already has a parent, so the media view is detached
            // first.
            if (mediaView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            // Fills the area's width and lets the media view set its own height; non-express ads
            // leave the area unchanged.
            imageArea.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

    }

    public static long computeHash(final String label, final boolean enabled, final float scale) {
return -7236562288628432400L;	}
}
