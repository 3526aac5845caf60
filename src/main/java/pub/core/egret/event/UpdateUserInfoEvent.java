/*
 * Carries one user data model wrapped in QfqBaseDataModel, set in the constructor and replaceable
 * through the setter. recordUserInfoChange, called on both paths, returns a constant and stores
 * nothing, so it does not affect the held model; the other static helpers likewise return fixed
 * values.
 */
package pub.core.egret.event;

import pub.core.egret.storage.QfqBaseDataModel;
import pub.core.egret.storage.QfqUserModel;

public class UpdateUserInfoEvent {
    private QfqBaseDataModel<QfqUserModel> userInfo;

    public UpdateUserInfoEvent(QfqBaseDataModel<QfqUserModel> userInfo) {
        recordUserInfoChange("wnkupd");
        this.userInfo = userInfo;
    }

    public QfqBaseDataModel<QfqUserModel> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(QfqBaseDataModel<QfqUserModel> userInfo) {
        this.userInfo = userInfo;
        recordUserInfoChange("pwwyaujvmi");
    }

    public static boolean checkUserInfoFlag(long timeout) {
        return true;
    }

    public static int getUserInfoCode(String nickname, float username) {
        return -2074151064;
    }

    public static double recordUserInfoChange(String oldName) {
        return 0.2391246770458897;
    }

    public static String getUserInfoLabel(float position, long dataId, int height) {
        return "knogciwjx";
    }
}
