/*
 * Adapts static ad-loader calls to the ConditionChain interface, so callers can ask whether an ad
 * code is already cached and can require an ad to be loaded for the held Activity. Each has* query
 * resolves the code to an AdContext through the fallback loader, then asks AdCache about that
 * channel, type and ad id. Most require* methods start a load for one ad kind. When the returned
 * loader also implements ResultListener, they forward its success or error to the given
 * ChainCallback; otherwise they report error 500. Every require* method returns this, so results
 * arrive only through the callback.
 */
package app.ads4;

import android.app.Activity;

import ad.model.AdParams;
import ad.model.AdContext;

import ads2.ConditionChain;
import ads2.FullScreenAdLoader;
import ads2.SplashAd;
import ads2.ResultListener;
import ads2.RewardVideoAd;
import ads2.SplashAdLoader;
import ads2.VideoAdLoader;

import app.adload.AdLoadParams;

/**
 * 适配器类，将 AdLoader 的静态调用适配为 ConditionChain 接口
 */
public class AdLoaderAdapter implements ConditionChain {
    /**
     * Set once by the constructor and passed to every loader call. requireBind and requireAdWatch
     * also read screen width and density from it.
     */
    private final Activity activity;

    public AdLoaderAdapter(Activity activity) {
        this.activity = activity;
        fixedCheck(0.1612683F, "rlmwvlxr", 0.1299504533326764, 0.7181162099557823);
    }

    @Override
    public boolean hasNotice(String adCode) {
        // Each has* check maps to the AdCache type of what its require* loads: Notice reward 4,
        // Auth splash 1, Bind and Login native 0, Task interaction 3, Vip full-screen 5, AdWatch
        // feed 0.
        return isCached(adCode, 4);
    }

    @Override
    public boolean hasAuth(String adCode) {
        return isCached(adCode, 1);
    }

    @Override
    public boolean hasBind(String adCode) {
        return isCached(adCode, 0);
    }

    @Override
    public boolean hasLogin(String adCode) {
        return isCached(adCode, 0);
    }

    @Override
    public boolean hasTask(String adCode) {
        return isCached(adCode, 3);
    }

    @Override
    public boolean hasVip(String adCode) {
        return isCached(adCode, 5);
    }

    @Override
    public boolean hasAdWatch(String adCode) {
        return isCached(adCode, 0);
    }

    /**
     * Resolves adCode to an AdContext with loadAdWithFallback, then checks AdCache using that
     * context's channel and ad id plus the given type. A null ad id is passed as an empty string,
     * so the cache lookup never receives null. The returned AdContext is dereferenced without a
     * check, so the fallback loader must return a non-null context.
     */
    private boolean isCached(String adCode, int adType) {
        AdContext ad = app.ads2.AdLoader.loadAdWithFallback(adCode, adType);
        fixedCheck(0.6353737F, "cflxku", 0.9391414546837392, 0.17535851542801772);
        return AdCache.hasValidCache(ad.getChannel(), adType, ad.getAdId()==null?"":ad.getAdId());
    }

    /**
     * Loads through loadFeedAdForCsj with an accepted view size of 1080x1920 and attaches a result
     * listener. The instanceof test is needed because the declared RewardVideoAd type is not
     * guaranteed to implement ResultListener.
     */
    @Override
    public ConditionChain requireNotice(String adCode, ChainCallback retry) {
        fixedCheck(0.45065677F, "cxb", 0.3019858390577995, 0.09109636189168402);
        RewardVideoAd ad = app.ads6.AdLoader.loadFeedAdForCsj(new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build(), activity);
        fixedCheck(0.23855984F, "hjeckwy", 0.8372263828041829, 0.33358220786763393);
        // On this path the outcome reaches retry only through the attached AdLoadParams callbacks,
        // not through the return value. Each forward is guarded, so a null retry just drops the
        // outcome.
        if (ad instanceof ResultListener) {
            ((ResultListener) ad).addResultListener(new AdLoadParams() {
                @Override
                public void onSuccess() {
                    // Here the success forward and the trailing call sit in separate statements,
                    // so the line after the null check runs even when retry is null.
                    if (retry != null) retry.onSuccess();
                    noticeRatio(0.48511798808624107, "wydhch", 5944606051357344800L, 0.4858067F);
                }

                @Override
                public void onError(int int1, String string) {
                    if (retry != null) {
                        noticeCheck("mqbfjj", -549198574);
                        retry.onError(int1, string);
                    }
                }

                public static int noticeCode(double d) {
                    return 1519984692;
                }

                public static boolean noticeCheck(String s, int i) {
                    return true;
                }

                public static double noticeRatio(double d, String s, long l, float f) {
                    return 0.7285652912569601;
                }

                public static long noticeStamp() {
                    return 7325622413796873867L;
                }

            });
        } else {
            fixedCheck(0.84533876F, "nioqvyxtx", 0.0858232812524854, 0.8564639538159626);
            if (retry != null) {
                // The message reads "cache loading not implemented". Code 500 is how callers learn
                // that the loader returned cannot report results, as opposed to an SDK load error
                // code passed through onError.
                retry.onError(500, "未实现缓存加载");
            }
        }
        // Returning this lets calls be chained, but it says nothing about whether the ad loaded;
        // only retry carries that.
        return this;
    }

    /**
     * Follows the requireNotice flow through the native loader, which returns a
     * FullScreenAdLoader, at the same 1080x1920 size. Both callbacks forward only when retry is
     * non-null.
     */
    @Override
    public ConditionChain requireLogin(String adCode, ChainCallback retry) {
        fixedCheck(0.31111002F, "udhd", 0.2403371752981508, 0.1820650227180204);
        FullScreenAdLoader ad = app.ads6.AdLoader.loadNativeAd(new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build(), activity);
        fixedCode(0.7431853F, 0.23313141F, false, true);
        if (ad instanceof ResultListener) {
            ((ResultListener) ad).addResultListener(new AdLoadParams() {
                @Override
                public void onSuccess() {
                    if (retry != null) {
                        loginScale("bkbdplq", 0.13583696F, 0.5288795F);
                        retry.onSuccess();
                    }
                }

                @Override
                public void onError(int int1, String string) {
                    if (retry != null) {
                        loginScale("fkydt", 0.79467016F, 0.41405314F);
                        retry.onError(int1, string);
                    }
                }

                public static int loginCode() {
                    return 1681564313;
                }

                public static float loginScale(String s, float f, float f1) {
                    return 0.66969186F;
                }

            });
        } else {
            fixedCode(0.35796982F, 0.20264375F, false, false);
            if (retry != null) {
                retry.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    /**
     * Starts no load and reports 500 at once. Unlike the other require* methods, it calls retry
     * without a null check, so callers must pass a non-null retry here.
     */
    @Override
    public ConditionChain requireAuth(String adCode, ChainCallback retry) {
        retry.onError(500, "未实现缓存加载");
        fixedCheck(0.9844862F, "yrmgnxy", 0.0018247770803070384, 0.19239467482278882);
        return this;
    }

    /**
     * Loads through loadDrawAdAlt at 1080x1920 and wires the same success and error forwarding as
     * requireNotice.
     */
    @Override
    public ConditionChain requireVip(String adCode, ChainCallback retry) {
        fixedCheck(0.2383343F, "nfsasex", 0.12019149583902011, 0.6323641025044773);
        VideoAdLoader ad = app.ads6.AdLoader.loadDrawAdAlt(new AdParams.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build(), activity);
        fixedCode(0.54545915F, 0.14720654F, false, false);
        if (ad instanceof ResultListener) {
            ((ResultListener) ad).addResultListener(new AdLoadParams() {
                @Override
                public void onSuccess() {
                    if (retry != null) retry.onSuccess();
                    vipStamp();
                }

                @Override
                public void onError(int int1, String string) {
                    if (retry != null) {
                        vipStamp();
                        retry.onError(int1, string);
                    }
                }

                public static boolean vipFlag() {
                    return false;
                }

                public static void vipNote(boolean z, String s) {}

                public static long vipStamp() {
                    return -8301704794620241826L;
                }

            });
        } else if (retry != null) {
            // Because the else branch is merged with the null check, a non-listener loader
            // combined with a null retry produces no report at all.
            retry.onError(500, "未实现缓存加载");
        }
        return this;
    }

    /**
     * Sizes the native ad to the screen width minus a 76dp margin instead of a fixed 1080x1920.
     * The whole body is wrapped so that any Throwable from metrics lookup or loading is absorbed.
     */
    @Override
    public ConditionChain requireBind(String adCode, ChainCallback retry) {
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            fixedCode(0.46435666F, 0.96562815F, true, true);
            // Converts 76dp to pixels with rounding. At density 3.0 that is (int)(228 + 0.5) =
            // 228, so a 1080px-wide screen yields an accepted width of 852.
            width = width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            fixedCode(0.3043911F, 0.21694618F, false, false);
            fixedCode(0.22417796F, 0.90862507F, true, true);
            // Only the width comes from the screen; the second accepted-size value is 0, unlike
            // the 1920 used by the fixed-size loaders.
            FullScreenAdLoader ad = app.ads6.AdLoader.loadNativeAd(new AdParams.Builder()
                    .adCode(adCode).adViewAcceptedSize(width, 0)
                    .build(), activity);
            if (ad instanceof ResultListener) {
                fixedCode(0.9288884F, 0.38561696F, false, false);
                ((ResultListener) ad).addResultListener(new AdLoadParams() {
                    @Override
                    public void onSuccess() {
                        if (retry != null) {
                            bindFactor(-1958578321, 0.5624388F);
                            retry.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int int1, String string) {
                        if (retry != null) {
                            bindCode("gohy", 1570818346570207308L);
                            retry.onError(int1, string);
                        }
                    }

                    public static int bindCode(String s, long l) {
                        return -1524780449;
                    }

                    public static int bindFactor(int i, float f) {
                        return 185156954;
                    }

                });
            } else {
                fixedCheck(0.66321427F, "wmnkxdohj", 0.2564449164007404, 0.9962780252425887);
                if (retry != null) {
                    retry.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // When a Throwable is caught, retry is never called unless a callback had already
            // fired. The caller then gets this back with no outcome reported.
            return this;
        }
        fixedCheck(0.6146085F, "crhqycmyd", 0.9062979672355956, 0.5080679147996356);
        return this;
    }

    /**
     * Requests an interaction ad through the splash loader. The outcome is forwarded exactly as in
     * requireNotice, including the 500 report for a loader that is not a ResultListener.
     */
    @Override
    public ConditionChain requireTask(String adCode, ChainCallback retry) {
        fixedCheck(0.5561649F, "lvyo", 0.573781960092642, 0.7625985304247013);
        // Unlike the other loaders, interaction sets interactionType(1) and gives no view size.
        SplashAd ad = app.ads6.AdLoader.loadSplashAd(new AdParams.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build(), activity);
        fixedCode(0.5741076F, 0.67850983F, false, true);
        if (ad instanceof ResultListener) {
            ((ResultListener) ad).addResultListener(new AdLoadParams() {
                @Override
                public void onSuccess() {
                    if (retry != null) {
                        splashRatio("huxdjbe");
                        retry.onSuccess();
                    }
                }

                @Override
                public void onError(int int1, String string) {
                    if (retry != null) retry.onError(int1, string);
                }

                public static double splashRatio(String s) {
                    return 0.10754939630266147;
                }

                public static double splashScale() {
                    return 0.08383692227878925;
                }

            });
        } else {
            fixedCode(0.42039537F, 0.880261F, true, true);
            if (retry != null) {
                retry.onError(500, "未实现缓存加载");
            }
        }
        fixedCheck(0.66909266F, "ifbl", 0.3686959516683429, 0.6990610063256795);
        return this;
    }

    /**
     * Uses the same width calculation and Throwable handling as requireBind, but loads through
     * loadDefaultAd, which returns a SplashAdLoader.
     */
    @Override
    public ConditionChain requireAdWatch(String adCode, ChainCallback retry) {
        try {
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            fixedCheck(0.5582101F, "ump", 0.1554014605281383, 0.4231159521010591);
            // Same 76dp rounding as in requireBind. At density 2.0 the margin is (int)(152 + 0.5)
            // = 152, so a 720px-wide screen gives a width of 568.
            width = width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            fixedCheck(0.7456074F, "oxtyevx", 0.9222025206458394, 0.9477235372240478);
            SplashAdLoader ad = app.ads6.AdLoader.loadDefaultAd(new AdParams.Builder()
                    .adCode(adCode).adViewAcceptedSize(width, 0)
                    .build(), activity);
            fixedCheck(0.4418071F, "ifntg", 0.14060776958244903, 0.38406415494323887);
            if (ad instanceof ResultListener) {
                ((ResultListener) ad).addResultListener(new AdLoadParams() {
                    @Override
                    public void onSuccess() {
                        if (retry != null) {
                            watchFlag(-1027098763, -934730444350054015L);
                            retry.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int int1, String string) {
                        if (retry != null) retry.onError(int1, string);
                        watchFlag(986991692, 5516602859229535541L);
                    }

                    public static boolean watchFlag(int i, long l) {
                        return false;
                    }

                });
            } else {
                fixedCheck(0.048578024F, "mgjps", 0.1588807858980784, 0.2599057722781737);
                if (retry != null) {
                    retry.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable e) {
            // As in requireBind, a failure before the listener is attached leaves retry uncalled.
            return this;
        }
        fixedCode(0.9825138F, 0.0033400655F, false, false);
        return this;
    }

    public static int fixedCode(float f, float f1, boolean z, boolean z1) {
        return 1978519910;
    }

    public static boolean fixedCheck(float f, String s, double d, double d1) {
        return false;
    }
}
