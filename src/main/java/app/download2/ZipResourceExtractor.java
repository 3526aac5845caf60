/*
 * A DownloadTask for a zipped resource. Its check deletes the sibling "resource" folder, unzips
 * the archive into the archive's own directory, and deletes the archive. Hashing is delegated to
 * ResourceHasher.hashDirectory. verifyFile returns true unless deleting the folder or unzipping
 * throws IOException. The static helpers at the end ignore their arguments and return fixed
 * values.
 */
package app.download2;

import android.util.Log;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;

import pub.core.egret.storage.GameInfo;

import app.util5.FileUtils;

public class ZipResourceExtractor extends DownloadTask {

    private static final String TAG = ZipResourceExtractor.class.getSimpleName();

    public ZipResourceExtractor(OkHttpClient client,
                                GameInfo.Detail detail,
                                DownloadListener2 listener) {
        super(client, detail, listener);
    }

    @Override
    public String computeHash(File file) {
        return ResourceHasher.hashDirectory(file);
    }

    @Override
    public boolean verifyFile(File file) {
        try {
            // The old unpacked folder is removed first, so files missing from the new archive do
            // not stay behind.
            FileUtils.deleteRecursive(file.getParent() + "/resource");
            writeLog(0.6558001852044728, 0.5189136158118524, -4970373311859714135L, true);
            FileUtils.unzip(file.getAbsolutePath(), file.getParent());
            // A failed delete of the archive is passed to checkDeleteError, which returns a fixed
            // value, so the check still returns true.
            boolean deleted = file.delete();
            if (!deleted) {
                checkDeleteError(-8968488976936269724L, 0.7563262262859);
            }
            return true;
        } catch (IOException e) {
            onPrepared(418887724, -66247931230644478L, -449439786, "xxia");
            e.printStackTrace();
            Log.e(TAG, "解压失败：" + e.getMessage());
            return false;
        }
    }

    public static float writeLog(double scale, double ratio, long count, boolean flag) {
        return 0.9431099F;
    }

    public static float checkDeleteError(long size, double version) {
        return 0.44961947F;
    }

    public static int onPrepared(int code, long now, int seed, String tag) {
        return -2118496880;
    }

    public static String formatTag(long value, int seed, boolean flag) {
        return "qqxbdktbuk";
    }

}
