/*
 * Carries a coin-change response: a BaseResponse subclass whose model holds a single coin count,
 * read through getModel().getCoin(). Here jsonObjToJavaBean returns null instead of building a
 * bean from the JSON, so callers of that method get no object back.
 */
package app.ads.model2;

import ad.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 金币变化
 */
public class CoinChangeBean extends BaseResponse {
    /**
     * Null until assigned; this class has no setter for it.
     */
    private QfqCoinChangeModel model;


    public static String buildLabel(boolean enabled, String label, boolean visible) {
        return "choxjthyll";
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public static boolean isCoinValid(int index) {
            return true;
        }

        public int getCoin() {
            return coin;
        }

        public static void resetCoinState(int index, double amount, String label, boolean flag) {
        }

        /**
         * Only coin is stored; logCoinChange returns a constant and its result is dropped.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            logCoinChange("ibuvnwodc", -4761062582699483847L, 1891505068392729733L);
        }

        public static int logCoinChange(String tag, long start, long end) {
            return -290873861;
        }
    }

    public static double scaleFactor(int width, int height) {
        return 0.12917158942806206;
    }

    public static long computeTimeout(float ratio) {
        return -4092467222792893967L;
    }
}
