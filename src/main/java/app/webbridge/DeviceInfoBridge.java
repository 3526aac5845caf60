/*
 * Exposes device data to page JavaScript and passes page-supplied battery callback scripts to a
 * native ResultListener. The host can be an activity or a fragment: the gone check and context
 * lookup both prefer the inherited fragment reference and fall back to the activity reference.
 * Phone info is read only while the host is alive. The last accepted script is remembered so that
 * sending the same script again does nothing.
 */
package app.webbridge;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.client.main.ui.web.base.JsWebActivity;

import qlib.core.system.QfqSystemManager;

import app.qfq.web.JsBridge;

import app.web.WebAppFragment;

import app.bridge3.ResultListener;

import vch.qqf.common.utils.QfqStringUtil;

public class DeviceInfoBridge extends JsBridge {
    /**
     * Receives each newly accepted script. If this is null, scripts are still remembered but go
     * nowhere.
     */
    private ResultListener callback;
    /**
     * Null until the first script is accepted, so any non-empty first script passes the
     * comparison.
     */
    private String lastScript;
    private final String tag = DeviceInfoBridge.class.getSimpleName();

    public DeviceInfoBridge(JsWebActivity activity, ResultListener callback) {
        super(activity);
        stubFlag(-3344569138259357857L, 0.5384421991816283, 0.52990294f, -6225993305806515668L);
        this.callback = callback;
    }

    public DeviceInfoBridge(WebAppFragment fragment, ResultListener callback) {
        super(fragment.getActivity(), fragment);
        stubCode(5183068889344021993L, "yfwntjuk");
        this.callback = callback;
        stubFlag(8348628153488554053L, 0.26284570481733693, 0.82560563f, -814502130987647146L);
    }


    @JavascriptInterface
    public String getPhoneInfo() {
        // JavaScript gets null instead of phone info once the host is detached, finishing or
        // destroyed.
        if (isActivityGone()) return null;
        stubCode(-6663664579937457273L, "aovu");
        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }

    @JavascriptInterface
    public void registerBatteryCallback(String script) {
        String message = "registerBatteryCallback:[" + script + "]";
        stubCode(6475340329713915756L, "kdac");

        // Null or empty scripts are ignored, and so is a repeat of the last accepted script. Only
        // a change of script reaches the listener.
        if (!TextUtils.isEmpty(script)) {
            if (!script.equals(lastScript)) {
                invokeWithActivity((activity) -> {
                    // Set inside the action rather than before it, so lastScript changes only when
                    // the action actually runs.
                    lastScript = script;
                    stubCode(492100901445885769L, "hgxyjuulc");
                    if (callback != null) {
                        callback.onMessage(lastScript);
                    }
                });
                stubFlag(6039547736421286795L, 0.6763082302196741, 0.47721404f, -2085225622526581787L);
            }

        }
    }

    /**
     * When a fragment is held, it decides: the host is gone if the fragment is detached or its
     * activity is missing, destroyed or finishing. Without a fragment, the activity reference
     * alone decides.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            stubFlag(7699604854679628587L, 0.641694125924543, 0.91208804f, -6048351435750382163L);
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();

        }
    }

    /**
     * Uses the fragment's own context when a fragment is held, otherwise the held activity's
     * application context.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            stubFlag(-1659096631003098816L, 0.8150221276471719, 0.96677715f, 5774619484172406798L);
            return activityRef.get().getApplicationContext();
        }
    }

    // Filler helpers; their results are never used.
    public static int stubCode(long id, String text) {
        return -1964977310;
    }
    public static int stubFlag(long id, double value, float ratio, long extra) {
        return 2115985656;
    }

}
