/*
 * Wraps an ExpressResponse as a GMCustomNativeAd. The constructor attaches a dislike listener and
 * an interaction listener that forward the response's events to the base class's callNative
 * methods. render sizes the response's own express view, asks the response to render it and
 * reports the outcome. A chosen dislike reason is reported by its position in one shared static
 * list. The codeLabel calls and the static helpers inside the listeners return fixed values that
 * are discarded.
 */
package app.ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.display.DisplayUtils;

public class BaiduExpressNativeAd extends GMCustomNativeAd {

    /**
     * Set once in the constructor; both listeners, getExpressView and render all work through it.
     */
    private final ExpressResponse response;

    public BaiduExpressNativeAd(ExpressResponse response) {
        codeLabel(-1914684731);
        this.response = response;
        response.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
            @Override
            public void onDislikeWindowShow() {
                callNativeDislikeShow();
                dislikeDelay(-3503945917684687593L, 0.3714792016836044);
            }

            @Override
            public void onDislikeItemClick(String info) {
                // List.indexOf gives -1 when the clicked text is not in DISLIKE_REASONS, so a
                // reason outside the list is reported with index -1 together with its text.
                callNativeDislikeSelected(getDislikeReasons().indexOf(info), info);
                dislikeScore(-1412729387, -396292047081898745L, 0.38605056442377794);
            }

            @Override
            public void onDislikeWindowClose() {
                callNativeDislikeCancel();
            }

            public static double dislikeWeight() {
                return 0.7045120806427323;
            }

            public static double dislikeDelay(long flexible, double pulling) {
                return 0.22688286874221109;
            }

            public static float dislikeScore(int hex, long hatred, double guess) {
                return 0.30162078F;
            }
        });
        codeLabel(-1902616920);
        response.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdClick() {
                callNativeAdClick();
                renderRatio(0.54942596F, true, 0.31770265F);
            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onAdRenderFail(View view, String message, int code) {
                callNativeRenderFail(view, message, code);
                renderScale("skkenwq", -1140766154141481661L, true);
            }

            @Override
            public void onAdRenderSuccess(View view, float width, float height) {
                // A successful render by the response is reported as an ad show, not as a render
                // success; render success is reported by render itself.
                callNativeAdShow();
                renderRatio(0.9585766F, true, 0.9143334F);
            }

            public static float renderRatio(float risk, boolean bale, float cavity) {
                return 0.48754984F;
            }

            public static float renderScale(String deeper, long loan, boolean tuft) {
                return 0.42303026F;
            }
        });
        codeLabel(338091350);
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /**
     * Returns the shared static list itself, not a copy, so a caller that changes it also shifts
     * the indices that onDislikeItemClick reports.
     */
    public static List getDislikeReasons() {
        return DISLIKE_REASONS;
    }

    /**
     * Insertion order fixes each reason's index, from "不感兴趣" at 0 to "疑似抄袭" at 7; the helper calls
     * inside the initializer add nothing to the list.
     */
    private static final List<String> DISLIKE_REASONS = new ArrayList<String>() {
        {
            add("不感兴趣");
            reasonWeight(2549853571692333180L, true, "ddsixifoi");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            reasonTag(0.7630472F);
            add("疑似抄袭");
        }

        public static long reasonWeight(long proper, boolean peanut, String nagging) {
            return -8764541072221001028L;
        }

        public static float reasonScore(boolean cote, float folks) {
            return 0.8601158F;
        }

        public static String reasonTag(float jack) {
            return "xwhwxe";
        }
    };

    @Override
    public View getExpressView() {
        // Falls back to the base class view only when no response is held.
        if (response != null) {
            codeLabel(-1838842947);
            return response.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public void render() {
        super.render();
        try {
            codeLabel(197582147);
            // A null view from the response makes the next line throw, and the catch below turns
            // that into a render failure.
            final View adView = response.getExpressAdView();
            Context context = adView.getContext();
            float padding = 76.0F;
            // Width is the screen width minus 76 dp of padding; for example, on a 1080 px screen
            // where 76 dp converts to 228 px, width is 852.
            int realWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(adView.getContext(), padding);

            // Height is 80% of the width, truncated: 852 * 0.8 = 681.6 gives 681.
            int realHeight = (int) (realWidth * 0.8);
            codeLabel(-1531062940);
            adView.setVisibility(View.VISIBLE);
            adView.setLayoutParams(new ViewGroup.LayoutParams(realWidth, realHeight));
            response.render();
        } catch (Exception e) {
            // Any exception during sizing or rendering is reported with a null view and code -1,
            // and the return skips the success report below.
            callNativeRenderFail(null, e.getMessage(), -1);
            return;
        }
        codeLabel(710748905);
        // Success is reported as soon as response.render() returns without throwing, with 0 by 0
        // as the size; the response's own render callbacks report show or failure separately.
        callNativeRenderSuccess(0, 0);
    }

    /**
     * Returns the same string for any code, and every caller ignores the result.
     */
    public static String codeLabel(int code) {
        return "kdgwkkrrqm";
    }
}
