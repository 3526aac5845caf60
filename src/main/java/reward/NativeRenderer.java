package reward;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;

/**
 * 自渲染信息流：把 GMNativeAd 的素材填进调用方的布局，再交给广告注册点击与曝光
 */
public class NativeRenderer {

    /**
     * layoutId 不是布局资源时（调用方也会传样式或高度）使用默认布局。主图为带
     * qfq_tag_gm_native_mainImage 标签的 ImageView；布局里的第一个 TextView 显示标题。
     */
    public static void render(Activity activity, int layoutId, ViewGroup container, GMNativeAd ad) {
        if (activity == null || container == null || ad == null) return;
        if (!isLayout(activity, layoutId)) layoutId = R.layout.pub_native_feed_ad_item;
        View adView = LayoutInflater.from(activity).inflate(layoutId, container, false);
        GMViewBinder binder = new GMViewBinder();
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        clickViews.add(adView);
        View mainImage = adView.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage));
        if (mainImage instanceof ImageView) {
            binder.mainImageId = mainImage.getId();
            mainImage.setContentDescription(ad.getTitle());
            creativeViews.add(mainImage);
        }
        TextView title = findText(adView);
        if (title != null) title.setText(ad.getTitle());
        container.removeAllViews();
        container.addView(adView);
        ad.registerView(activity, container, clickViews, creativeViews, binder);
    }

    private static boolean isLayout(Activity activity, int id) {
        try {
            return id != 0 && "layout".equals(activity.getResources().getResourceTypeName(id));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
