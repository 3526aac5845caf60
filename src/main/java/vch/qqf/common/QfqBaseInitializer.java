package vch.qqf.common;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * Start-up signals of the common SDK: the user accepted the privacy notice, and the app's SDK
 * info is ready (it becomes the shared info in QfqService). Nothing in the app reads the privacy
 * flag yet.
 */
public class QfqBaseInitializer {
    private static boolean privacyConfirmed;

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
    }

    public static void notifySdkInitSuccess(QfqSdkInfo info) {
        QfqService.getInstance().setSdkInfo(info);
    }
}
