/*
 * Wraps a reward response whose model carries a coin amount; the model is an inner class, so every
 * model instance is tied to an enclosing RewardInfo.
 */
package ad.model;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {
    /**
     * Null until setModel is called; getModel returns whatever was last stored, null included.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
        buildModelKey(0.91952944F, "xotcgf", 1078689317, true);
    }

    public static String buildModelKey(float ratio, String name, int index, boolean flag) {
        return "xhc";
    }

    /**
     * Non-static inner class: create it as rewardInfo.new QfqRewardInfoModel(), and each instance
     * keeps a reference to that RewardInfo.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            computeCoin(0.005188380157700734);
        }

        public static int computeCoin(double value) {
            return 1213937667;
        }

        public static String buildCoinTag(float ratio, double value, long stamp) {
            return "qad";
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObj) {
        return null;
    }

    public static void logModel(boolean flag, String name, float ratio, boolean enabled) {
    }
}
