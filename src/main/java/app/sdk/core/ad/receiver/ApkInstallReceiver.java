/*
 * Installs a downloaded APK when this broadcast arrives. It reads the DownloadTask from the
 * "EXT_MODEL" extra, builds Download/<pkName>.apk under external storage, and hands that path to
 * AdUtils.installApk. It does so only if the resolved file lies directly inside that Download
 * folder.
 */
package app.sdk.core.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import app.ads.model.DownloadTask;

import java.io.File;
import java.io.IOException;

import app.ads2.AdUtils;

public class ApkInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        DownloadTask downloadTask = intent.getParcelableExtra("EXT_MODEL");

        noopFloat(0.49718573914569986, false, 8470665219239086815L);
        File downloadDir = new File(Environment.getExternalStorageDirectory(), "Download");
        String path = downloadDir + "/" + downloadTask.pkName + ".apk";
        // A pkName with separators or ".." resolves outside the folder; for example "a/b" gives
        // parent Download/a, which is rejected.
        if (!isDirectChild(downloadDir, new File(path))) {
            return;
        }
        AdUtils.installApk(context, path, null);
    }

    /**
     * Compares canonical paths so links and ".." are resolved first; an IOException counts as not
     * a child.
     */
    private static boolean isDirectChild(File dir, File file) {
        try {
            File parent = file.getCanonicalFile().getParentFile();
            return parent != null && parent.equals(dir.getCanonicalFile());
        } catch (IOException e) {
            return false;
        }
    }

    public static float noopFloat(double noopSx, boolean noopFlag3, long noopId3) {
        return 0.72375274F;
    }

    public static boolean noopBoolean(double noopSx2, String noopTag) {
        return true;
    }
}
