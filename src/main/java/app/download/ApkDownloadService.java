/*
 * Downloads an APK through the system DownloadManager into a temporary file, renames it to the
 * final .apk when the download completes and, unless auto-install is turned off, opens the
 * installer and reports progress through local broadcasts. onStartCommand reads the DownloadTask
 * from the intent and chooses between prepareDownload and ensureApkDownloaded. Both resolve target
 * files under the app's external Downloads directory before startDownload enqueues the request.
 * For visible downloads, a ContentObserver on the downloads provider starts polling every two
 * seconds on a single-thread executor, and each poll posts a message that progressHandler turns
 * into a percentage broadcast. DownloadCompleteReceiver matches the finished id against
 * downloadId, stops polling and finishes the file.
 */
package app.download;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ads.model.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.ads2.AdUtils;
import app.ads2.ReceiverHelper;
import app.util5.FileUtils;

public class ApkDownloadService extends Service {

    private static final String TAG = ApkDownloadService.class.getSimpleName();

    /**
     * 发起下载的action
     */
    public static final String ACTION_DOWNLOAD = "qufenqian.sdk.ad:action_download";

    /**
     * 下载信息的key
     */
    public static final String EXTRA_APK_INFO = "download_apk_info";

    /**
     * 下载进度msg
     */
    public static final int MSG_PROGRESS = 1;
    /**
     * Id returned by DownloadManager.enqueue for the current request; the complete receiver
     * ignores other ids and each poll queries only this one.
     */
    private long downloadId;
    private DownloadManager downloadManager;
    private DownloadObserver downloadObserver;
    /**
     * Task from the latest start intent; each onStartCommand replaces it, so progress and
     * completion handling act on the most recent request.
     */
    private DownloadTask downloadInfo;

    /**
     * 本地广播在同一应用内有效
     */
    private LocalBroadcastManager localBroadcastManager;

    private BroadcastReceiver completeReceiver;
    private File apkFile;
    /**
     * Destination handed to DownloadManager; it only becomes the usable apk after renameTo on
     * completion.
     */
    private File tmpFile;

    public ApkDownloadService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        localBroadcastManager = LocalBroadcastManager.getInstance
                (getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Tear down observer, receiver and polling so no callback keeps running for a destroyed
        // service.
        unregisterDownloadObserver();
        unregisterCompleteReceiver();
        cancelPolling();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            final String action = intent.getAction();
            // Overwrites whatever task the service held from an earlier start.
            downloadInfo = intent.getParcelableExtra(EXTRA_APK_INFO);
            //根据Action类型，进行相对应的处理
            switch (action) {
                case ACTION_DOWNLOAD:
                    // A positive disAutoInstall means download quietly without installing; zero or
                    // negative goes through the install-or-download path.
                    if (downloadInfo != null && downloadInfo.disAutoInstall > 0) {
                        //关闭自动安装时，只确保apk已下载
                        ensureApkDownloaded();
                    } else {
                        prepareDownload();
                    }
                    break;
                default:
                    break;
            }
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 准备下载
     */
    private void prepareDownload() {
        final String pkUrl = downloadInfo.pkUrl;

        // With no package name, the last URL segment without its extension is used:
        // ".../files/game.apk" gives "game"; if the last dot precedes the last slash, as in
        // "host.com/dl/app", the whole segment "app" is taken.
        if (AdUtils.isEmptyString(downloadInfo.pkName)) {
            final int lastIndexOf1 = pkUrl.lastIndexOf("/");
            final int lastIndexOf2 = pkUrl.lastIndexOf(".");
            downloadInfo.pkName = pkUrl.substring(lastIndexOf1 + 1,
                    lastIndexOf2 > lastIndexOf1 ? lastIndexOf2 : pkUrl.length());
        }

        // appPackageName.apk:正式文件, appPackageName.apk.tmp:临时下载文件

        final File resolvedApk = resolveDownloadFile(downloadInfo.pkName + ".apk");
        final File resolvedTmp = resolveDownloadFile(downloadInfo.pkName + ".apk.tmp");
        // A name that resolves outside the downloads directory ends the request with no download
        // and no broadcast.
        if (resolvedApk == null || resolvedTmp == null) {
            return;
        }
        apkFile = resolvedApk;
        tmpFile = resolvedTmp;

        // 已有可安装的apk文件时直接安装
        if (FileUtils.installApkFile(getApplicationContext(), apkFile.getAbsolutePath())) {
            registerCompleteReceiver();
            // An existing apk was handed to the installer, so completion is reported at once since
            // no DownloadManager progress will follow.
            downloadInfo.progress = 100;
            sendDownloadBroadcast(downloadInfo);
        } else {
            //否则启动下载
            startDownload(pkUrl);
        }
    }

    /**
     * Quiet path: queues a download only when the apk is missing or cannot be read as a package
     * archive, and never installs; unlike prepareDownload it does not derive pkName from the URL.
     */
    private void ensureApkDownloaded() {
        final String pkUrl = downloadInfo.pkUrl;

        // appPackageName.apk:正式文件, appPackageName.apk.tmp:临时下载文件
        final File resolvedApk = resolveDownloadFile(downloadInfo.pkName + ".apk");
        if (resolvedApk == null) {
            return;
        }
        apkFile = resolvedApk;

        // 判断apk文件是否已完整下载
        if (AdUtils.getArchivePackageInfo(getApplicationContext(), apkFile.getAbsolutePath()) == null) {
            // The temp file is resolved only when a download is actually needed.
            final File resolvedTmp = resolveDownloadFile(downloadInfo.pkName + ".apk.tmp");
            if (resolvedTmp == null) {
                return;
            }
            tmpFile = resolvedTmp;
            startDownload(pkUrl);
        }
    }

    /**
     * Returns the file inside the app-specific external Downloads directory, or null when its
     * canonical path leaves that directory (for example a name containing "../") or
     * canonicalisation throws; if getExternalFilesDir returns null, the current working directory
     * is used as the base.
     */
    private File resolveDownloadFile(String name) {
        final File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir, name);
        try {
            final String base = (dir != null ? dir : new File("")).getCanonicalPath();
            // Appending the separator keeps a sibling such as "Download2" from matching a
            // "Download" prefix.
            final String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            if (file.getCanonicalPath().startsWith(prefix)) {
                return file;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /**
     * 启动下载
     *
     * @param url 下载地址
     */
    private void startDownload(String url) {
        //下载管理者
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // 创建请求
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        //可用的网络状态
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE |
                DownloadManager.Request.NETWORK_WIFI);

        // 设置状态栏中下载通知的显示
        if (downloadInfo.disAutoInstall > 0) {
            // Quiet downloads get neither a notification nor a progress observer, so no progress
            // broadcasts are sent for them.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        } else {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);

            // Drop any earlier observer and poller first; the new DownloadObserver's constructor
            // creates a fresh executor in place of the shut-down one.
            unregisterDownloadObserver();
            cancelPolling();
            downloadObserver = new DownloadObserver();
            registerDownloadObserver();
        }
        //漫游
        request.setAllowedOverRoaming(false);
        // 设置可见和可管理
        request.setVisibleInDownloadsUi(true);
        // 下载到临时文件
        request.setDestinationUri(Uri.fromFile(tmpFile));
        // Labels the download as an Android package archive.
        request.setMimeType("application/vnd.android.package-archive");

        // Enqueue returns immediately; the download proceeds in the system service, and the id is
        // kept for polling and completion matching.
        downloadId = downloadManager.enqueue(request);
        // 注册完成广播接收器
        registerCompleteReceiver();
    }

    /**
     * 取消查询下载进度定时器
     */
    private void cancelPolling() {
        // Once the executor is shut down, onChange schedules nothing, so the next visible download
        // needs a new observer.
        if (executor != null && !executor.isShutdown()) {
            if (pollFuture != null && !pollFuture.isCancelled()) {
                pollFuture.cancel(true);
            }
            executor.shutdown();
        }
        if (progressHandler != null) {
            // Clears progress messages already posted so no stale percentage is broadcast after
            // polling stops.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 解除下载完成广播接收器的注册
     */
    private void unregisterCompleteReceiver() {
        if (completeReceiver != null) {
            // Nulling the field lets this run again harmlessly, such as from onDestroy after a
            // prior unregister.
            unregisterReceiver(completeReceiver);
            completeReceiver = null;
        }
    }

    /**
     * 解除下载状态的内容监听
     */
    private void unregisterDownloadObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
        }
    }

    /**
     * 注册下载状态的内容监听
     */
    private void registerDownloadObserver() {
        if (downloadObserver != null) {
            // notifyForDescendants is false, so onChange fires only for changes reported on this
            // exact URI.
            getContentResolver().registerContentObserver
                    (Uri.parse("content://downloads/my_downloads"), false, downloadObserver);
        }
    }

    /**
     * 注册下载完成广播接收器
     */
    private void registerCompleteReceiver() {
        // Unregister first so repeated starts never leave two receivers registered.
        unregisterCompleteReceiver();
        final IntentFilter completeFilter = new IntentFilter();
        completeFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        //点击通知栏中的下载通知
        completeFilter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        completeReceiver = new DownloadCompleteReceiver();
        ReceiverHelper.registerReceiver(this, completeReceiver, completeFilter, false);
    }

    // ============= 下载进度查询处理 =============

    private ScheduledExecutorService executor;
    private ScheduledFuture pollFuture;

    /**
     * 更新进度
     */
    private void updateProgress() {
        // 查询软件下载的进度
        final int[] bytesAndStatus = queryDownloadProgress(downloadId);

        // Runs on the executor thread; bytes go in arg1, total in arg2 and the boxed status in
        // obj, so the handler processes them on the main thread where the service creates
        // progressHandler.
        final Message msg = progressHandler.obtainMessage(MSG_PROGRESS, bytesAndStatus[0],
                bytesAndStatus[1], bytesAndStatus[2]);
        progressHandler.sendMessage(msg);
    }

    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Skips the -1 defaults returned when no row matches and an unknown total; for example
            // 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25.
            if (msg.arg1 >= 0 && msg.arg2 > 0) {  // 下载进度[0,100]
                downloadInfo.progress = (int) (((float) msg.arg1 / msg.arg2) * 100);
                sendDownloadBroadcast(downloadInfo);
            }
        }
    };

    /**
     * Created only for visible downloads, with callbacks delivered through progressHandler; each
     * change on the downloads URI schedules a fixed-rate poll starting immediately and repeating
     * every 2 seconds.
     */
    public class DownloadObserver extends ContentObserver {

        public DownloadObserver() {
            super(progressHandler);
            // 初始化定时查询线程池
            executor = Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            if (!executor.isShutdown()) {
                pollFuture = executor.scheduleAtFixedRate(pollTask, 0, 2, TimeUnit.SECONDS);
            }
        }
    }

    private Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    /**
     * 根据{@code downloadId}查询此id对应的下载详情
     *
     * @param downloadId 要查询的下载id
     * @return 所查询下载的信息[downloadedBytes, totalBytes, status]
     */
    private int[] queryDownloadProgress(long downloadId) {
        // Defaults of -1 bytes, -1 total and status 0 come back when no row matches, and the
        // handler ignores them.
        final int[] bytesAndStatus = new int[]{-1, -1, 0};
        final DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
            // The finally block closes the cursor even if a column lookup throws.
            cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                // 当前下载的字节数
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                // 总字节数
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(
                        DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // 当前下载的状态
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return bytesAndStatus;
    }

    /**
     * 发送下载广播
     *
     * @param downloadInfo 下载广播要提供的信息
     */
    private void sendDownloadBroadcast(DownloadTask downloadInfo) {
        // Listeners in the same app receive the task, with its progress, under EXTRA_APK_INFO.
        final Intent broadcast = new Intent();
        broadcast.setAction("qufenqian.sdk.ad:action_download_broad_cast");
        broadcast.putExtra(EXTRA_APK_INFO, downloadInfo);
        localBroadcastManager.sendBroadcast(broadcast);

    }

    /**
     * 启动下载服务
     *
     * @param context      上下文
     * @param downloadInfo 要下载的的信息
     */
    public static void launchDownload(Context context, DownloadTask downloadInfo) {
        // Static entry point that packs the task into the intent onStartCommand handles.
        final Intent intent = new Intent(context, ApkDownloadService.class);
        intent.setAction(ApkDownloadService.ACTION_DOWNLOAD);
        intent.putExtra(ApkDownloadService.EXTRA_APK_INFO, downloadInfo);
        context.startService(intent);
    }

    /**
     * 下载完成广播{@link BroadcastReceiver}
     */
    public class DownloadCompleteReceiver extends BroadcastReceiver {

        /**
         * Private, so only the enclosing service creates it, in registerCompleteReceiver.
         */
        private DownloadCompleteReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // id在广播中都会有一个默认的键[EXTRA_DOWNLOAD_ID]，可根据实际需求来获取。
            final long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            final String action = intent.getAction();
            switch (action) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Notification clicks are registered but reach the default branch and do
                    // nothing.
                    if (downloadId == id && id != -1 && downloadManager != null) {
                        // 取消查询下载进度
                        cancelPolling();

                        if (downloadInfo != null && downloadInfo.disAutoInstall > 0) {
                            // Quiet path renames the finished file without broadcasting or
                            // installing.
                            tmpFile.renameTo(apkFile);
                        } else {
                            downloadInfo.progress = 100;
                            sendDownloadBroadcast(downloadInfo);

                            // 修改临时下载文件的名字，使其成为能真正使用的apk文件
                            tmpFile.renameTo(apkFile);
                            // 安装下载好的apk
                            FileUtils.installApkFile(getApplicationContext(), apkFile.getAbsolutePath());
                        }
                    }
                    break;
                default:
                    break;

            }
        }
    }
}
