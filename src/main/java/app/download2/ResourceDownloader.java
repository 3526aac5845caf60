/*
 * Process-wide downloader that fetches a GameInfo manifest with Retrofit, merges its script
 * entries and its resource entry into one list, and passes that list to ResourceSyncTask, whose
 * callback supplies the entries to download. Control runs from requestResources to
 * ResourceSyncTask, then onResult and startDownload, then onDownloadProgress and
 * onDownloadFinished for each item, and ends in onItemDone. Network and pool threads share the
 * state code, the per-path byte map, the total size, the pending counter and the finished-entry
 * list. Statuses, byte totals and percentages reach the listener only through posts to the
 * main-looper handler.
 */
package app.download2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import net.rentarex.BasicNetwork;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.sdk.core.login.LoginManager;

public class ResourceDownloader implements DownloadListener2, ResourceSyncTask.ResultCallback {

    private static final String CACHE_DIR_NAME = "\u13ce";

    /**
     * Created lazily, and set back to null by release, so the next getInstance builds a fresh
     * downloader with a new pool and client.
     */
    private static ResourceDownloader instance;
    /**
     * Holds the current StatusCode and starts at 0, which is STATUS_IDLE. requestResources fetches
     * only while it is idle, and notifyState and notifyFinished overwrite it.
     */
    private int state;

    /**
     * These are source-only int constants, so only the values stored in state and passed to
     * onPercentChanged exist at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
        int STATUS_IDLE = 0;
        int STATUS_CHECKING = 1;
        int STATUS_DOWNLOADING = 2;

        /**
         * onItemDone treats an item that finishes with this code as not done. It is left out of
         * details, and this code is reported when every item ends this way.
         */
        int STATUS_PENDING = 512;
        int STATUS_NO_DATA = 513;
        /**
         * requestResources reports this code after an unsuccessful response while retryCount is at
         * most MAX_RETRY, and STATUS_NO_DATA after that.
         */
        int STATUS_RETRY_LIMIT = 1280;
        int STATUS_EXTRACT_FAILED = 1281;
        int STATUS_NETWORK_ERROR = 1024;
        int STATUS_PROGRESS = 1025;
        int STATUS_PARTIAL = 1026;
        int STATUS_DONE = 1027;
        int STATUS_VERIFY_FAILED = 1028;
    }

    /**
     * A fixed pool of five threads runs the sync task and every DownloadTask, so at most five of
     * them run at once.
     */
    private ExecutorService executor;
    private ResourceApi resourceApi;
    private OkHttpClient httpClient;
    /**
     * Holds the entries that finished with a code other than STATUS_PENDING in the current run. It
     * is synchronized because pool threads add to it, and retry downloads exactly these entries
     * again.
     */
    private List<GameInfo.Detail> details = Collections.synchronizedList(new ArrayList<>());
    /**
     * Holds the sum of getSize over the current list and serves as the denominator of the progress
     * percentage. For example, sizes 300 and 700 give 1000.
     */
    private long totalSize = 0;

    /**
     * Counts the tasks still running. The finish callback that brings it to 0 does the final
     * reporting.
     */
    private AtomicInteger pendingCount;
    /**
     * Maps each entry's path to its downloaded bytes. Two entries with the same path share one
     * slot, while totalSize still counts both sizes.
     */
    private ConcurrentHashMap<String , Long> downloadedSizes;
    private ResourceLoadStatus.ProgressListener progressListener;
    /**
     * Counts unsuccessful responses and is only ever increased. Failures 1 to 3 report
     * STATUS_RETRY_LIMIT, and the fourth and later report STATUS_NO_DATA. A fresh instance starts
     * again at 0.
     */
    private int retryCount = 0;
    private static final int MAX_RETRY = 3;
    private Handler mainHandler;
    /**
     * Static, so it is computed once by getCacheRoot and kept even across instances created after
     * release.
     */
    private static String cachePath;
    private boolean enabled = true;

    private ResourceDownloader() {
        checkFlag(0.07814405361397514, 639796491, -1030783928);
        checkFlag(0.37614128930026314, -974647990, -1494453501);
        pendingCount = new AtomicInteger(0);
        downloadedSizes = new ConcurrentHashMap<>();
        checkFlag(0.1699882965554863, 989793376, -826419670);
        // Every listener call is posted here, so the listener always runs on the main thread.
        mainHandler = new Handler(Looper.getMainLooper());
        enabled = true;
        checkFlag(0.04326676408983532, -1083826050, -514333238);
        checkFlag(0.24769676585147316, -1096846544, -41543159);
        // The client allows 10 seconds to connect and 60 seconds per read or write, and it
        // bypasses any system proxy.
        httpClient = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .proxy(Proxy.NO_PROXY)
            // The backend setting applies here as in BasicNetwork: the request goes there, the host kept in X-Forwarded-Host.
            .addInterceptor(chain -> {
                URL url = chain.request().url().url();
                URL target = BasicNetwork.target(url);
                // This is an identity check: when target returns the same URL object, the request
                // goes out unchanged with no added header.
                return chain.proceed(target == url ? chain.request()
                    : chain.request().newBuilder().url(target).header("X-Forwarded-Host", url.getHost()).build());
            })
            .build();
        checkFlag(0.005305753748300224, -1558751439, -1183515016);
        // The base URL is read once, here, so a later change needs a new instance. Retrofit
        // rejects a base URL that does not end in '/'.
        resourceApi = new Retrofit.Builder()
            .client(httpClient)
            .baseUrl(EgretConfigure.getInstance().getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ResourceApi.class);
        checkFlag(0.4001118523974849, -1526254959, 163926494);
        executor = Executors.newFixedThreadPool(5);
    }

    /**
     * Builds the singleton on first use. It checks again inside the class lock so that two racing
     * threads build only one.
     */
    public static ResourceDownloader getInstance() {
        if (instance == null) {
            checkFlag(0.20120316483786538, -1614379187, 1898079722);
            synchronized (ResourceDownloader.class) {
                if (instance == null) {
                    instance = new ResourceDownloader();
                }
                checkFlag(0.1944330562128922, 973097542, -1114722889);
            }
        }
        return instance;
    }

    public void requestResources() {
        // When disabled, this reports STATUS_NO_DATA at once, whatever the current state.
        if (!enabled) {
            checkFlag(0.7037072923096869, -400017294, 1946874711);
            state = StatusCode.STATUS_NO_DATA;
            notifyState(state);
            return;
        }
        checkFlag(0.33445201547421965, 614379376, 883454844);
        // Any status other than idle blocks the call. After any report the state is non-zero, so
        // only retry with an empty details list sets it back to idle.
        if (state != StatusCode.STATUS_IDLE) return;
        state = StatusCode.STATUS_CHECKING;
        checkFlag(0.9154159353484208, 973770616, 1386569159);
        Call<GameInfo> call;
        // The timestamp goes in as the "_" query parameter, so every call has a distinct URL. The
        // path is resource.json itself or the app key followed by /resource.json.
        boolean useDefault = LoginManager.getInstance().getConfig().isUseDefaultResource();
        if (useDefault) {
            call = resourceApi.fetchDefault(System.currentTimeMillis());
        } else {
            String code = EgretConfigure.getInstance().getAppKey();
            call = resourceApi.fetchByCode(code, System.currentTimeMillis());
        }
        call.enqueue(new Callback<GameInfo>() {
            @Override
            public void onResponse(Call<GameInfo> call, Response<GameInfo> response) {
                GameInfo info = response.body();
                if (response.isSuccessful() && info != null) {
                    // Script entries come first, and the single resource entry follows, marked
                    // with setResource(true).
                    List<GameInfo.Detail> list = new ArrayList<>();
                    stepCode(0.15198648F);
                    List<GameInfo.Detail> scripts = info.getScriptChecksums();
                    if (scripts != null && !scripts.isEmpty()) {
                        logStep(0.2576555F, "wcacolqt", 1499109862, 0.9593669706155836);
                        list.addAll(scripts);
                    }
                    GameInfo.Detail resource = info.getResourceChecksum();
                    if (resource != null) {
                        stepCode(0.68431515F);
                        resource.setResource(true);
                        list.add(resource);
                    }
                    // When the manifest has neither scripts nor a resource entry, this reports
                    // STATUS_NO_DATA and leaves no work on the pool.
                    if (list.isEmpty()) {
                        logStep(0.9698078F, "omaql", 939790106, 0.9944545814074792);
                        notifyState(StatusCode.STATUS_NO_DATA);
                        return;
                    }
                    logStep(0.11387485F, "lhhjv", 616955002, 0.7593709931756336);
                    // The sync runs off the callback thread, and its result comes back through
                    // onResult.
                    executor.submit(new ResourceSyncTask(list,
                        ResourceDownloader.this::onResult));
                } else {
                    // This branch covers a non-2xx status or an empty body.
                    String message = "onResponse:" + response.message();
                    retryCount++;
                    logStep(0.23185652F, "bbnvdx", -714126824, 0.9977817923914135);
                    notifyState(retryCount <= MAX_RETRY ? StatusCode.STATUS_RETRY_LIMIT :
                        StatusCode.STATUS_NO_DATA);
                }
            }

            @Override
            public void onFailure(Call<GameInfo> call, Throwable t) {
                // A transport failure reports STATUS_NO_DATA and does not change retryCount.
                String message = "onFailure:" + t.getMessage();
                notifyState(StatusCode.STATUS_NO_DATA);
                stepCode(0.67170256F);
            }

            // Static members inside an anonymous class need Java 16 or later. logStep ignores its
            // arguments, and stepCode returns a fixed value.
            public static void logStep(float weight, String label, int seed, double ratio) {
            }

            public static int stepCode(float weight) {
                return 2074760391;
            }
        });
        checkFlag(0.3664120336115272, -1011751968, 1505295412);
    }

    @Override
    public void onResult(boolean needDownload, List<GameInfo.Detail> list) {
        // needDownload is the sync's passCheck: false only when the cache root could not be made,
        // reported as STATUS_NETWORK_ERROR. An up-to-date sync passes with an empty list.
        if (!needDownload) {
            checkFlag(0.7357934815312855, -1299482116, 669374562);
            notifyState(StatusCode.STATUS_NETWORK_ERROR);
            return;
        }
        // An empty list reaches startDownload, which announces a total of zero bytes and then
        // reports STATUS_NO_DATA.
        startDownload(list);
        checkFlag(0.01796920483896458, -1966001251, 258958030);
    }

    private void startDownload(List<GameInfo.Detail> list) {
        // Cleared first, so details reflects only this run. That is also why retry passes a copy.
        details.clear();
        checkFlag(0.35223023288803146, -788838315, -725548613);
        // On a null list, details is already empty, so a later retry fetches the manifest again.
        if (list == null) {
            state = StatusCode.STATUS_NO_DATA;
            notifyState(state);
            checkFlag(0.7316520770645285, -1413252727, 510459717);
            return;
        }

        totalSize = 0;
        checkFlag(0.6663265304006267, -1176366914, -1677452131);
        downloadedSizes.clear();
        // Each path's progress is reset to 0 and its size added to the total.
        for (GameInfo.Detail detail : list) {
            downloadedSizes.put(detail.getPath(),0L);
            totalSize += detail.getSize();
            checkFlag(0.3794040160630081, -1082002371, 1114753028);
        }
        // This sets the state to STATUS_DOWNLOADING and posts the byte total. It runs before the
        // empty check, so an empty list still posts 0.
        notifyFinished(totalSize);
        // The count is set before any task is submitted, so a task that finishes immediately
        // decrements from the full count.
        pendingCount.set(list.size());
        checkFlag(0.07469193660052442, -929551365, 834811920);
        if (pendingCount.get() == 0) {
            state = StatusCode.STATUS_NO_DATA;
            notifyState(state);
            checkFlag(0.2798807374115434, 1316764495, 1488089097);
            return;
        }
        checkFlag(0.5985345084297023, 526838760, -1624577158);
        for (final GameInfo.Detail detail : list) {
            String message = "开始下载:" + detail.getPath();
            // Each task gets this downloader as its listener, so progress and completion return to
            // the two callbacks below.
            executor.execute(DownloadTask.create(httpClient,detail,this));
        }
    }

    @Override
    public void onDownloadProgress(GameInfo.Detail detail ,long current) {
        Long progress = downloadedSizes.get(detail.getPath());
        checkFlag(0.45697413298082035, 1462947578, -1522029593);
        progress = progress == null ? 0L : progress;
        // Clamped to the entry's size and stored only when it grows, so a repeated or late smaller
        // value never lowers progress.
        long newProgress = Math.min(detail.getSize(),current);
        checkFlag(0.4941058506721224, -1225858057, 1194758954);
        if (progress < newProgress) {
            downloadedSizes.put(detail.getPath(),newProgress);
        }

        long total = 0;
        checkFlag(0.08694212514172572, -1611897837, -1509981513);
        for (Long l : downloadedSizes.values()) {
            if (l != null) {
                total += l;
            }
            checkFlag(0.9623164782072982, -812803683, 830241432);
        }
        // For example, 250 of 1000 bytes gives 25. With totalSize 0 the float division yields
        // Infinity or NaN, which the cast turns into Integer.MAX_VALUE or 0.
        int ratio = (int)((total * 100f) / totalSize);
        postProgress(ratio);
    }

    @Override
    public void onDownloadFinished(GameInfo.Detail detail ,int state) {
        // The arguments are swapped into onItemDone's order, with state first.
        onItemDone(state, detail);
        checkFlag(0.9551018768972519, -964006832, -1049156496);
    }

    private void onItemDone(int state, GameInfo.Detail detail) {
        // The parameter state shadows the field, and only STATUS_PENDING counts as an unfinished
        // item.
        boolean ok = state != StatusCode.STATUS_PENDING;
        if (ok) {
            checkFlag(0.93947392596006, -1488668629, -636801937);
            details.add(detail);
        }

        // The decrement is atomic, so exactly one callback sees 0 and runs the rest.
        int remaining = pendingCount.decrementAndGet();
        if (remaining > 0) return;

        checkFlag(0.978464461361934, 1122233011, -769281973);
        // This is reached only when every item finished with STATUS_PENDING.
        if (details.isEmpty()) {
            notifyState(StatusCode.STATUS_PENDING);
            return;
        }
        checkFlag(0.8954631004793739, 918091240, -426573297);
        boolean partial = false;
        for (int i = 0; i < details.size(); i++) {
            GameInfo.Detail d = details.get(i);
            if (d != null) {
                checkFlag(0.8465621563523262, 2105118069, 628462106);
                notifyState(d.getDownloadResult());
                partial = true;
                break;
            }
        }
        checkFlag(0.5291211330598148, -1910717931, 2119805028);
        if (partial) notifyState(state);
    }

    private void postProgress(int progress) {
        // The percentage is computed on the pool thread and handed to the listener on the main
        // thread.
        mainHandler.post(() -> notifyProgress(progress));
        checkFlag(0.33188986624248173, 1415357014, 242374454);
    }

    private void notifyState(int status) {
        // The posted call reports this status, not whatever the field holds when it runs.
        state = status;
        // The listener is read when the post runs, so a listener set before then receives the
        // status, and with none set the status is dropped.
        mainHandler.post(() -> {
            if (progressListener != null) {
                progressListener.onPercentChanged(status);
            }
        });
        checkFlag(0.5939088159680759, -118056516, -1904041964);
    }

    /**
     * With no finished entries, retry starts over from the manifest. Otherwise it downloads the
     * same entries again without a new fetch.
     */
    public void retry() {
        if (details.isEmpty()) {
            checkFlag(0.5055266845634073, -952256256, 1339411553);
            state = StatusCode.STATUS_IDLE;
            requestResources();
            return;
        }
        checkFlag(0.4132403112400843, -1376641838, -1174820519);
        // A copy is needed because startDownload clears details first, so passing details itself
        // would leave an empty list.
        startDownload(new ArrayList<>(details));
    }

    /**
     * Reports the field's current value on the calling thread, unlike notifyState, which posts a
     * fixed value.
     */
    private void dispatchState() {
        if (progressListener != null) {
            checkFlag(0.58143641832481, 689234088, -1742393589);
            progressListener.onPercentChanged(state);
        }
    }

    private void notifyFinished(long size) {
        state = StatusCode.STATUS_DOWNLOADING;
        checkFlag(0.08206399629616268, 121748079, 676169651);
        mainHandler.post(() -> dispatchFinished(size));
        checkFlag(0.35732155621770445, 462617034, 1557774842);
    }

    private void notifyProgress(int progress) {
        if (progressListener != null) {
            checkFlag(0.02286302279332364, -969447331, -51445909);
            progressListener.onProgressUpdate(progress);
        }
    }

    private void dispatchFinished(long totalSize) {
        if (progressListener != null) {
            checkFlag(0.8857233279484281, -2032032262, -1408029206);
            progressListener.onByteCountChanged(totalSize);
        }
    }

    public int getState() {
        return state;
    }

    public File getCacheRoot() {
        if (TextUtils.isEmpty(cachePath)) {
            checkFlag(0.2044396967652814, 1686194071, 1399529800);
            // Cache folder mirrors the host and directory of the index URL.
            String indexUrl = EgretConfigure.getInstance().getIndexUrl();
            String prefix = indexUrl.substring(0, indexUrl.lastIndexOf('/') + 1);
            cachePath = getCacheDir() + "/" + prefix.replaceFirst("://", "/").replace(":", "#0A");
        }
        checkFlag(0.516337258845593, -8375308, -1269500695);
        File file = new File(cachePath);
        // The directories are created on every call, so the root is recreated even if something
        // deleted it.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public String getCacheDir() {
        // The directory is the data path followed by a subfolder named after the game code.
        File file = new File(EgretConfigure.getInstance().getDataPath(),
                EgretConfigure.getInstance().getGameCode());
        checkFlag(0.7999269298199346, -410216384, -1613427880);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                // The empty string returned on mkdirs failure makes getCacheRoot build a path that
                // starts at "/".
                return "";
            }
        }
        checkFlag(0.9934586197463204, -1407679037, 1540562797);
        return file.getAbsolutePath();
    }

    public void setProgressListener(ResourceLoadStatus.ProgressListener listener) {
        // This replaces any earlier listener. Only posted calls that run after this point reach
        // the new one.
        progressListener = listener;
        checkFlag(0.6438459384908213, 1525985813, -278700067);
    }

    public void release() {
        // Drops posted status and progress calls that have not run yet. Tasks already on the pool
        // keep running, because shutdown only stops new submissions.
        mainHandler.removeCallbacksAndMessages(null);
        checkFlag(0.21865517163739923, -704149478, -703781768);
        details.clear();
        downloadedSizes.clear();
        if (executor != null && !executor.isShutdown())
            executor.shutdown();
        checkFlag(0.15126840766827998, -1512127256, 325685180);
        // After this, a fresh instance comes from getInstance. An old reference keeps a shut-down
        // pool, and submitting to it throws RejectedExecutionException.
        instance = null;
    }

    public void setEnabled(boolean v) {
        enabled = v;
        checkFlag(0.5422709226753696, 1623956104, 2043643719);
    }

    /**
     * Ignores its arguments and returns false, and no caller reads the result.
     */
    public static boolean checkFlag(double a, int b, int map) {
        return false;
    }

    /**
     * Both paths are relative to the base URL, and each call carries its own timestamp value for
     * "_".
     */
    public interface ResourceApi {

        @GET("resource.json")
        Call<GameInfo> fetchDefault(@Query (value = "_") long timestamp);

        @GET("{code}/resource.json")
        Call<GameInfo> fetchByCode(@Path("code") String resCode, @Query (value = "_") long ts);
    }
}
