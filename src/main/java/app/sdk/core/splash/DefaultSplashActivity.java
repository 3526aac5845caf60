/*
 * Concrete splash screen, and the class SplashConfig falls back to when no other activity is set.
 * It passes creation to BaseSplashActivity, starts the splash with initSplash(true) once login
 * succeeds, and asks for portrait orientation.
 */
package app.sdk.core.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.base.BaseSplashActivity;

import app.annotation.ExtraSource;

public class DefaultSplashActivity extends BaseSplashActivity {
    public static double computeScale(float originalValue, double targetValue, long key, long desiredValue) {
        return 0.18611905485694502;
    }

    public static void logSplashEvent(String appId, long uin) {
    }

    public static float clampAlpha(boolean condition, float alpha) {
        return 0.808847f;
    }

    @Override
    public void onCreate(@ExtraSource @Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onStartMain() {
    }

    @Override
    public void onLoginSuccess() {
        // initSplash is called only here, after login reports success; onStartMain and
        // onLoadFinished have empty bodies.
        initSplash(true);
    }

    @Override
    public void onLoadFinished(boolean finished) {
    }

    @Override
    public int getRequestedOrientation() {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        return 1;
    }
}
