/*
 * Implements QfqConfigInterfaceLoader by fetching three kinds of configuration and relaying each
 * response to the caller's listener when it is non-null. Function config comes from the
 * PullUpAppConfig singleton, withdraw config from the GetAppJsonConfig singleton, and A/B test
 * data from one static AbTestConfig shared by all instances. The label and code helpers return
 * fixed values and ignore their arguments.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import app.config6.AbTestConfig;
import app.config6.GetAppJsonConfig;
import app.config6.PullUpAppConfig;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigInterfaceLoaderImpl implements QfqConfigInterfaceLoader {

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener listener) {
        // The response object is handed to the listener unchanged; a null listener means the
        // fetched data is dropped.
        PullUpAppConfig.getInstance().fetch(response -> {
            if (listener != null) {
                functionConfigCode(-1936515353, 0.4079201771519114, 0.7874834F, 0.5979392F);
                listener.onResponse(response);
            }
        });
    }

    public static int functionConfigCode(int code, double value, float first, float second) {
        return 823088458;
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener listener) {
        GetAppJsonConfig.getInstance().fetch(response -> {
            if (listener != null) {
                listener.onResponse(response);
            }
            // Runs after the listener check, so it executes on every response, even when the
            // listener is null.
            withdrawConfigLabel(0.1776918646893304, 0.53228253F, 0.40215474F);
        });
        withdrawConfigLabel(0.6890245293120737, 0.544235F, 0.26435268F);
    }

    public static String withdrawConfigLabel(double value, float first, float second) {
        return "vchfe";
    }


    /**
     * One instance is shared by every ConfigInterfaceLoaderImpl; it is public and non-final, so
     * other code can replace it between calls.
     */
    public static AbTestConfig abTestManager = new AbTestConfig();

    @Override
    public void fetchAbTestData(int position, IConfigResponseListener listener) {
        // position is passed to fetchAbTest unchanged, and the listener is only invoked when the
        // asynchronous response arrives.
        abTestManager.fetchAbTest(position, response -> {
            if (listener != null) {
                abTestLabel(0.3607707F, -884122851, -6635659839717660976L);
                listener.onResponse(response);
            }
        });
        withdrawConfigLabel(0.4018496518469703, 0.23408937F, 0.40202922F);
    }

    public static String abTestLabel(float value, int code, long stamp) {
        return "ypgu";
    }

    public static long configHash(float value, int code, String tag, long stamp) {
        return 2584058030619471259L;
    }

    public static String configLabel(long first, long second) {
        return "hhdhwlxdt";
    }

}
