/*
 * Carries one download's URL, package name, progress callback, option JSON string, progress and
 * auto-install flag. It flattens to an Android Parcel so it can travel in Intents or Bundles.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.ads.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 下载任务类
 */
public class DownloadTask implements Parcelable {
    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;

    /**
     * Five-argument form; disAutoInstall is fixed at 0.
     */
    public DownloadTask(String url, String name, String callback, String op, int pgrs) {
        this.pkUrl = url;
        this.pkName = name;
        this.pgCallback = callback;
        this.jsonOpt = op;
        this.progress = pgrs;
        this.disAutoInstall = 0;

    }

    public DownloadTask(String url, String name, String callback, String op, int pgrs, int disAuto) {
        this.pkUrl = url;
        this.pkName = name;
        this.pgCallback = callback;
        this.jsonOpt = op;
        this.progress = pgrs;
        this.disAutoInstall = disAuto;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, then progress,
     * then disAutoInstall. Reordering either side shifts values into the wrong fields.
     */
    public DownloadTask(Parcel parcel) {
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        this.progress = parcel.readInt();
        this.disAutoInstall = parcel.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<DownloadTask> CREATOR = new Creator<DownloadTask>() {
        @Override
        public DownloadTask createFromParcel(Parcel parcel) {
            return new DownloadTask(parcel);
        }

        @Override
        public DownloadTask[] newArray(int i) {
            return new DownloadTask[i];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are among the parceled fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.pkUrl);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        parcel.writeInt(this.disAutoInstall);
    }
}
