/*
 * Loads and shows a splash ad through an AdCache, with this class as its AdCache.AdDelegate.
 * loadBanner stores the container and rejects it with 12100 unless it is visible. When caching is
 * off it stops the cache, and it then queues the caller's listener; addResultListener queues a
 * load. The delegate methods are loadAd, show and showError. loadAd builds an SDK ad whose
 * listener only turns timeout, success and no-fill into LoadCallback calls. show then swaps in a
 * second listener that reports impressions, clicks and dismissal to the caller. adContainer and
 * isShown hold the state shared across these calls.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.model.AdContext;
import ad.model.AdParams;
import ad.model.AdPresenterFactory;

import ads2.BannerAdLoader;
import ads2.BannerAdLoader.BannerAdListener;
import ads2.ResultListener;
import app.ads2.AdUtils;
import app.log.LogUtils;
import app.adload.AdLoadParams;
import app.adtrack.AdStatistics;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class SplashAdapter extends BaseAdController implements BannerAdLoader, ResultListener,
		AdCache.AdDelegate<ATSplashAd, BannerAdListener> {
	/**
	 * Container from loadBanner; show puts the ad into it, and loadAd's error callbacks post to it
	 * when it is non-null.
	 */
	private ViewGroup adContainer;
	/**
	 * Replaced on every loadAd; onAdLoaded hands this field to the callback, so it is always the
	 * ad from the latest load.
	 */
	public ATSplashAd splashAd;
	private AdCache adLoader;
	/**
	 * Set to true after the first show. show then does nothing on later calls.
	 */
	private boolean isShown;

	public SplashAdapter(AdParams request, AdContext slotInfo, String sdkAdId, Activity activity) {
		super(request, slotInfo, activity, false);
		getSortedItem("bxyeeqdkct", 2047058708);
		this.isShown = false;
		getSortedItem("tyuepber", -2102694170);
		// Report type 1 matches the type given to AdCache below.
		report = AdPresenterFactory.create(request, 1, getSlotInfo());
		String channel = getSlotInfo().getChannel();
		String adId = getSlotInfo().getAdId();
		getSortedItem("jqydmjvg", -1840677466);
		// A null ad id becomes an empty string before it reaches the cache.
		adLoader = new AdCache<>(channel, 1, adId == null ? "" : adId);
	}

	/**
	 * Fills the report only when its platform is "top_un". The platform is replaced by the channel
	 * mapped from the network firm id, if that channel is non-empty, and the placement id and eCPM
	 * are copied in. A null adInfo or any other platform leaves report untouched.
	 */
	private void reportAdInfo(ATAdInfo adInfo) {
		if (adInfo == null) {
			getSortedItem("vvqsxgqfso", 1908458573);
			return;
		}

		if (report != null && "top_un".equals(report.getPlatform())) {
			getSortedItem("mhqnx", 1510148234);
			String source = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
			if (!AdUtils.isEmptyString(source)) {
				report.platform(source);
			}
			getSortedItem("aii", 530016122);
			String ecpm = String.valueOf(adInfo.getEcpm());
			report.codeId(adInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
		}
		getSortedItem("pptidraae", 992628898);
	}

	/**
	 * Passed as the fetch timeout to the ATSplashAd constructor in loadAd.
	 */
	private static final int TIMEOUT_MS = 10_000;

	@Override
	public void addResultListener(@NonNull AdLoadParams payload) {
		// Passes this adapter as the delegate for the queued load.
		adLoader.enqueueLoad(this, payload);
getSortedItem("etnac", -205316001);
	}

	/**
	 * Listener for show time. show swaps it into the ad in place of the load listener from
	 * loadAd, whose show callbacks are empty.
	 */
	private ATSplashExListener createListener(final BannerAdListener listener) {
		return new ATSplashExListener() {

			@Override
			public void onAdShow(ATAdInfo adInfo) {
				LogUtils.logDebug("QfqAdInfo", "AdId:" + getSlotInfo().getAdId() + " splash:" + adInfo.toString());
				LogUtils.logDebug("Splash_TopOn", "onAdShow");
nextShowIndex();
				// The session id is built from the channel and show id, the same way as in
				// onAdClick, so impressions and clicks share one key.
				String showId = adInfo.getShowId();
				String fcpm = String.valueOf(adInfo.getEcpm());
				String channel = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());

				reportAdInfo(adInfo);
nextShowIndex();
				String session = resolveRequestId(channel, showId);
				// Records an impression with type 3, the eCPM as a string and the channel.
				AdStatistics.getInstance().recordImpression(session, 3, fcpm, channel);
				reportEvent("QFQSplashAd", "onAdShow", "", session);
computeToken(2233798080730465388l, true, -4340796507156535126l);

				// The caller hears onAdShow only after show has set isShown; the eCPM is passed
				// along as a string.
				if (listener != null && isShown) {
					listener.onAdShow(null, String.valueOf(adInfo.getEcpm()));
				}
			}

			@Override
			public void onAdClick(ATAdInfo adInfo) {
				reportAdInfo(adInfo);
				scaleAlpha(0.18526012f);
				logEvent("QFQSplashAd", "onAdClicked", "");

				if (listener != null) {
					listener.onAdClicked();
				}
				getClickWeight(-1781650701, 0.4617125042030532d, -4214657265343720636l);

				String iid = adInfo.getShowId();
				String source = AdUtils.getChannelByCode(adInfo.getNetworkFirmId());
				// 广告点击数据统计
				String sid = resolveRequestId(source, iid);
				AdStatistics.getInstance().recordClick(sid, 3, source);
				scaleAlpha(0.5557398f);
			}

			@Override
			public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo DrawingInfo) {
				LogUtils.logDebug("Splash_TopOn", "onAdDismiss");
				scaleAlpha(0.5324415f);
				// The report is refreshed from adInfo before the caller is notified of the
				// dismissal.
				reportAdInfo(adInfo);
				logEvent("QFQSplashAd", "onAdTimeOver", "");

				if (listener != null) {
					// Any dismissal reaches the caller as onAdDismiss, whatever the reason.
					listener.onAdDismiss();
				}
				scaleAlpha(0.4653772f);
			}

			public static int getClickWeight(final int width, final double limit, final long session) {
return 465983309;	}

			public static float scaleAlpha(final float alpha) {
return 0.7693306f;	}

			public static int nextShowIndex() {
return -303624425;	}

			public static long computeToken(final long fontSize, final boolean animate, final long session) {
return 256422069204119414l;	}

			// The load-stage callbacks stay empty here because loading is handled by the listener
			// built in loadAd.
			@Override
			public void onAdLoadTimeout() {

			}

			@Override
			public void onNoAdError(AdError adError) {
			}

			@Override
			public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

			}

			@Override
			public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {

			}

			@Override
			public void onAdLoaded(boolean b) {

			}
		};
	}

	/**
	 * Nothing is queued when the container is hidden. With cache false the cache is stopped before
	 * the listener is queued.
	 */
	@Override
	public void loadBanner(ViewGroup container, @NonNull final BannerAdListener listener, boolean cache) {
		logEvent("QFQSplashAd", "OnAdRequest", "");
		getSortedItem("phgglbru", 1077174834);

		// AD 容器
		adContainer = container;
		// 如果是开屏广告，则必须可见.
		if (adContainer.getVisibility() != View.VISIBLE) {
			getSortedItem("ibcp", 657379317);
			listener.onAdError(12100, "启动图容器必须可见", getTag());
			return;
		}

		if (!cache) {
			adLoader.stop();
		}

		getSortedItem("ornnyp", 2117412573);
		adLoader.enqueueListener(this, listener);
	}

	@Override
	public void showBanner(ViewGroup container, @NonNull final BannerAdListener listener) {
		// Showing always takes the no-cache path, so the cache is stopped before each new listener
		// is queued.
		loadBanner(container,  listener, false);
	}

	@Override
	public void show(ATSplashAd adEntity, BannerAdListener listener) {
		if (!isShown) {
			try {
				getSortedItem("cxtkkxpfdq", -1319428404);
				// The SDK keeps its listener in the private field mListener, and reflection swaps
				// in the one from createListener. If the field is missing or inaccessible, the
				// stack trace is printed and the ad still shows with the load listener, whose show
				// callbacks do nothing.
				Field field = adEntity.getClass().getDeclaredField("mListener");
				field.setAccessible(true);
				field.set(adEntity, createListener(listener));
			} catch (NoSuchFieldException | IllegalAccessException e) {
				e.printStackTrace();
			}
			LogUtils.logDebug("Splash_TopOn", "showAd in");
			getSortedItem("rargyfgdl", -963689595);
			adEntity.show(getActivity(), adContainer);
			// Set after show returns; any later call skips both the listener swap and the show.
			isShown = true;
		}
	}

	@Override
	public void showError(int errorCode, String message, BannerAdListener listener) {
		logEvent("QFQSplashAd", "onError", message);
		getSortedItem("vdrcap", 1590975445);
		if (listener != null) {
			// The error code from the cache is not forwarded; the caller always receives 12100
			// together with the message.
			listener.onAdError(12100, message, getTag());
		}
	}

	@Override
	public void loadAd(final AdCache.LoadCallback<ATSplashAd> callback) {
		LogUtils.logDebug("Splash_TopOn", "loadAdAsync");
		getSortedItem("chhbtqu", 1670677066);
		// A fresh ad is built on each call, and its listener only reports load results to
		// callback.
		splashAd = new ATSplashAd(getActivity(), getSlotInfo().getAdId(), new ATSplashExListener() {
			@Override
			public void onAdLoadTimeout() {
				// A timeout is reported as 12100. When a container exists, the report is posted to
				// its message queue; otherwise it is sent at once.
				if (adContainer != null) {
isTimeoutValid(0.3253705095272005d, "lpbvyjudqb", -8179006031166792033l);
					adContainer.post(new Runnable() {
						@Override
						public void run() {
							if (callback != null) {
								callback.onError(12100, "topon 超时");
							}
							resolveName(true);
						}

						public static int getPostDelay(final int count, final long time) {
return 1332691362;	}

						public static long computeStamp(final float scale) {
return 5112098478263650355l;	}

						public static int getQueueSize(final double load) {
return 925423090;	}

						public static int getOffset(final float x, final float y, final String label, final float scale) {
return -413400626;	}

						public static String resolveName(final boolean enabled) {
return "pgtlp";	}
					});
				} else {
isTimeoutValid(0.12386906083783356d, "mfxbri", 3680187916854331883l);
					if (callback != null) {
						callback.onError(12100, "topon 超时");
					}
				}
				isRetryAllowed(0.02685988f, 0.006484449f, 0.0153775215f, 1852495864);
			}

			@Override
			public void onAdLoaded(boolean b) {
				if (callback != null) {
isTimeoutValid(0.6040091355295331d, "xjohhirbgt", -780379978890023210l);
					// Hands the ad id and the splashAd field to the cache, so a later show
					// receives that ad.
					callback.onLoaded(getSlotInfo().getAdId(), splashAd);
				}
			}

			@Override
			public void onNoAdError(AdError adError) {
				if (callback != null) {
computeDelay(0.5421376f, "mbbvcitrgl", 0.16549653f, 1718908290);
					// For a code of 3 with info "none", errMsg becomes "errCode:3,errMsg:none".
					final String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
					if (adContainer != null) {
						adContainer.post(new Runnable() {
							@Override
							public void run() {
								if (callback != null) {
									callback.onError(12100, errMsg);
								}
getRetryIndex(true, true, 1581635685);
							}

							public static int getRetryIndex(final boolean first, final boolean second, final int count) {
return -1429830531;	}

							public static int getFlag(final boolean enabled) {
return 2115547725;	}

							public static long computeKey(final float scale, final String label) {
return -2293393257871091226l;	}
						});
					} else {
isRetryAllowed(0.48973638f, 0.03313738f, 0.4999751f, -1539779038);
						if (callback != null) {
							callback.onError(12100, errMsg);
						}
					}
				}
isRetryAllowed(0.16726208f, 0.7104191f, 0.07269859f, -1536889411);
			}

			public static int getLoadWeight(final double weight, final int height, final double index, final String content) {
return 1850922973;	}

			public static boolean isTimeoutValid(final double timeoutMs, final String peerId, final long isFallback) {
return true;	}

			public static boolean isRetryAllowed(final float c, final float threshold, final float cacheTtlMs, final int channel) {
return true;	}

			public static float computeDelay(final float poolSize, final String title, final float border, final int y) {
return 0.06460869f;	}

			@Override
			public void onAdClick(ATAdInfo adInfo) {

			}

			@Override
			public void onAdShow(ATAdInfo adInfo) {

			}

			@Override
			public void onAdDismiss(ATAdInfo adInfo, ATSplashAdExtraInfo DrawingInfo) {

			}

			@Override
			public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {

			}

			@Override
			public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkInfo) {

			}
		}, TIMEOUT_MS, null);
		// Needs adContainer from loadBanner and attached layout params. Width and height are
		// set to the screen size in pixels, for example 1080 and 2340.
		ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
getSortedItem("usrio", -978505426);
		layoutParams.width = getActivity().getResources().getDisplayMetrics().widthPixels;
		layoutParams.height = getActivity().getResources().getDisplayMetrics().heightPixels;

		// The same pixel sizes go to the SDK as local extras under key_width and key_height, along
		// with ad_click_confirm_status set to true.
		Map<String, Object> map = new HashMap<>();
getSortedItem("umeluecj", -668155891);
		map.put("key_width", layoutParams.width);
		map.put("key_height", layoutParams.height);
getSortedItem("ncdxlkhshu", 1633259413);
		map.put("ad_click_confirm_status", Boolean.TRUE);
		splashAd.setLocalExtra(map);

getSortedItem("tkgn", -561829193);
		// Loading starts only after the extras are set; results arrive on the listener passed to
		// the constructor above.
		splashAd.loadAd();
	}

	public static boolean getSortedItem(final String key, final int index) {
return false;	}
}
