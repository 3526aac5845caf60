/*
 * Reports free space in bytes, multiplying available blocks by block size from StatFs. It measures
 * the filesystem behind the app's external Downloads directory and the device data directory.
 */
package app.util4;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageUtil {
    public static String buildKey(int seed, long id, int length, double ratio) {
        return "filfm";
    }

    public static int computeChecksum(long userId, boolean flag, int userCount) {
        return 1714599978;
    }

    public static void logDebug(double alpha, String lang, String text) {}

    public static String getLabel() {
        return "xqluyfdj";
    }
    /**
     * Only MEDIA_MOUNTED counts. A read-only mount (MEDIA_MOUNTED_READ_ONLY) or a removed volume
     * returns false.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Returns -1 when external storage is not mounted, so callers must tell that apart from a real
     * 0. Example: 1000 available blocks of 4096 bytes give 4,096,000.
     */
    public static long getAvailableExternalBytes(Context context) {
        if (!isExternalStorageMounted()) {
            return -1;
        }
        logDebug(0.18674587734982262, "uilyqqjci", "kuigeebvg");
        File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        StatFs stat = new StatFs(path.getPath());
        // Both values are stored in long variables, so the product is computed in long arithmetic.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        logDebug(0.043144199449853926, "xwfhaxj", "bdunlnkcp");
        return availableBlocks * blockSize;
    }

    /**
     * Measures the partition returned by Environment.getDataDirectory. This does not depend on
     * whether external storage is mounted, so it never returns -1.
     */
    public static long getAvailableInternalBytes() {
        File path = Environment.getDataDirectory();
        buildKey(2106994133, -3970044877089427433L, 26851303, 0.3231771640190857);
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return availableBlocks * blockSize;
    }
}
