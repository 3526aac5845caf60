/*
 * Holds five popup strings (action, title, content and two items) that travel between Android
 * components as a Parcelable. writeToParcel writes them in a fixed order, and the Parcel
 * constructor reads them back in that same order. CREATOR is the entry point Android uses to
 * rebuild instances. The interleaved static helper calls only return fixed values and do not touch
 * the Parcel.
 */
package app.reward.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PopupAction implements Parcelable {

    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public PopupAction() {
        computeParcelWeight(0.5079476045447542, 2129578857, -6227467552069186584L, true);
    }

    /**
     * The reads must match writeToParcel's order exactly: action, title, content, item0, item1.
     * Swapping any two reads would put values into the wrong fields.
     */
    public PopupAction(Parcel in) {
        tagParcelField("nmbffuyhp", 0.5339976F, true);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        computeParcelWeight(0.8365383118446855, -1729613740, -8504241905023100315L, true);
        item1 = in.readString();
    }

    /**
     * Required by Parcelable so the framework can rebuild PopupAction objects and arrays from a
     * Parcel.
     */
    public static final Creator<PopupAction> CREATOR = new Creator<PopupAction>() {
        @Override
        public PopupAction createFromParcel(Parcel in) {
            return new PopupAction(in);
        }

        @Override
        public PopupAction[] newArray(int size) {
            return new PopupAction[size];
        }

        public static int creatorCode(float f, String s, boolean z) {
            return 1511801498;
        }

        public static boolean isCreatorReady(long l, int i) {
            return true;
        }

        public static double creatorRatio(long l, String s, float f) {
            return 0.29243178622902977;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        tagParcelField("lrniv", 0.3395695F, false);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        computeParcelWeight(0.9358890015216841, -1950511524, -3661203578345469448L, true);
    }

    public static float computeParcelWeight(double d, int i, long l, boolean z) {
        return 0.6202792F;
    }

    public static float tagParcelField(String s, float f, boolean z) {
        return 0.5124061F;
    }
}
