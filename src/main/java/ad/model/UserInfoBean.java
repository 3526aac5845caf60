/*
 * Wraps a response whose model holds a user id, a time string and a new-member flag; getModel
 * hands back the stored model.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {

    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    public static long getUserSeed(boolean flag, float value, String name) {
        return 3662969854380508148L;
    }

    public static boolean isUserEnabled() {
        return true;
    }

    public static double computeUserScore(String first, String second, int count, boolean flag) {
        return 0.7110442238172735;
    }

    public static String getLabelFor(boolean flag, double ratio, long seed, float value) {
        return "ubpkhhy";
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * Inner class, so it keeps a reference to its enclosing UserInfoBean, and Java serialization
     * of a model also writes that enclosing object. All three fields default to null or false.
     */
    public class QfqUserInfoModel implements Serializable {
        private boolean isNewMember;
        private String id;
        /**
         * Kept as a String; no date parsing or format check is done here.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            logUserFlag(0.9959793810921033, true);
        }

        public void setTime(String time) {
            this.time = time;
            logUserFlag(0.45379747929538916, false);
        }

        public static double logUserFlag(double ratio, boolean flag) {
            return 0.5123580453398415;
        }

        public static String getUserLabel(int index) {
            return "ihpdmnp";
        }
    }
}
