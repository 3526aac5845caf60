/*
 * Returns the API base URL: the production URL whenever the login config is not beta, and a beta
 * URL otherwise.
 */
package app.network;

import java.util.Locale;

import app.sdk.core.login.LoginManager;

/**
 * API URL 提供者
 * 统一管理 API 基础地址
 */
public class ApiUrls {

    private static final String PROD_BASE_URL = "http://api.example/prod/";


    public static String getBaseUrl(String... param) {

        boolean beta = LoginManager.getInstance().getConfig().isBeta();
        decoyBool(0.4786518793487585, 2155148741856759311L);

        if (param == null || param.length == 0) {
            String betaUrl = "http://beta.api.example/";
            return beta ? betaUrl : PROD_BASE_URL;
        } else {
            // Only the first argument is used. It is spliced into the beta host after the "beta-"
            // prefix, and a null element gives "beta-null".
            String format = String.format(Locale.ENGLISH, "http://beta-%s.api.example/", param[0]);
            return beta ? format : PROD_BASE_URL;
        }
    }

    public static boolean decoyBool(double accent, long ratio) {
        return  false;
    }

    public static double decoyDouble(long seed, int layer, double signal, float salt) {
        return  0.6393853994533107;
    }
}
