/*
 * Downloads one GameInfo.Detail from its URL into the downloader's cache root, then checks the
 * written file. run reads the body through ProgressResponseBody so the listener gets byte counts
 * while the file is written. It then calls the subclass hooks verifyFile and computeHash, and
 * compares the hash with the detail's expected hash. Every outcome is recorded on the detail and
 * passed to the listener as one RESULT_* code. create chooses the subclass from the detail type.
 */
package app.download2;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import pub.core.egret.storage.GameInfo;

import vch.qqf.common.QfqStatistics;

public abstract class DownloadTask implements Runnable {

    /**
     * 1 << 9 is 512, which keeps success apart from the failure codes 1025 to 1028.
     */
    public static final int RESULT_SUCCESS = 1 << 9;
    public static final int RESULT_MD5_MISMATCH = 1025;
    public static final int RESULT_VERIFY_FAILED = 1026;
    public static final int RESULT_MKDIR_FAILED = 1027;
    public static final int RESULT_IO_ERROR = 1028;
    private static final String LOG_TAG = DownloadTask.class.getSimpleName();
    private final GameInfo.Detail detail;
    private final DownloadListener2 listener;
    private OkHttpClient client;

    public DownloadTask(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        this.client = client;
        this.detail = detail;
        this.listener = listener;
    }

    /**
     * Resource details go to ZipResourceExtractor; every other detail gets Md5DownloadTask, which
     * hashes the whole file.
     */
    public static DownloadTask create(OkHttpClient client, GameInfo.Detail detail, DownloadListener2 listener) {
        if (detail.isResource()) {
            return new ZipResourceExtractor(client, detail, listener);
        }
        return new Md5DownloadTask(client, detail, listener);
    }

    /**
     * Called only after the file is fully written; returning false ends the task with
     * RESULT_VERIFY_FAILED before any hash is computed.
     */
    public abstract boolean verifyFile(File file);

    public abstract String computeHash(File file);

    private void reportProgress(long totalLength) {
        if (listener != null) {
            listener.onDownloadProgress(detail, totalLength);
        }
    }

    /**
     * Matches the ProgressListener signature. The done flag is dropped, so the listener only ever
     * sees the running byte total.
     */
    private void onProgress(long totalLength, boolean done) {
        reportProgress(totalLength);
    }

    @Override
    public void run() {
        String url = detail.getUrl();
        Response response;
        ResponseBody responseBody;
        try {
            Request request = new Request.Builder().url(url).build();
            response = client.newCall(request).execute();
            // Nothing is read here; progress callbacks start only when writeAll drains the source
            // below.
            responseBody = new ProgressResponseBody(response.body(), this::onProgress);
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(RESULT_IO_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        }
        BufferedSink sink = null;
        File cacheRoot = ResourceDownloader.getInstance().getCacheRoot();
        File file = new File(cacheRoot, detail.getPath());
        // Canonical paths catch detail paths such as "../x" that resolve outside the cache root.
        // The response is closed because its body will never be read.
        if (!isInsideDir(cacheRoot, file)) {
            response.close();
            reportResult(RESULT_IO_ERROR);
            return;
        }
        File parentFile = file.getParentFile();
        if (!parentFile.exists() && !parentFile.mkdirs()) {
            response.close();
            reportResult(RESULT_MKDIR_FAILED);
            return;
        }
        try {
            sink = Okio.buffer(Okio.sink(file));
            // writeAll drives every read through the counting source, so progress is reported as
            // the file is written.
            sink.writeAll(responseBody.source());
            sink.close();
        } catch (IOException e) {
            e.printStackTrace();
            reportResult(RESULT_IO_ERROR);
            QfqStatistics.create("egret_download_error").params("detail", detail.toString()).send();
            return;
        } finally {
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The response is closed on both the success path and the failure path.
            response.close();
        }
        if (!verifyFile(file)) {
            reportResult(RESULT_VERIFY_FAILED);
            return;
        }
        // 检查文件Md5值是否正确
        String localMd5 = computeHash(file);
        // A null hash from the subclass counts as a mismatch.
        boolean md5Equal = localMd5 != null && localMd5.equals(detail.getHash());
        if (!md5Equal) { // 本次下载文件的Md5校验失败
            String.format(Locale.getDefault(), "文件Md5校验失败: [name: %s, hash: %s, localMd5: %s]",
                    detail.getPath(),
                    detail.getHash(),
                    localMd5);
            reportResult(RESULT_MD5_MISMATCH);
            return;
        }
        reportResult(RESULT_SUCCESS);
    }

    /**
     * The separator is appended so that a root of "/cache" does not accept "/cache2/x". The root
     * itself never passes, and a path that cannot be resolved returns false.
     */
    private static boolean isInsideDir(File root, File file) {
        try {
            String rootPath = root.getCanonicalPath();
            String prefix = rootPath.endsWith(File.separator) ? rootPath : rootPath + File.separator;
            return file.getCanonicalPath().startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The code is stored on the detail before the listener runs, so the listener can read it back
     * from the detail. Each return path in run ends with one call here.
     */
    private void reportResult(int code) {
        detail.setDownloadResult(code);
        if (listener != null) {
            listener.onDownloadFinished(detail, code);
        }
    }
}
