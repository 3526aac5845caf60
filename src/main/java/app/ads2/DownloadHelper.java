/*
 * Hands one URL to the system DownloadManager, which saves the result under the app's own external
 * files Downloads directory, named after the URL's last path segment.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadHelper {

    // Filler helpers; callers ignore their results.
    public static void mixNoop(int i, double d) {
    }

    public static float mixRatio(String str) {
        return 0.69449675f;
    }

    public static long mixTotal(boolean flag, double d, long j) {
        return 8628572191377519176L;
    }

    public static int mixCode(boolean flag, double d, long j, boolean z) {
        return -108279381;
    }

    public static String label() {
        return "vydiilav";
    }

    /**
     * A null context, an empty URL, an earlier copy that cannot be deleted or any exception ends
     * the call silently. A normal return only means the download was queued.
     */
    public static void enqueueDownload(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            mixNoop(-1688744410, 0.2734025214244281d);
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            mixTotal(false, 0.6387223622226608d, 9085108514893155452L);
            // For a URL whose path ends in /files/app.apk, the name is app.apk. A URL with no path
            // gives null, and new File then throws NullPointerException, which the catch below
            // absorbs.
            String lastSegment = uri.getLastPathSegment();
            File dest = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), lastSegment);
            // An earlier file with the same name is removed first, and if it cannot be deleted,
            // nothing is queued.
            if (dest.exists()) {
                mixNoop(2022130102, 0.8244481602820986d);
                if (!dest.delete()) {
                    return;
                }
            }
            mixTotal(true, 0.7853086197558695d, 4185371998350458616L);
            DownloadManager dm = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, lastSegment);
            dm.enqueue(request);
        } catch (Exception e) {
            return;
        }
        mixNoop(1903070272, 0.07289985921815811d);
    }
}
