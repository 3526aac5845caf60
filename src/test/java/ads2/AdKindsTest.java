package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ad.view.RewardTipView;
import app.ad.loader.facade.AdFacade;
import app.ads.AdSdkManager;
import app.ads5.AdListener;
import app.reward.AdCallback;
import app.service.AdService;
import app.service.ServiceManager;
import app.util4.AdCacheUtil;
import backend.BackendServer;
import cn.talrolor.promotion.R;
import testsupport.SignedIn;
import testsupport.Windows;
import vch.qqf.common.loader.QfqAdLoader;

/** Ads of each kind for a code, asked for as the app's screens ask (AdService, AdFacade), on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdKindsTest {

    private BackendServer backend;
    private FragmentActivity activity;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // turn 1 lets the layouts' ad widgets load; positions: task_reward a reward video (type 4),
        // preload_reward one only the preload test loads, np_nativefeed a feed (0), which self-render
        // feeds need; reward videos carry the tip overlay
        backend = SignedIn.start(b -> {
            try {
                adSettings(b).put("turn", 1).put("codes", new JSONObject().put("task_reward", 4).put("preload_reward", 4).put("np_nativefeed", 0))
                        .put("template", new JSONObject().put("showRewardVideoTips", "1"));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        activity = Windows.shown(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    @After
    public void stop() {
        SignedIn.stop(backend);
    }

    /** The stand-in's ad settings for this app, under the app id the app signs its requests with. */
    private static JSONObject adSettings(BackendServer backend) {
        String appId = AdSdkManager.getInstance().getAppId();
        return backend.appConfig((appId != null ? appId : "YOUR_APP_ID") + "/ads");
    }

    private AdListener record(String kind) {
        return new AdListener() {
            @Override
            public void onAdShow() {
                events.add(kind + " show");
            }

            @Override
            public void onDismiss() {
                events.add(kind + " dismiss");
            }

            @Override
            public void onError(int code, String msg) {
                events.add(kind + " error " + code);
            }
        };
    }

    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        return container;
    }

    @Test
    public void fullScreenVideoInteractionAndInteractionFullForACode() {
        AdService ads = ServiceManager.getAdService();
        Object[] video = new Object[1];
        ads.showAdReward(new AdCallback(activity).setAdCode("checkin_fullscreen"), (success, data) -> video[0] = success);
        ads.showAdBanner(new AdCallback(activity).setAdCode("home_interaction"), record("interaction"));
        ads.showAdDraw(new AdCallback(activity).setAdCode("np_close_newinteraction"), record("full"));
        List<String> expected = Arrays.asList("interaction show", "interaction dismiss", "full show", "full dismiss");
        SignedIn.idleUntil(() -> video[0] != null && events.containsAll(expected));
        assertEquals(Boolean.TRUE, video[0]);
        assertTrue(events.toString(), events.containsAll(expected));
    }

    @Test
    public void feedsBannerSplashAndContentFeedGoIntoTheirContainers() {
        FrameLayout feed = container(), nativeFeed = container(), banner = container(), splash = container(), cpu = container();
        AdFacade.loadFeedInContainer(activity, feed, "checkin_feed", new ad.reward.AdListenerBase() {
            @Override
            public void onAdShow() {
                events.add("feed show");
            }
        });
        ServiceManager.getAdService().showAdFeed(new AdCallback(activity, nativeFeed).setAdCode("np_nativefeed")
                .setLayoutId(R.layout.pub_native_feed_ad_item), record("native"));
        AdFacade.loadBannerAd(activity, "home_banner", banner, new InterstitialAdLoader.InterstitialAdListener() {
            @Override
            public void onAdShow() {
                events.add("banner show");
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onError(int code, String msg) {
                events.add("banner error");
            }
        });
        AdFacade.loadSplashAd(activity, splash, "open_splash", new QfqAdLoader.QfqSplashGoCallback() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClose() {
                events.add("splash close");
            }

            @Override
            public void onError() {
                events.add("splash error");
            }
        });
        AdFacade.loadCpuAd(activity, cpu, "cpu_app", new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                events.add("cpu show");
            }

            @Override
            public void onAdError(int code, String msg) {
                events.add("cpu error");
            }
        });
        List<String> expected = Arrays.asList("feed show", "native show", "banner show", "cpu show");
        SignedIn.idleUntil(() -> events.containsAll(expected) && splash.getChildCount() > 0);
        assertTrue(events.toString(), events.containsAll(expected));
        for (ViewGroup c : Arrays.asList(feed, nativeFeed, banner, splash, cpu)) {
            assertEquals(events + " " + c.getChildCount(), 1, c.getChildCount());
        }
        // the native ad is rendered into the caller's layout: its main image carries the ad's title
        View image = nativeFeed.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage));
        assertTrue(String.valueOf(image.getContentDescription()).startsWith("ad "));
    }

    @Test
    public void preloadingACodeCachesItsAd() {
        assertFalse(AdCacheUtil.isVideoCached(activity, "preload_reward"));
        ServiceManager.getAdService().loadAd(new AdCallback(activity).setAdCode("preload_reward").setEnabled(true));
        SignedIn.idleUntil(() -> AdCacheUtil.isVideoCached(activity, "preload_reward"));
        assertTrue(AdCacheUtil.isVideoCached(activity, "preload_reward"));
    }

    @Test
    public void layoutWidgetsLoadTheAdsTheirAttributesName() {
        View root = LayoutInflater.from(activity).inflate(R.layout.pub_newcomer_4_dialog_newcomer_reward, null);
        activity.setContentView(root);
        com.sdk.pub.widget.feed.FeedAdView feed = root.findViewById(R.id.qfq_feed);
        com.sdk.pub.widget.feed.NativeFeedAdView nativeFeed = root.findViewById(R.id.qfq_native_feed);
        feed.setListener(record("feed"));
        nativeFeed.setListener(record("native"));
        feed.loadAd();
        nativeFeed.loadAd();
        List<String> expected = Arrays.asList("feed show", "native show");
        SignedIn.idleUntil(() -> events.containsAll(expected));
        assertTrue(events.toString(), events.containsAll(expected));
        assertEquals(1, feed.getChildCount());
        // the native widget's layout (pub_native_ad_layout_id) holds the ad of its code
        View image = nativeFeed.findViewWithTag(activity.getString(R.string.qfq_tag_gm_native_mainImage));
        assertTrue(String.valueOf(image.getContentDescription()).contains("np_nativefeed"));
    }

    @Test
    public void adsWidgetsLoadFromTheirAttributesAndTheBannerRefreshes() {
        View root = LayoutInflater.from(activity).inflate(R.layout.qfq_dialog_reward_result, null);
        activity.setContentView(root);
        FrameLayout content = activity.findViewById(android.R.id.content);
        com.ads.sdk.widget.NativeFeedAdView nativeFeed = new com.ads.sdk.widget.NativeFeedAdView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.qfq_native_ad_code, "np_nativefeed")
                        .addAttribute(R.attr.qfq_native_ad_layout_id, "@layout/pub_native_feed_ad_item").build());
        content.addView(nativeFeed);
        List<Boolean> banners = new ArrayList<>();
        com.ads.sdk.widget.BannerAdView banner = new com.ads.sdk.widget.BannerAdView(activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.qfq_banner_ad_code, "home_banner")
                        .addAttribute(R.attr.qfq_interval, "1000").build());
        banner.setCallback(banners::add);
        content.addView(banner);
        banner.loadAd();
        // as RewardResultActivity loads its feed card
        com.ads.sdk.widget.FeedAdView feed = root.findViewById(R.id.view_feed);
        feed.loadAdWithCache("reward_feed", true);
        // its qfq_native_ad_layout_id is filled with the ad of its code
        java.util.function.BooleanSupplier nativeShown = () -> String.valueOf(nativeFeed.findViewWithTag(
                activity.getString(R.string.qfq_tag_gm_native_mainImage)).getContentDescription()).contains("np_nativefeed");
        SignedIn.idleUntil(() -> feed.getChildCount() > 0 && banners.contains(true) && nativeShown.getAsBoolean());
        assertEquals(1, feed.getChildCount());
        assertTrue(nativeShown.getAsBoolean());
        // the banner shows, and shows again once its qfq_interval has passed
        assertEquals(1, Collections.frequency(banners, true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        SignedIn.idleUntil(() -> Collections.frequency(banners, true) == 2);
        assertEquals(2, Collections.frequency(banners, true));
    }

    @Test
    public void theRewardTipOverlayEndsWithItsVideo() {
        Object[] response = new Object[1];
        AdFacade.loadRewardedVideoByCode(activity, "task_reward", (success, msg) -> response[0] = success);
        SignedIn.idleUntil(() -> response[0] != null);
        assertEquals(Boolean.TRUE, response[0]);
        // a video screen the ad SDK opens later gets no tip from the video that has ended
        Intent intent = new Intent().putExtra("targetPlugin", "com.bytedance.sdk.openadsdk.activity.TTRewardVideoActivity");
        Activity later = Robolectric.buildActivity(Stub_Standard_Portrait_Activity.class, intent).setup().get();
        ViewGroup decor = (ViewGroup) later.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            assertFalse(decor.getChildAt(i) instanceof RewardTipView);
        }
    }
}
