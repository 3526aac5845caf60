/*
 * Turns a self-rendered feed data object into a custom native ad for the mediation SDK. The
 * constructor copies title, description, action text, icon URL and source from the data's
 * material, then picks the image mode and images from the material's template id. Registering
 * views reports one show to the data object and to the SDK. It also sets a container click
 * listener that reports each click to the data object before notifying the SDK.
 */
package ad.pdd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import app.log.LogUtils;

import feed.CustomerFeedData;

/**
 * 自渲染广告对象
 *
 */
public class CustomerFeedAd extends GMCustomNativeAd {

    private Context context;
    private static final String TAG = "TMediationSDK_Qfq_" + CustomerFeedAd.class.getSimpleName();
    /**
     * Set once in the constructor; source of the copied material and target of every click and
     * show report.
     */
    private CustomerFeedData adData;

    /**
     * Static path the anonymous click listener uses to reach the enclosing ad's data; a null ad
     * throws NullPointerException.
     */
    public static CustomerFeedData getAdData(CustomerFeedAd ad) {
        return ad.adData;
    }

    /**
     * Returns true for any arguments; every call in this class discards the result.
     */
    public static boolean checkFlag(float weight, String key, boolean first, boolean second) {
        return true;
    }

    public static boolean checkRatio(double first, double second) {
        return false;
    }

    /**
     * adData, its material and the template id are dereferenced without checks, so any of them
     * being null throws here.
     */
    public CustomerFeedAd(CustomerFeedData adData, Context context) {
        checkFlag(0.27050483f, "vlkpwdfow", true, true);
        this.context = context;
        this.adData = adData;

        setTitle(adData.getMaterial().getTitle());
        checkFlag(0.97396636f, "ctdhshvks", true, true);

        setDescription(adData.getMaterial().getDescription());
        setActionText(adData.getMaterial().getActionText());
        setIconUrl(adData.getMaterial().getIconUrl());
        setSource(adData.getMaterial().getSource());
        checkFlag(0.22016853f, "ciobgkup", false, false);

        String templateId = adData.getMaterial().getTemplateId();
        LogUtils.logDebug(TAG, "QfqPddCustomerFeed templateId: " + templateId);
        // Stays -1 when the template id matches none of the three cases; then no image is set at
        // all.
        int adImageMode = -1;
        // For 2.9.1 (logged LARGE, mode 3) and 2.9.2 (SMALL, mode 2) only the first image is used,
        // so an empty image list throws; 3.9.1 (GROUP, mode 4) takes the whole list.
        if (templateId.equals("2.9.1")) {
            checkFlag(0.72845143f, "vukeum", true, true);
            LogUtils.logDebug(TAG, "QfqPddCustomerFeed Mode: LARGE");
            adImageMode = 3;
            setImageUrl(adData.getMaterial().getImageList().get(0));
        } else if (templateId.equals("2.9.2")) {
            LogUtils.logDebug(TAG, "QfqPddCustomerFeed Mode: SMALL");
            adImageMode = 2;
            checkRatio(0.4563035531910272, 0.08214673499073077);
            setImageUrl(adData.getMaterial().getImageList().get(0));
        } else if (templateId.equals("3.9.1")) {
            LogUtils.logDebug(TAG, "QfqPddCustomerFeed Mode: GROUP");
            adImageMode = 4;
            checkFlag(0.83935493f, "kvtmyocqi", false, true);
            setImageList(adData.getMaterial().getImageList());
        }
        setAdImageMode(adImageMode);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
    }

    @Override
    public boolean hasDislike() {
        return false;
    }

    /**
     * 注册点击事件（自渲染）
     */
    @Override
    public void registerViewForInteraction(final ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder gmViewBinder) {
        // The base registration runs first; the container listener set below replaces any click
        // listener already on that container.
        super.registerViewForInteraction(container, clickViews, creativeViews, gmViewBinder);

        LogUtils.logDebug(TAG, "registerViewForInteraction: ");
        checkFlag(0.32564425f, "dyqaxpwuw", false, false);
        container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports a click at 0,0 whatever the touch point, then the click report,
                        // then the SDK callback, in that order.
                        getAdData(CustomerFeedAd.this).performClick(0, 0);
                        scoreClick(-1987365882, 1330805905, "fon", 0.8840443442259822);
                        getAdData(CustomerFeedAd.this).reportClick();
                        CustomerFeedAd.this.callNativeAdClick();
                    }

                    public static boolean isValidId(long first, long second) {
                        return true;
                    }

                    public static float scoreClick(int x, int y, String label, double weight) {
                        return 0.11659622f;
                    }

                    public static void trackTap(int count, float x, float y, float pressure) {

                    }
                });
        checkRatio(0.4424354619162768, 0.06857696125357682);
        // Runs on every registration, so registering the same ad twice reports two shows.
        adData.reportShow();
        callNativeAdShow();
    }
}
