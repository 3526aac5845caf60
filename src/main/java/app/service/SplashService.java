package app.service;

import android.app.Activity;
import android.content.Context;

import app.splash.SplashCallback;

/**
 * ServiceManager.getSplashService finds an implementation only when its getName() returns this
 * interface's fully qualified name. Services are stored under getName() and looked up by class
 * name.
 */
public interface SplashService extends BaseService {
    void hideSplash(Activity activity);

    void loadSplash(Context context, SplashCallback splashCallback);

    @Override
    String getName();

    String getSplashTitle();

    String getSplashSubtitle();

    String getSplashImageUrl();

    String getSplashLogoUrl();

    String getSplashLinkUrl();

    String getSplashType();

    String getSplashAdId();

    String getSplashVersion();

    String getSplashChannel();

    String getSplashValue(String key);

    Class getMainActivityClass();

    void onSplashBack(Activity activity);

    void onSplashCreate(Activity activity);

    void onSplashDestroy(Activity activity);

    void onSplashPause(Activity activity);

    void onSplashResume(Activity activity);

    void onSplashStart(Activity activity);

    void onSplashStop(Activity activity);

    void showSplash(Activity activity);
}
