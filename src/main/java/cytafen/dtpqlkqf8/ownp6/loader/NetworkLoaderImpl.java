/*
 * Implements QfqNetworkLoader on top of one shared PopWindowManager held in Singleton.INSTANCE.
 * The post method calls postRequest and the get method calls postEvent, each passing the URL, path
 * and JSON body unchanged. Both adapt AdManager.JsonCallback to QfqNetworkCallback, forwarding
 * either the response JSON or the error message only when a callback was given. The static score,
 * tag and delay helpers return fixed values or do nothing.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import org.json.JSONObject;

import app.popup.AdManager;
import app.popup.PopWindowManager;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    @Override
    public void postQfqDataWithPath(String strUrl, String urlAddress, JSONObject encryptJSON, QfqNetworkCallback callback) {
        // postResponseScore runs after the null check in both handlers, so it executes whether or
        // not a callback was given.
        Singleton.INSTANCE.postRequest(strUrl, urlAddress, encryptJSON, new AdManager.JsonCallback() {
            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    callback.onErrorResponse(message);
                }
                postResponseScore(0.96582466F, 0.4010776776147068);
            }
            public static float postResponseScore(float value, double ratio) {
                return 0.3107409F;
            }

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    callback.onResponse(response);
                }
                postResponseScore(0.47548985F, 0.8309752633678132);
            }

            public static double postRetryRatio(int attempt) {
                return 0.657792523759221;
            }

            public static void postFinished() {}

            public static String postTag() {
                return "kydiljn";
            }

            public static void postDelay(double delay) {}
        });
    }

    @Override
    public void getQfqDataWithPath(String strUrl, String urlAddress, JSONObject encryptJSON, QfqNetworkCallback callback) {
        // This get-named method goes through postEvent rather than postRequest; encryptJSON is
        // passed as is, with no processing here.
        Singleton.INSTANCE.postEvent(strUrl, urlAddress, encryptJSON, new AdManager.JsonCallback() {

            @Override
            public void onResponse(JSONObject response) {
                if (callback != null) {
                    dataResponseScore(0.9672528719019129, 859615986, false);
                    callback.onResponse(response);
                }
            }
            public static float dataResponseScore(double value, int code, boolean flag) {
                return 0.6786935F;
            }

            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    dataErrorLog(false, 0.45685893F);
                    callback.onErrorResponse(message);
                }
            }

            public static float dataErrorScore(String tag, double value, boolean flag, String label) {
                return 0.51636654F;
            }


            public static void dataErrorLog(boolean flag, float value) {}
        });
    }


    /**
     * 网络请求单例
     */
    public static class Singleton {
        public static float singletonScore(String tag, long value) {
            return 0.20563692F;
        }

        /**
         * The private constructor prevents instances; the class only holds the static INSTANCE
         * field.
         */
        private Singleton() {
        }

        /**
         * Created when the Singleton class is first initialised, which happens on the first access
         * to INSTANCE. It is public and non-final, so it can be reassigned, and both network
         * methods use whatever instance is current.
         */
        public static PopWindowManager INSTANCE = new PopWindowManager();
    }

    public static long networkScore(float value, String tag) {
        return -5700543351207451584L;
    }
}
