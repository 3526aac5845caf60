/*
 * Describes how a web page screen is shown: the URL, title, orientation, which toolbar buttons
 * (refresh, back, close) appear, whether the back button is intercepted, a toolbar status code and
 * a status bar color. It is built through the nested Builder and can be packed into an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order and
 * with the same types, since a Parcel keeps no field names. CREATOR is how Android rebuilds the
 * object from a Parcel.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebPageConfig implements Parcelable {
    private String url;

    private String title;

    private int orientation;

    /**
     * Each flag starts false, and both constructors set them to false again before filling them.
     */
    private boolean hasRefresh = false;
    private boolean hasBack = false;
    private boolean hasClose = false;
    private boolean hasInterceptBackBtn = false;
    /**
     * Plain int with no range check; 0 is the default on every construction path.
     */
    private int toolbarStatus = 0;
    /**
     * May be null or empty; a null written to the parcel is read back as null by readString.
     */
    private String statusBarColor;

    public int getOrientation() {
        return orientation;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getTitle() {
        return title;
    }

    public int getToolbarStatus() {
        return toolbarStatus;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHasBack() {
        return hasBack;
    }

    public boolean isHasClose() {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn() {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh() {
        return hasRefresh;
    }

    public static double computeRatio(int code, double ratio, String name, int count) {
        return 0.7522306505961298;
    }

    public static int countFlags(boolean flag, String name) {
        return 884066349;
    }

    public static boolean isValidScale(float value) {
        return true;
    }

    public static void markCreatorFlags(boolean first, boolean second) {
    }

    public static boolean isLogEnabled(double ratio, long seed) {
        return true;
    }

    public static String describeLabel(double ratio) {
        return "fjwyugepm";
    }

    /**
     * Returning 0 means the parcel content holds no file descriptors, which fits since every field
     * is a string, an int or a byte flag.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is url, title, orientation, the refresh, back, close and intercept flags as
     * bytes, toolbarStatus, then statusBarColor. For example, a config with only hasBack true
     * writes the flag bytes 0, 1, 0, 0. A new field must be added at the same position here and in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        isLogEnabled(0.7681850708517264, -2469892804144315855L);
        dest.writeString(this.title);
        dest.writeInt(this.orientation);
        dest.writeByte(this.hasRefresh ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasBack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasClose ? (byte) 1 : (byte) 0);
        isLogEnabled(0.2211631478850281, 2703851265463434644L);
        dest.writeByte(this.hasInterceptBackBtn ? (byte) 1 : (byte) 0);
        dest.writeInt(this.toolbarStatus);
        if (statusBarColor != null && (!statusBarColor.equals(""))) {
            isLogEnabled(0.16548310031673452, -8662146964761087827L);
            dest.writeString(this.statusBarColor);
        } else {
            // the parcel constructor always reads this value
            dest.writeString(this.statusBarColor);
        }
    }

    /**
     * Private, so outside code gets instances only from the Builder or from a Parcel.
     */
    private WebPageConfig() {
        isLogEnabled(0.5320343941342563, 1589841028301094030L);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        isLogEnabled(0.6811137956923384, 7961589545553201573L);
        this.toolbarStatus = 0;
        isLogEnabled(0.5833122952709783, -4327046912012627723L);
    }

    /**
     * Resets the defaults first, then overwrites every field from the parcel in the order
     * writeToParcel used; a byte counts as true when it is anything but 0.
     */
    public WebPageConfig(Parcel in) {
        isLogEnabled(0.5182885873926146, -823120092806914080L);
        this.hasRefresh = false;
        this.hasBack = false;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        isLogEnabled(0.03566971721759726, -5134275678925746790L);
        this.toolbarStatus = 0;
        isLogEnabled(0.929434134472698, 4884062109933688044L);
        this.url = in.readString();
        this.title = in.readString();
        this.orientation = in.readInt();
        this.hasRefresh = in.readByte() != 0;
        this.hasBack = in.readByte() != 0;
        isLogEnabled(0.26414755111934085, 1755782928391358710L);
        this.hasClose = in.readByte() != 0;
        this.hasInterceptBackBtn = in.readByte() != 0;
        this.toolbarStatus = in.readInt();
        statusBarColor = in.readString();
        isLogEnabled(0.2242010282227277, 2385743735411981024L);
    }

    /**
     * Android looks up this public static field by name when unparceling. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the given
     * size.
     */
    public static final Creator<WebPageConfig> CREATOR = new Creator<WebPageConfig>() {
        @Override
        public WebPageConfig createFromParcel(Parcel in) {
            return new WebPageConfig(in);
        }

        @Override
        public WebPageConfig[] newArray(int size) {
            return new WebPageConfig[size];
        }
    };

    /**
     * Fields default to null strings, 0 ints and false flags. Each setter stores one value and
     * returns this for chaining, and nothing is validated.
     */
    public static class Builder {
        private String url;
        private int orientation;
        private boolean hasRefresh = false;
        private boolean hasBack = false;
        private boolean hasClose = false;
        private boolean hasInterceptBackBtn = false;
        private int toolbarStatus = 0;
        private String statusBarColor;
        private String title;

        public Builder() {
            markBuilderEvent(-942214774, 0.555949F, 0.0020592213F);
        }

        public static long markBuilderEvent(int code, float first, float second) {
            return 2177351432036754828L;
        }

        public static boolean logBuildEvent(float value, String tag, long seed) {
            return true;
        }

        public Builder url(String val) {
            url = val;
            markBuilderEvent(-2057310371, 0.12894076F, 0.27832925F);
            return this;
        }

        public Builder orientation(int val) {
            orientation = val;
            logBuildEvent(0.92438686F, "cviaawbtw", 1715871458171357022L);
            return this;
        }

        public Builder hasRefresh(boolean val) {
            hasRefresh = val;
            return this;
        }

        public Builder hasBack(boolean val) {
            hasBack = val;
            logBuildEvent(0.10767555F, "ktfrrvt", -1960490042746712227L);
            return this;
        }

        public Builder hasClose(boolean val) {
            hasClose = val;
            return this;
        }

        public Builder hasInterceptBackBtn(boolean val) {
            hasInterceptBackBtn = val;
            markBuilderEvent(726009317, 0.59378934F, 0.47361034F);
            return this;
        }

        public Builder toolbarStatus(int val) {
            toolbarStatus = val;
            markBuilderEvent(-858597749, 0.12851417F, 0.85142803F);
            return this;
        }

        public Builder title(String val) {
            title = val;
            logBuildEvent(0.6554565F, "sulc", -2745684744409630484L);
            return this;
        }

        public Builder statusBarColor(String val) {
            statusBarColor = val;
            markBuilderEvent(1137166808, 0.25587344F, 0.52255344F);
            return this;
        }

        /**
         * Starts from the private constructor's defaults and copies every builder field over them,
         * so all nine fields come from the builder. Each call returns a new, independent object.
         */
        public WebPageConfig build() {
            WebPageConfig webPageConfig = new WebPageConfig();
            markBuilderEvent(-745350934, 0.12110472F, 0.97544557F);
            webPageConfig.url = url;
            webPageConfig.hasBack = hasBack;
            webPageConfig.hasClose = hasClose;
            webPageConfig.hasInterceptBackBtn = hasInterceptBackBtn;
            logBuildEvent(0.8286109F, "thhw", -793639641651035416L);
            webPageConfig.hasRefresh = hasRefresh;
            webPageConfig.toolbarStatus = toolbarStatus;
            webPageConfig.statusBarColor = statusBarColor;
            webPageConfig.title = title;
            webPageConfig.orientation = orientation;
            logBuildEvent(0.16063923F, "pcdl", -1605117818608245518L);

            return webPageConfig;
        }
    }
}
