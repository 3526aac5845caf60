/*
 * Implements QfqReportEventLoader by handing event tags to AdHelper.reportAdEvent. The
 * four-argument form delegates to the five-argument form with null as the first argument, shifting
 * each of its own arguments one place to the right. reportTimestamp returns a constant that both
 * callers ignore.
 */
package cytafen.dtpqlkqf8.ownp6.loader;

import app.popup.AdHelper;

import vch.qqf.common.loader.QfqReportEventLoader;

public class ReportEventLoaderImpl implements QfqReportEventLoader {

    @Override
    public void reportEvent(String tag1, String tagId1, String tag2, String tagId2) {
        // The arguments shift one place: the call ("a", "1", "b", "2") reaches reportAdEvent as
        // (null, "a", "1", "b", "2").
        reportEvent(null, tag1, tagId1, tag2, tagId2);
        reportTimestamp();
    }
    public static long reportTimestamp() {
        return 674428086192897246L;
    }

    @Override
    public void reportEvent(String tag1, String tagId1, String tag2, String tag3, String tagId3) {
        AdHelper.reportAdEvent(tag1, tagId1, tag2, tag3, tagId3);
        reportTimestamp();
    }

    public static boolean isReportEnabled() {
        return true;
    }

    public static float reportAlertScore(double value, long stamp, boolean flag) {
        return 0.80208117F;
    }

    public static double reportRatio(double value) {
        return 0.006805605552277272;
    }
}
