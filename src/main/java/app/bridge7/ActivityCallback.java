/*
 * Interface through which callers reach activity-level actions: opening pages, checking for
 * updates, handling login results and starting a login with a callback.
 */
package app.bridge7;

import android.app.Activity;

import app.reward.sdk.model.LoginInfo;

import ads2.AccountManager;

public interface ActivityCallback {
    @Deprecated
    void openPage(Activity activity, String pageType);
    void checkUpdate(Activity activity, boolean manual);
    @Deprecated
    void handleResult(LoginInfo loginInfo);

    void loginWithCallback(AccountManager.LoginCallback callback, String message);
}
