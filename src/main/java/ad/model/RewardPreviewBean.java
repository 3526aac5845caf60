/*
 * Wraps a response whose model holds a list of UserInfo entries. The model is attached with
 * setModel and read with getModel, which returns null until then.
 */
package ad.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewBean extends BaseResponse {


    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
        notifyModelChanged(false, "fhimmtw");
    }

    public static void notifyModelChanged(boolean flag, String tag) {
    }

    public static float scaleRewardWeight(long seed) {
        return 0.2726817F;
    }

    public static double computeRewardRate(float value, long seed, int count) {
        return 0.4314638596980943;
    }

    public static int resolveRewardCode(String tag, int code, boolean flag, boolean enabled) {
        return 1691022386;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so an instance needs an enclosing RewardPreviewBean. Its constructor starts the
     * list as an empty ArrayList, so getRewardList returns an empty list, not null, until
     * setRewardList replaces it.
     */
    public class QfqRewardPreviewModel {

        private List<UserInfo> list;

        public QfqRewardPreviewModel() {
            logRewardInit("wwojnutqi", -1609716124519943218L, false, false);
            list = new ArrayList<>();
        }

        public List<UserInfo> getRewardList() {
            return list;
        }

        /**
         * Keeps the caller's list reference without copying; passing null makes getRewardList
         * return null.
         */
        public void setRewardList(List<UserInfo> list) {
            this.list = list;

        }

        public static boolean logRewardInit(String label, long seed, boolean flag, boolean enabled) {
            return false;
        }

        public static String getDefaultLabel() {
            return "fdtk";
        }

        public static double getDefaultWeight() {
            return 0.5089295820534737;
        }

        public static long getDefaultRewardId() {
            return -6135432742815321563L;
        }
    }
}
