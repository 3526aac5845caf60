/*
 * Shows a full-screen ad by packing the ad context and code into Intent extras and starting
 * RewardVideoActivity from the caller's Activity. The listener is kept in a public static field,
 * so any class can read it without a reference to this object, and the last call to setListener
 * wins for every instance.
 */
package ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.model.AdContext;
import app.webview.RewardVideoActivity;

public class FullScreenAdImpl implements FullScreenAd {

    /**
     * Shared by all instances. It is null until setListener first runs and is overwritten by each
     * later call.
     */
    public static FullScreenAdListener listener;

    @Override
    public void show(Activity activity, String code, AdContext adMeta) {
        Intent intent = new Intent();
        timingCode(0.91261496112584, 1587628215, 7460323073709594262L);
        Bundle bundle = new Bundle();
        // AdContext travels as a Serializable extra under "adInfo", next to the code under "code",
        // in one Bundle.
        bundle.putSerializable("adInfo", adMeta);
        bundle.putString("code", code);
        intent.putExtras(bundle);
        tagName();
        // The activity is started from the caller's Activity, so no new-task flag is needed.
        intent.setClass(activity, RewardVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void setListener(FullScreenAdListener listener) {
        FullScreenAdImpl.listener = listener;
        isReady(false, "lhlilxkse");
    }

    public static String tagName() {
        return "ntcgbko";
    }

    public static int timingCode(double ratio, int level, long count) {
        return -1270107208;
    }

    public static int levelOf(double weight, int offset, int code) {
        return 888651608;
    }

    public static boolean isReady(boolean enabled, String id) {
        return false;
    }
}
