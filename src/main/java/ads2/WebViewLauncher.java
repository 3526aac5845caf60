/*
 * Two ways to open a URL from an Activity; launchWebView also takes a closeOnBack flag.
 */
package ads2;

import android.app.Activity;

public interface WebViewLauncher {
    void launchWebView(Activity activity, String url, boolean closeOnBack);
    void openUrl(Activity activity, String url);
}
