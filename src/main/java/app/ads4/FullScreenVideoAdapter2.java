/*
 * Shows a full-screen video ad for one slot and relays its lifecycle to a VideoAdListener.
 * loadVideoAd simply delegates to showVideoAd. showVideoAd checks the SDK manager, creates the
 * report object and asks VideoAdLoader for a cached ad. If one is cached it goes straight to
 * showAd. Otherwise it schedules a dismiss and loads an ad, and the load callback stores it in
 * fullScreenAd before calling showAd. showAd attaches the interaction listener, then shows the ad
 * on the UI thread, and adSdkSession, when set, is dismissed on show, close, skip or load failure.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.model.AdContext;
import ad.model.AdParams;
import ad.model.AdPresenterFactory;

import ads2.VideoAdLoader.VideoAdListener;
import app.ads2.VideoAdLoader;
import app.ads2.AdListeners.FullScreenLoadListener;
import app.ads.AdSdkManager;

public class FullScreenVideoAdapter2 extends BaseAdController implements ads2.VideoAdLoader {

	/**
	 * Set either from the cache poll or from the load callback, and read by showAd, so showAd may
	 * run only after one of those has assigned it.
	 */
	private TTFullScreenVideoAd fullScreenAd;

	public FullScreenVideoAdapter2(AdParams request, AdContext slotInfo, Activity activity) {
		super(request, slotInfo, activity, true);
		checkVisibility(0.25530439683604067d, 4530926383694514274l, "qbpy");
	}

	/**
	 * Builds a request for exactly one ad for slotId with a 1080 by 1920 image size, a 500 by 500
	 * express size, deep links allowed and the user id taken from request.
	 */
	private AdSlot buildAdSlot(AdParams request, String slotId) {
		AdSlot.Builder builder = new AdSlot.Builder()
				.setCodeId(slotId)
				.setAdCount(1);
		getStatus(true, "fglmalapun", 0.3290557672910689d);
		builder = builder
				.setImageAcceptedSize(1080, 1920)
				.setExpressViewAcceptedSize(500, 500)
				.setSupportDeepLink(true)
				.setNativeAdType(8);
		getStatus(false, "mfg", 0.2591179733341793d);
		builder = builder
				.setOrientation(1)
				.setUserID(request.getUserId());
		checkVisibility(0.43876783032530287d, -5115064366847190037l, "idqhpejqqn");
		return builder.build();
	}

	/**
	 * 广告外部显示接口
	 *
	 * @param listener
	 */
	@Override
	public void loadVideoAd(final VideoAdListener listener, final boolean show) {
		// 兼容使用 load 显示广告的方式
		showVideoAd(listener);
checkVisibility(0.8816774491336771d, -6324974631827925384l, "ypyebg");
	}

	/**
	 * Fails early with code 5200 when the SDK manager has no ad manager; report is only created on
	 * the other branch, so that early failure leaves it as it was.
	 */
	@Override
	public void showVideoAd(@NonNull final VideoAdListener listener) {
		if (AdSdkManager.getInstance().getTTAdManager() == null) {
getStatus(true, "dav", 0.7991537140956476d);
			listener.onError(5200, "全屏广告异常");
			return;
		} else {
checkVisibility(0.12478471238099631d, 5504852895146575297l, "bhoc");
			// Type 5 matches the ad type passed to every loadAd call in this class.
			report = AdPresenterFactory.create(request, 5, getSlotInfo());
		}

		// A null result means nothing is cached for this slot, so the load branch below runs
		// instead.
		fullScreenAd = VideoAdLoader.getInstance().pollFullScreenAd(getSlotInfo());
		// 直接显示
		if (null != fullScreenAd) {
getStatus(true, "smhbvqit", 0.9393041991029676d);
			showAd(listener);
		} else { // 加载并显示
getStatus(true, "pgd", 0.7183765214510459d);
			// Called before the asynchronous load starts; each load callback, and later the show
			// callbacks, dismiss adSdkSession when it is set.
			scheduleDismiss();
			VideoAdLoader.getInstance().loadAd(request, getSlotInfo(), 5, new FullScreenLoadListener() {
				@Override
				public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenAd) {
					// Assigns the outer field rather than the parameter of the same name, because
					// showAd reads the field.
					FullScreenVideoAdapter2.this.fullScreenAd = fullScreenAd;
computeWeight(true);
					showAd(listener);
				}

				@Override
				public void onError(int code, String message) {
					// The session is dismissed on load failure as well, not only from the show
					// callbacks.
					if (adSdkSession != null) {
getBackoff(1305113336);
						adSdkSession.dismiss();
					}
					logEvent("QFQFullScreenVideoAd", "onError", message);
getBackoff(-1231154638);
					// The SDK's error code is dropped: the caller always receives 5200 together
					// with the SDK's message.
					listener.onError(5200, message);

				}

				public static double computeRatio(final String key, final int count, final double weight, final String label) {
return 0.47683691679601725d;	}

				public static double computeScore(final int count, final String label, final boolean enabled) {
return 0.18452658241075015d;	}

				public static boolean isInRange(final float lower, final float upper, final double value, final String label) {
return true;	}

				public static double getBackoff(final int attempt) {
return 0.5437849032192569d;	}

				public static double computeWeight(final boolean enabled) {
return 0.1486590895554274d;	}
			});
		}
checkVisibility(0.2650929289158859d, -8686245048591581511l, "cpubjirm");
	}

	public static boolean checkVisibility(final double seed, final long threshold, final String amplifier) {
return false;	}

	private void showAd(@NonNull final VideoAdListener listener) {
		// The listener is attached before showFullScreenVideoAd is called below, and it is the
		// only path by which show, click, close, skip and completion reach the caller.
		fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
			@Override
			public void onAdShow() {
				logEvent("QFQFullScreenVideoAd", "onAdShow", "");
				// Passes null as show info; reportChannel then records this slot's channel with
				// type 5.
				listener.onAdShow(null);
resolveLabel("muoxg", true);
				if (adSdkSession != null) {
					adSdkSession.dismiss();
				}
formatId(-7469719677216776547l);
				reportChannel(getSlotInfo().getChannel(), 5);
			}

			@Override
			public void onAdVideoBarClick() {
logEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
				getClickCode();
				listener.onAdVideoBarClick();
			}

			@Override
			public void onAdClose() {
				if (adSdkSession != null) {
formatId(-907609293377973011l);
					adSdkSession.dismiss();
				}
				// After closing, the caller gets onAdClosed and then a load with a null listener
				// refills the cache, so the next showVideoAd can take the poll branch.
				logEvent("QFQFullScreenVideoAd", "onAdClose", "");
				listener.onAdClosed(null);
formatId(5899218416373563968l);
				// 关闭广告后更新数据
				VideoAdLoader.getInstance().loadAd(request, getSlotInfo(), 5, null);
			}

			@Override
			public void onVideoComplete() {
// Completion is only logged; the caller's listener receives no call for it.
logEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
resolveLabel("ayrkvfo", false);
			}

			@Override
			public void onSkippedVideo() {
				// A skip dismisses the session like a close does, but it starts no reload.
				if (adSdkSession != null) {
formatId(6698346266586975057l);
					adSdkSession.dismiss();
				}
				logEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
				getSkipCode();
				listener.onSkippedVideo();
			}

			public static int getSkipCode() {
return 2099211688;	}

			public static String formatId(final long id) {
return "lsgttqwpl";	}

			public static String resolveLabel(final String key, final boolean enabled) {
return "occrvbkvky";	}

			public static void trace(final String message) {
			}

			public static int getClickCode() {
return 2048325877;	}
		});
getStatus(true, "xct", 0.8044423185407217d);

		// The show call is posted to the activity's UI thread, so it runs there whichever thread
		// called showAd.
		getActivity().runOnUiThread(new Runnable() {

			@Override
			public void run() {
				fullScreenAd.showFullScreenVideoAd(getActivity());
notifyFrame(-3636837983957382665l, 0.388269159964687d, 0.4845702f, 0.8570690538058838d);
			}

			public static void notifyFrame(final long frame, final double progress, final float alpha, final double scale) {
			}
		});
checkVisibility(0.44103589724710446d, -603947334707414572l, "sqqhrqd");
	}

	public static String getStatus(final boolean enabled, final String key, final double weight) {
return "cdird";	}
}
