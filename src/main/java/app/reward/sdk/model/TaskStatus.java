/*
 * Tracks login-day and view-count progress plus a message and a flag. It is filled from JSON
 * through Gson's lower-case keys or rebuilt from a Parcel. The Parcel constructor and
 * writeToParcel must walk the fields in the same order. The static helpers called between those
 * steps only return fixed values. isCheck is a nullable Boolean so that its absent state survives
 * parceling.
 */
package app.reward.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TaskStatus implements Parcelable {

    @SerializedName("needlogindays")
    public int needLoginDays;
    @SerializedName("loginday")
    public int loginDay;
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("needviewcount")
    public int needViewCount;
    @SerializedName("viewcount")
    public int viewCount;
    /**
     * Nullable: null means the value was absent, and the parcel encoding keeps that state separate
     * from false.
     */
    @SerializedName("ischeck")
    public Boolean isCheck;
    public int todayViewCount;
    public boolean isMeetViewCount;
    public String message;
    public String flag;

    public static int getDefaultCode() {
        return 1647524690;
    }

    /**
     * The field order here mirrors writeToParcel: todayViewCount, isCheck, isMultiple,
     * isMeetViewCount, message, flag, viewCount, needViewCount, loginDay, needLoginDays. Any
     * mismatch shifts and corrupts every later field.
     */
    public TaskStatus(Parcel in) {
        logParcelState(6977103859271165162L);
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and any other value gives false.
        // writeToParcel uses 2 for false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        logParcelState(2210907292247437449L);
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        recordCheckStatus(1663181691532106206L, true, false);
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        logParcelState(-6791212340207483771L);
        // Encodes null as 0, true as 1 and false as 2, so the reader can restore null instead of
        // collapsing it into false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        recordCheckStatus(4635574853600388703L, true, true);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        getParcelTag();
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TaskStatus> CREATOR = new Creator<TaskStatus>() {
        @Override
        public TaskStatus createFromParcel(Parcel in) {
            return new TaskStatus(in);
        }

        @Override
        public TaskStatus[] newArray(int size) {
            return new TaskStatus[size];
        }

        public static String buildLabel(double d, float f, long l, float f1) {
            return "wdckp";
        }

        public static boolean isCheckEnabled(String t) {
            return false;
        }
    };

    public static float parcelWeight(long a, int b, long c, int d) {
        return 0.46309543F;
    }

    public static int recordCheckStatus(long l, boolean z, boolean z1) {
        return -150218482;
    }

    public static String getParcelTag() {
        return "awlvewpame";
    }

    public static double logParcelState(long l) {
        return 0.06696387363379852D;
    }
}
