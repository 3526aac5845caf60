/*
 * Wraps a response whose model carries one boolean, whether a match was found. The model is
 * attached through setModel and read through getModel, which returns null before that.
 */
package ad.model;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        computeMatchRatio(-1899678731, 0.46659648F, 7274129176202349530L);
    }

    public static float computeMatchScale(long seed, String first, String second) {
        return 0.5812479F;
    }

    public static boolean isMatchAllowed(long seed, double ratio) {
        return false;
    }

    public static float computeMatchRatio(int count, float value, long seed) {
        return 0.8608493F;
    }

    public static void logMatchEvent(String tag) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, not static, so each MatchModel needs an enclosing MatchBean instance, for
     * example bean.new MatchModel(); isMatch starts false.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static void logModelPair(float value, boolean flag, String first, String second) {
        }

        public static float getDefaultMatchScale() {
            return 0.009402931F;
        }

        public static double computeMatchWeight(String first, String second, int count, int index) {
            return 0.031662810199376;
        }
    }
}
