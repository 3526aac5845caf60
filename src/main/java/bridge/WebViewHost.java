package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ads.model.CallbackInfo;

/**
 * 网页宿主（Activity 或 Fragment）：QFQ / QFQ2019 桥通过它回调页面。
 */
public interface WebViewHost {

    Activity getActivity();

    Fragment getFragment();

    /** 视频广告出错：javascript:QFQ.onVideoAdError() */
    void onFail();

    /** 视频广告关闭：javascript:QFQ.onVideoAdClose(...) */
    void onSuccess(String url, String ecpm);

    /** 页面就绪：只调用一次 javascript:onShow() */
    void onReady();

    /** 视频弹窗：1 = AdTaskInfo，2 = SimpleAdInfo */
    void showVideoDialog(int type, String json);

    /** 页面配置（AdLayout JSON） */
    void setConfig(String config);

    /** 激励视频完成：javascript:rewardVideoClose() */
    void closeHost();

    /** javascript:fn('value') */
    void callJs(String function, int value);

    /** QFQ2019.checkIfAppHasRunning */
    void handleAppRunning(CallbackInfo info);
}
