/*
 * Opens PopAdActivity from the given activity, handing over the ad code in an "ad_code" extra;
 * launchWebView also adds an "is_transparent" flag, while openUrl sends only the code.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.webview.PopAdActivity;

import ads2.WebViewLauncher;

/**
 * 广告页面启动实现类，以 {@link PopAdActivity} 打开广告。
 */
public class AdActivityLauncher implements WebViewLauncher {
    @Override
    public void launchWebView(Activity activity, String code, boolean isTransparent) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", code);
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        // Setting the class makes the intent explicit, so it always targets PopAdActivity rather
        // than being resolved by action.
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openUrl(Activity activity, String code) {
        // Same launch as launchWebView, without the transparency extra.
        Intent intent = new Intent();
        intent.setClass(activity, PopAdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", code);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
