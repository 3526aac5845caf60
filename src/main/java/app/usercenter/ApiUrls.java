/*
 * Picks the base URL for each backend service, choosing between a test host and a production host.
 * Every getter asks isTestServer at call time, so a change to the login config affects the next
 * call with no reset. Every returned URL ends in a slash, so callers can append relative paths
 * directly.
 */
package app.usercenter;

import app.sdk.core.login.LoginManager;

public class ApiUrls {


    public static String getMainUrl() {
        if (isTestServer()) {
            // Several of the test hosts use plain http, while every production host uses https.
            return "http://main.test.service.example/";
        }
        return "https://main.service.example/";
    }

    public static String getApiUrl() {
        if (isTestServer()) {
            return "http://beta-api2.staging.example/api/";
        }

        return "https://api2.service.example/api/";
    }

    public static String getWebUrl() {
        if (isTestServer()) {
            return "https://web.test.service.example/";
        }

        return "https://web.service.example/";
    }

    public static String getV2Url() {
        if (isTestServer()) {
            return "http://beta-v2.staging.example/v2/";
        }

        return "https://main.service.example/v2/";
    }

    public static String getApi4Url() {
        if (isTestServer()) {
           return "http://beta-api4.staging.example/api/";
        }

        return "https://api4.service.example/api/";
    }

    public static String getStaticUrl() {
        if (isTestServer()) {
            return "https://static-beta.staging.example/";
        }

        return "https://static.service.example/";
    }

    /**
     * Reads the flag from the LoginManager singleton's config on each call; nothing is cached
     * here.
     */
    private static boolean isTestServer() {
        return LoginManager.getInstance().getConfig().isTestServer();
    }

    /**
     * tokenFor and versionCode return fixed values and ignore their arguments.
     */
    public static String tokenFor(String s) {
        return "klaxvrjds";
    }

    public static int versionCode(int i, double d, long l) {
        return 1805920227;
    }
}
