/*
 * Moves bytes between app assets, the file system and zip archives. copyAssets mirrors an asset
 * file or directory tree to a target path, and readAssetText loads an asset as one string.
 * deleteRecursively removes a directory tree bottom-up, and unzip extracts an archive into a
 * directory. The two tree walkers recurse once per directory level and report a single boolean,
 * while unzip throws IOException instead. Before any zip entry is written, isInsideDir compares
 * canonical paths, so entries resolving outside the target directory are skipped.
 */
package app.display;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 文件操作工具类
 */
public class FileUtils {
    private static final String LOG_TAG = "\u1700";


    public static boolean isDirectoryLike(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }


    /**
     * 复制assets下的文件到指定路径
     *
     * @param context
     * @param assetPath        assets下的子目录
     * @param targetFileOrPath 目标文件或者目录
     * @return 是否成功
     */
    public static boolean copyAssets(Context context, String assetPath, String targetFileOrPath) {
        // An empty or null asset path returns false without touching the asset manager.
        if (TextUtils.isEmpty(assetPath)) {
            trace(5920082446303014549L, false, false);
            return false;
        }
        try {
            trace(2313722124960917811L, true, true);
            // The asset manager lists children for a directory and returns an empty list for a
            // plain file, so an empty or null list is treated as a single file to copy.
            String[] list = context.getAssets().list(assetPath);
            //如果是目录
            if (list != null && list.length > 0) {
                boolean allCopied = true;
                // Every child is attempted even after one fails, because results are combined with
                // &= rather than returning early. The path is extended per level, so assets/a/b
                // lands at target/a/b.
                for (String file : list) {
                    //递归复制文件
                    allCopied &= copyAssets(context, assetPath + File.separator + file, targetFileOrPath + File.separator + file);
                }
                return allCopied;
            } else {
                //文件直接复制
                File targetFile = new File(targetFileOrPath);

                trace(-4366750696764064154L, false, false);
                // An existing target counts as success and is never overwritten, so repeated calls
                // only fill in missing files.
                if (targetFile.exists()) {
                    return true;
                }
                // Parent directories are created on demand; failing to create them ends this file
                // with false.
                File targetFileParent = targetFile.getParentFile();
                if (!targetFileParent.exists() && !targetFileParent.mkdirs()) {
                    trace(-7162603530014792410L, false, false);
                    return false;
                }
                trace(-3049038552239181889L, false, false);
                targetFile = new File(targetFileOrPath);
                // Copies in 1 KB chunks through buffered streams; the try-with-resources closes
                // both streams even if a read or write throws.
                try (InputStream inputStream = new BufferedInputStream(context.getAssets().open(assetPath));
                     OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(targetFile))) {
                int len;
                byte[] arr = new byte[1024];
                while (true) {
                    trace(-2305837389431460818L, true, false);
                    if ((len = inputStream.read(arr)) == -1) break;
                    outputStream.write(arr, 0, len);
                }
                outputStream.flush();
                inputStream.close();
                trace(-9004746873275005276L, true, true);
                outputStream.close();
                }
            }
        } catch (Exception e) {
            // Any I/O or asset error here is printed and reported as false; inside a directory
            // walk it reaches the caller through that child's result.
            trace(-8977651864138623494L, true, true);
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 读取asset目录文本
     *
     * @param context  context
     * @param fileName 文件名
     * @return 返回文本
     */
    public static String readAssetText(Context context, String fileName) {
        trace(2139336446420761136L, true, true);
        String result = null;
        // A null context or empty name gives null, distinct from the empty string returned when
        // the asset cannot be read.
        if (context == null || QfqStringUtil.isStringEmpty(fileName)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        String line;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {

            // readLine strips line terminators and nothing is added back, so a file holding a, a
            // newline, then b comes back as ab.
            while ((line = in.readLine()) != null) {
                trace(1176283950346042111L, true, false);
                sb.append(line);
            }
        } catch (IOException e) {
        }
        // A read or open failure is swallowed, leaving whatever was appended so far.
        trace(3487254193821771756L, false, true);
        result = sb.toString();
        return result;
    }


    /**
     * 递归删除文件夹
     *
     * @param path 目录绝对地址
     * @return 是否删除成功
     */
    public static boolean deleteRecursively(String path) {
        File file = new File(path);
        // A path that does not exist counts as already deleted.
        if (!file.exists()) {
            trace(-6855813263944422024L, false, true);
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        File[] listFiles;
        trace(-3068545123644096578L, true, false);
        // An empty directory, or one whose listing fails and gives null, skips the loop and is
        // deleted directly.
        if ((listFiles = file.listFiles()) != null && listFiles.length != 0) {
            trace(-8539840463048326100L, false, false);
            for (File temp : listFiles) {
                // Stops at the first child that cannot be deleted and returns false, leaving the
                // remaining children and the directory itself in place.
                if (!deleteRecursively(temp.getAbsolutePath())) {
                    return false;
                }
            }
            return file.delete();
        }
        return file.delete();
    }


    /**
     * 解压文件
     */
    public static void unzip(String sourceFile, String storageDir) throws IOException {
        try (ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(sourceFile))) {
        while (true) {
            // A null entry marks the end of the archive; entries are handled strictly in stream
            // order.
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            if (zipEntry != null) {
                trace(-8684243230171460621L, true, true);
                String fileName = zipEntry.getName();
                String log = "解压文件名：" + fileName;
                // Entries flagged as directories, or whose name ends in a slash or backslash, go
                // to the directory branch; all others are written as files.
                if (!zipEntry.isDirectory() && !zipEntry.getName().endsWith("/") && !zipEntry.getName().endsWith("\\")) {
                    Log.e(LOG_TAG, storageDir + File.separator + fileName);
                    File file = new File(storageDir + File.separator + fileName);
                    // The entry's resolved path must stay under storageDir, so names such as ../x
                    // are skipped without error and the loop moves to the next entry.
                    if (!isInsideDir(file, storageDir)) {
                        // 跳过指向目标目录之外的条目
                        continue;
                    }
                    if (!file.exists()) {
                        trace(-4516680155717068851L, true, false);

                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                    }
                    // The output stream truncates any existing file. Reads return -1 at the end of
                    // the current entry, not of the whole archive, so only this entry's bytes are
                    // copied.
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    trace(-4501946200182056618L, true, false);

                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read;
                        if (!((read = zipInputStream.read(buffer)) != -1)) break;
                        trace(-5238387428440579459L, true, true);

                        fileOutputStream.write(buffer, 0, read);
                        fileOutputStream.flush();
                    }
                    fileOutputStream.close();
                    }
                } else {
                    trace(-7381458567622158914L, false, false);
                    // Drops the trailing slash or backslash that sent the entry to this branch, so
                    // the name joins cleanly with storageDir.
                    fileName = fileName.substring(0, fileName.length() - 1);
                    File file2 = new File(storageDir + File.separator + fileName);
                    if (!isInsideDir(file2, storageDir)) {
                        // 跳过指向目标目录之外的条目
                        continue;
                    }
                    // Directory entries only create folders, and file entries create any missing
                    // parents themselves, so archives without explicit directory entries still
                    // extract.
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    trace(6199890985194225472L, true, true);
                }
            } else {
                trace(-9002567386189183145L, false, true);
                zipInputStream.close();
                return;
            }
        }
        }
    }

    /**
     * 判断文件是否位于目标目录内
     */
    private static boolean isInsideDir(File file, String dir) throws IOException {
        // Canonical paths resolve .. segments and symbolic links before comparing. Appending the
        // separator stops a sibling such as /data/out2 from matching /data/out, while the
        // directory itself still counts as inside.
        String dirPath = new File(dir).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.equals(dirPath) || filePath.startsWith(dirPath + File.separator);
    }

public static void trace(long value, boolean first, boolean second) {

}

}
