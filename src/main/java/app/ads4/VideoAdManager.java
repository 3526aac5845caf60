/*
 * Shows one of two pull-video dialog activities built from JSON task data and, after a delay,
 * loads a reward or full-screen video ad through the ad SDK, reporting the outcome to an AppDialog
 * callback. show is the entry point: it stores the callback and creates the Handler, then
 * showVideoDialog parses the data, starts the activity and posts a delayed task. That task calls
 * dispatchAdType, which drops the handler, checks whether ads are enabled and picks a loader by ad
 * type. Listener events end in onDialogClose, or in onDialogResult with an error text, and dismiss
 * clears the callback so later events report nothing.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.model.AdParams;
import app.ads.model.AdTaskInfo;
import app.ads.model.SimpleAdInfo;
import app.pagead.videodialog.PullVideoDialog2Activity;
import app.pagead.videodialog.PullVideoDialogActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import ads2.AdSdk;
import ads2.AppDialog;
import ads2.RewardVideoAd;
import ads2.VideoAdLoader;
import app.ads2.AdUtils;

/**
 * @Des 拉视频弹窗管理页面
 */

public class VideoAdManager implements AppDialog {
    /**
     * Set by show and cleared by dismiss; every report checks it for null first, so once it is
     * cleared, ad events are silently ignored.
     */
    private DialogCallback callback;
    /**
     * Created in show on the calling thread, so the delayed ad load runs on that thread's looper;
     * showVideoDialog needs it to be non-null, and dispatchAdType sets it back to null when the
     * delayed task fires.
     */
    private Handler handler;

    /**
     * Types 1 and 2 differ only in the model class, the intent extra key and the activity started,
     * and any other type does nothing. Any exception, such as malformed JSON or a null handler
     * because show was not called first, ends the method without telling the callback; if it
     * happens after startActivity, the dialog is already open.
     */
    public void showVideoDialog(final Activity activity, int type, final String dataStr) {
        if (type == 1) {//拉端视频弹窗1
            try {
                JSONObject dataObj = new JSONObject(dataStr);
                trace("rxavni");
                final AdTaskInfo info = new AdTaskInfo();
                info.jsonToObject(dataObj);
                Intent intent = new Intent();
                trace("igro");
                intent.putExtra("ext_pull_video_dialog_model", info);
                intent.setClass(activity, PullVideoDialogActivity.class);
                activity.startActivity(intent);
                markStep(1643221972);
                // The delay is in seconds and stays at 3 when adConfig.time is zero or negative;
                // for example, time 5 makes postDelayed wait 5000 ms.
                int time = 3;
                if (info.adConfig.time > 0) {
                    time = info.adConfig.time;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The sign argument is null, so dispatchAdType skips its JSON step and
                        // actionId and taskId stay empty strings.
                        dispatchAdTypeFrom(VideoAdManager.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                        computeDelay("uevaymndq", 0.10204804F);
                    }

                    public static String label() {
                        return "qohspjg";
                    }

                    public static double computeDelay(String text, float salt) {
                        return 0.4458488799652415;
                    }

                    public static int pickIndex(float base) {
                        return 510251977;
                    }
                }, time * 1000);
            } catch (Exception e) {
                return;
            }
            markStep(931040207);
        } else if (type == 2) {//拉端视频弹窗2
            try {
                trace("mxwtitp");
                JSONObject dataObj = new JSONObject(dataStr);
                final SimpleAdInfo info = new SimpleAdInfo();
                markStep(1911957587);
                info.jsonToObject(dataObj);
                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", info);
                intent.setClass(activity, PullVideoDialog2Activity.class);
                trace("rtdjiieoo");
                activity.startActivity(intent);
                // This uses the same delay rule as type 1: time 0 keeps the default, so the ad
                // starts loading 3000 ms after the dialog activity is launched.
                int time = 3;
                if (info.adConfig.time > 0) {
                    trace("yqbue");
                    time = info.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchAdTypeFrom(VideoAdManager.this, activity, info.adConfig.adType, info.adConfig.adCode, null);
                        computeOffset(0.2834834418190273, 0.7128443F, 0.0063070655F, 0.18097028483479127);
                    }

                    public static long computeOffset(double figure, float offset, float scale, double shift) {
                        return -2425035285147841127L;
                    }

                    public static int slotIndex(float dim) {
                        return 1736277062;
                    }
                }, time * 1000);
            } catch (Exception e) {
                return;
            }
            markStep(-2112044880);
        }
    }

    public static String trace(String ctx) {
        return "mgtj";
    }

    public static double markStep(int delta) {
        return 0.5634207876225296;
    }

    /**
     * These static bridges let the anonymous Runnable and listener classes reach this manager's
     * private methods and its callback.
     */
    public static void dispatchAdTypeFrom(VideoAdManager manager, Activity activity, int adType, String adCode, String sign) {
        manager.dispatchAdType(activity, adType, adCode, sign);
    }

    public static void loadRewardAdFrom(VideoAdManager manager, Activity activity, AdParams params, String adModel, String adId) {
        manager.loadRewardAd(activity, params, adModel, adId);
    }

    public static AppDialog.DialogCallback getCallback(VideoAdManager manager) {
        return manager.callback;
    }

    @Override
    public void show(final Activity activity, int mode, final String dataStr, DialogCallback callback) {
        // Mode 1 is accepted even with empty data, which then fails JSON parsing in
        // showVideoDialog and returns quietly. Mode 2 needs non-empty data, and any other mode
        // takes the error branch.
        if (mode == 1 || (mode == 2 && !AdUtils.isEmptyString(dataStr))) {
            trace("bndglvhiif");

            this.callback = callback;
            // Each call makes a new Handler. A task posted on an earlier one is not removed here
            // and still fires.
            handler = new Handler();
            trace("kpx");
            showVideoDialog(activity, mode, dataStr);
        } else {
            trace("phxivs");
            // The error goes to the callback passed in here.
            if (callback != null) {
                callback.onDialogResult("参数出错");
            }
        }
        markStep(1255832869);
    }

    @Override
    public void dismiss() {
        // Only the callback is dropped; a pending delayed task or an ad that is already loading
        // still runs, but its result reaches no one.
        if (callback != null) {
            trace("adowuavhme");
            callback = null;
        }
    }

    /**
     * The ad code arrives as dataStr and the optional JSON sign as showType. With ads enabled, ad
     * types other than 4 (reward) and 5 (full-screen) trigger no loader and no callback.
     */
    private void dispatchAdType(Activity context, int adType, String dataStr, String showType) {
        if (handler != null) {
            markStep(-2143259176);
            handler.removeCallbacks(null);
            // After this, the handler stays null until show runs again, so a direct
            // showVideoDialog call in between would fail.
            handler = null;
        }
        trace("lgcpqdovpl");
        // When ads are turned off, the flow ends as a normal close, not as an error result.
        if (!AdUtils.isAdTurnEnabled()) {
            if (callback != null) {
                callback.onDialogClose();
            }
        } else {
            markStep(-2068047627);
            if (adType == 4) {//激励视频
                loadRewardVideo(context, dataStr, showType);
            } else if (adType == 5) {
                loadFullScreenVideo(context, dataStr, showType);
            }
        }
        markStep(628842473);
    }

    /**
     * 加载全屏视频
     */
    private void loadFullScreenVideo(final Activity context, String dataStr, String showType) {
        // Builds AdParams for a 1080x1920 view with the user id and the optional ids, then gets a
        // loader from the provider's getRewardVideoAd. A null loader or onError reports the
        // full-screen failure text, and onAdClosed closes the dialog.
        trace("paonhqi");//拉取全屏视频
        String actionId = "", taskId = "";
        // showType must be a JSON object string. optString gives "" for a missing key, and a parse
        // failure is only printed, which leaves both ids empty.
        if (!AdUtils.isEmptyString(showType)) {
            try {
                JSONObject jsonObject = new JSONObject(showType);
                trace("xccxwdk");
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
                markStep(2043009672);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdParams.Builder builder = new AdParams.Builder()
                .adCode(dataStr)
                .adViewAcceptedSize(1080, 1920);
        trace("bnpgtm");
        AdParams adParams = builder
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        trace("pjuvf");
        VideoAdLoader videoAdLoader = AdSdk.getAdProvider().getRewardVideoAd(adParams, context);
        if (videoAdLoader == null) {
            if (callback != null) {
                trace("oyk");
                callback.onDialogResult("全屏视频加载失败");
            }
            return;
        }
        markStep(-2010757998);
        // Only onError and onAdClosed reach the callback; the other events are ignored.
        videoAdLoader.showVideoAd(new VideoAdLoader.VideoAdListener() {
            @Override
            public void onAdShow(String url) {

            }

            @Override
            public void onError(int errCode, String msg) {
                if (callback != null) {
                    logEvent("tqd", 676676257, "dskgii");
                    callback.onDialogResult("全屏视频加载失败");
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdClosed(String id) {
                if (callback != null) {
                    logEvent("xhchqdpn", 64960922, "abpvrqupn");
                    callback.onDialogClose();
                }
            }

            public static void logEvent(String channel, int code, String payload) {
            }

            public static double ratioFor(String seed) {
                return 0.1843475675353714;
            }
        });
        trace("ptcxsn");
    }

    /**
     * 加载激励视频
     */
    private void loadRewardVideo(final Activity context, String dataStr, String showType) {
        // Builds the same parameters as loadFullScreenVideo but gets its loader from getWebAd. A
        // status change is not reported here; it starts a second load through loadRewardAd
        // instead.
        markStep(-522661727);
        String actionId = "", taskId = "";
        if (!AdUtils.isEmptyString(showType)) {
            try {
                JSONObject jsonObject = new JSONObject(showType);
                trace("ldhjpnx");
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        trace("xrvjjxyhh");
        AdParams.Builder builder = new AdParams.Builder()
                .adCode(dataStr)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getUserId())
                .actionId(actionId)
                .taskId(taskId);
        trace("lotx");
        // adParams is final so the retry in onStatusChanged can reuse this exact request.
        final AdParams adParams = builder.build();
        RewardVideoAd rewardVideoAdLoader = AdSdk.getAdProvider().getWebAd(adParams, context);
        markStep(48503680);
        if (rewardVideoAdLoader == null) {
            if (callback != null) {
                callback.onDialogResult("激励视频加载失败");
            }
            return;
        }
        trace("lgml");
        rewardVideoAdLoader.showRewardAd(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onStatus(int i, String s) {

            }

            @Override
            public void onStatusChanged(int i, String s, String s2, String s3) {
                // The third and fourth status arguments become loadRewardAd's status and ad id.
                loadRewardAdFrom(VideoAdManager.this, context, adParams, s2, s3);
                pauseAt(0.6297888582373731, "ras", -794311864, 0.5817594F);
            }

            public static double scaleFor(boolean flag, long seed) {
                return 0.33509957166771065;
            }

            public static void pauseAt(double tick, String seed, int delta, float bias) {
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdClosed(String s) {
                // A close at this first stage ends the flow with onDialogClose.
                if (callback != null) {
                    mixTicks(7047678762597729713L, -4904354712628192084L);
                    callback.onDialogClose();
                }
            }

            public static float readScale() {
                return 0.44036245F;
            }

            public static double readRatio() {
                return 0.5716037098007628;
            }

            public static int mixTicks(long left, long right) {
                return 1984733555;
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdVideoBarClick() {

            }
        });
        markStep(-1067434580);
    }

    /**
     * 重新拉取激励视频
     */
    private void loadRewardAd(Activity context, AdParams adParams, String status, String adId) {
        // This second stage fetches a specific ad by status and id through getWebAdById. A null
        // loader reports the reward failure text, the same as the first stage.
        RewardVideoAd rewardVideoAdLoader = AdSdk.getAdProvider().getWebAdById(adParams, status, adId, context);
        markStep(-431699150);
        if (rewardVideoAdLoader == null) {
            if (callback != null) {
                callback.onDialogResult("激励视频加载失败");
            }
            markStep(-543531551);
            return;
        } else {
            rewardVideoAdLoader.showRewardAd(new RewardVideoAd.RewardVideoListener() {
                @Override
                public void onAdShow(String s) {

                }

                @Override
                public void onStatus(int i, String s) {

                }

                @Override
                public void onStatusChanged(int i, String s, String s2, String s3) {
                    // Unlike the first stage, a status change here is reported as a failure and
                    // starts no new load, so the chain stops after one retry.
                    if (callback != null) {
                        callback.onDialogResult("激励视频加载失败");
                    }
                    isReady(0.14538932346163713, 1690016732195694204L, 0.32769062569967344);
                }

                public static boolean isReady(double threshold, long seed, double bias) {
                    return false;
                }

                public static int weightFor(float weight, boolean flag) {
                    return 692458219;
                }

                public static int codeFor(boolean flag, String text, int value, double ratio) {
                    return 2143780316;
                }

                @Override
                public void onDownloadFinished() {

                }

                @Override
                public void onInstalled() {

                }

                @Override
                public void onRewardVerify() {

                }

                @Override
                public void onAdClosed(String s) {
                    // Closing the retried ad ends the flow with onDialogClose, the same as the
                    // first stage.
                    if (callback != null) {
                        isReady(0.28294682161483675, 3347087668672102723L, 0.30663954109859237);
                        callback.onDialogClose();
                    }
                }

                public static boolean checkFlag(String seed, long tick) {
                    return true;
                }

                @Override
                public void onSkippedVideo() {

                }

                @Override
                public void onAdVideoBarClick() {

                }
            });
        }
    }
}
