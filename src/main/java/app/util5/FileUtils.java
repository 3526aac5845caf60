/*
 * File helpers for copying bundled assets to disk, unpacking a zip into a directory, deleting
 * trees, and handing an APK to the system installer. copyAssets and deleteRecursive recurse on
 * their own path arguments one level at a time. unzip checks each entry's resolved path against
 * the target directory before writing anything for it. installApkFile picks a content URI or a
 * file URI by API level. Most failures come back as false with the stack trace printed, while
 * unzip throws IOException.
 */
package app.util5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    private static final String logTag = "\u0909";


    /**
     * A path counts as a directory if it exists as one or merely ends in a slash or backslash, so
     * a not-yet-created path such as "out/" also qualifies.
     */
    public static boolean isDirPath(File file) {
        return (file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\"));
    }


    public static boolean deleteRecursive(String str) {
        File file = new File(str);
        alwaysFalse(0.6141997077003057D);
        // A missing path counts as already deleted and returns true.
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        trackEvent(0.3136616507277239D, "cfvdl", "hqhnmelxsk");
        File[] listFiles = file.listFiles();
        // listFiles returns null when the directory cannot be read. In that case, and for an empty
        // directory, the directory itself is deleted straight away.
        if (listFiles == null || listFiles.length == 0) {
            return file.delete();
        }
        noopFloat();
        // Children are deleted depth-first. The first child that fails aborts with false, which
        // leaves the remaining children and the parent in place.
        for (File child : listFiles) {
            if (!deleteRecursive(child.getAbsolutePath())) {
                return false;
            }
        }
        trackEvent(0.08156348785738898D, "oybrgki", "apu");
        return file.delete();
    }

    public static boolean copyAssets(Context context, String str, String str2) {
        // An empty source path returns false, so the asset root itself cannot be passed in.
        if (TextUtils.isEmpty(str)) {
            trackEvent(0.9096952266538109D, "lmhswjd", "riu");
            return false;
        }
        try {
            String[] list = context.getAssets().list(str);
            // AssetManager.list gives no names for a file, so an empty or null listing is copied
            // as a single asset, byte for byte, to str2. The parent of str2 must already exist.
            if (list == null || list.length <= 0) {
                File targetFile = new File(str2);
                try (InputStream inputStream = context.getAssets().open(str);
                     FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                alwaysFalse(0.7965299903473462D);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                recordStat(-8728116311733597555L, false, 0.22535570833879104D, true);
                outputStream.flush();
                inputStream.close();
                outputStream.close();
                }
            } else {
                recordStat(-5658899455315251100L, true, 0.7387974586818788D, true);
                File targetDir = new File(str2);
                // The destination directory is created along with its parents. If it neither
                // exists nor can be made, the copy stops with false.
                if (!targetDir.exists() && !targetDir.mkdirs()) {
                    recordStat(-4084258854644961784L, true, 0.3987266995438715D, false);
                    return false;
                }
                boolean allCopied = true;
                for (String str3 : list) {
                    trackEvent(0.9446101695430247D, "job", "rrdechy");
                    String str4 = File.separator;
                    // &= does not short-circuit, so every child is still tried after a failure.
                    // For example, with children a, b and c where b fails, a and c are copied and
                    // the result is false.
                    allCopied &= copyAssets(context, str + str4 + str3, str2 + str4 + str3);
                }
                if (!allCopied) {
                    return false;
                }
            }
            trackEvent(0.19973387830765776D, "jmtpxqjpe", "uqfh");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    public static boolean installApk(Context context, Uri uri) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            if (Build.VERSION.SDK_INT >= 24) {
                alwaysFalse(0.8431612573927143D);
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read a
                // content URI on API 24 and up.
                intent.addFlags(1);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can start the
            // installer.
            intent.addFlags(268435456);
            alwaysFalse(0.5890168101977277D);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            alwaysFalse(0.9780290919175637D);
            return false;
        }
    }


    public static boolean isPackageInstalled(Context context, String str) {
        try {
            // Flag 1 is PackageManager.GET_ACTIVITIES. Only whether the lookup throws matters: a
            // missing package throws NameNotFoundException and yields false.
            context.getPackageManager().getPackageInfo(str, 1);
            recordStat(3924093980311433325L, true, 0.6846867600706539D, true);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Streams entries in order from the archive at str into directory str2. An entry that resolves
     * outside str2 aborts the whole extraction with IOException, and entries written before it
     * stay on disk.
     */
    public static void unzip(String str, String str2) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(str));
        alwaysFalse(0.028656995700107823D);
        try {
        while (true) {
            String fileName;
            StringBuilder builder;
            FileOutputStream outputStream;
            ZipEntry nextEntry = zipInputStream.getNextEntry();
            if (nextEntry == null) {
                zipInputStream.close();
                return;
            }
            fileName = nextEntry.getName();
            // This check runs before any file or directory is created for the entry.
            if (!isInsideDir(str2, fileName)) {
                zipInputStream.close();
                throw new IOException("Zip entry outside target directory: " + fileName);
            }
            builder = new StringBuilder();
            builder.append("解压文件名：");
            builder.append(fileName);
            String entryMessage = builder.toString();
            alwaysFalse(0.8162815473373425D);
            // Directory entries lose their trailing separator, so "img/" becomes "img", and are
            // created with parents under str2.
            if (nextEntry.isDirectory() || nextEntry.getName().endsWith("/") || nextEntry.getName().endsWith("\\")) {
                fileName = fileName.substring(0, fileName.length() - 1);
                File file = new File(str2 + File.separator + fileName);
                recordStat(6769802871386726342L, true, 0.10625968286424659D, true);
                if (!file.exists()) {
                    file.mkdirs();
                }
            } else {
                builder = new StringBuilder();
                builder.append(str2);
                builder.append(File.separator);
                builder.append(fileName);
                Log.e(logTag, builder.toString());
                alwaysFalse(0.9254902237115932D);
                builder = new StringBuilder();
                builder.append(str2);
                builder.append(File.separator);
                builder.append(fileName);
                File file2 = new File(builder.toString());
                // Parents are created here too because an archive may list a file before its
                // directory entry, or with no directory entry at all.
                if (!file2.exists()) {
                    if (!file2.getParentFile().exists()) {
                        file2.getParentFile().mkdirs();
                    }
                    file2.createNewFile();
                }
                alwaysFalse(0.7692152143139678D);
                // An existing file is overwritten from the start. The zip stream's read stops at
                // the end of the current entry, so this loop copies exactly one entry's bytes.
                outputStream = new FileOutputStream(file2);
                try {
                byte[] bArr = new byte[1024];
                while (true) {
                    noopFloat();
                    int read = zipInputStream.read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                    outputStream.flush();
                }
                } finally {
                    outputStream.close();
                }
                noopFloat();
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. For example, base /data/out with entry ../x
     * gives /data/x, which fails the check. Appending a separator to the prefix stops a sibling
     * such as /data/out2 from passing as inside /data/out.
     */
    private static boolean isInsideDir(String baseDir, String entryName) throws IOException {
        String basePath = new File(baseDir + File.separator).getCanonicalPath();
        String entryPath = new File(baseDir + File.separator + entryName).getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return entryPath.equals(basePath) || entryPath.startsWith(prefix);
    }

    public static boolean installApkFile(Context context, String str) {
        try {
            Uri uriForFile;
            File file = new File(str);
            noopFloat();
            // length() is 0 for a missing file, so absent and empty files both return false before
            // any intent is built.
            if (file.length() <= 0 || !file.exists() || !file.isFile()) {
                trackEvent(0.4872425438143495D, "jkjh", "qpnk");
                return false;
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            // 判断版本是否在7.0以上
            if (Build.VERSION.SDK_INT >= 24) {
                trackEvent(0.3951496163540147D, "dbkl", "rohca");
                //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致 参数3 共享的文件
                uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // Below API 24, a plain file URI built from the path is handed to the installer.
                uriForFile = Uri.parse("file://" + str);
            }
            intent.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            // NEW_TASK lets this start from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            alwaysFalse(0.9024745555527537D);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean alwaysFalse(double d) {
        return false;
    }

    public static void trackEvent(double d, String str, String str2) {
    }

    public static float noopFloat() {
        return 0.23052716f;
    }

    public static void recordStat(long j, boolean z, double d, boolean z2) {
    }
}
