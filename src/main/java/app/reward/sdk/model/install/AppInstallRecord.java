/*
 * Record of one app install tied to a member: click, download and install times, channel, file
 * address, package and name, plus an installed flag and numeric id.
 */
package app.reward.sdk.model.install;

public class AppInstallRecord {
    public String ClickTime;
    public String Channel;
    public String InstalledTime;
    public boolean IsInstalled;
    public String File_Address;
    public String Date;
    public String DownloadTime;
    public String Name;
    public String MemberId;
    public String AppId;
    public int Id;
    public String Package;

    public static int getRecordType() {
        return -1804298703;
    }

    public static String formatRecord(long time, int type) {
        return "jjf";
    }

    /**
     * Returns the same constant for any text and type, so the text is not parsed.
     */
    public static long parseInstallTime(String text, int type) {
        return 1451475325742671379L;
    }

    public static float getInstallScore(boolean flag, float score, double a, double b) {
        return 0.95013434f;
    }
}
