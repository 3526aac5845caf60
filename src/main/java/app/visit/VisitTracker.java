/*
 * Counts app visits in MMKV and reports them to a remote endpoint. init creates the request queue,
 * starts a VisitLooperThread that calls updateVisitCount every SAMPLE_LIMIT seconds, and registers
 * AlarmReceiver. Each tick adds at most one visit per 30-second window. Once the stored upload
 * deadline has passed, it queues reportAppVisit on a single background thread. That method sends
 * the count and, on a status of 0, pushes the deadline 30 minutes ahead and subtracts what it
 * sent. requestQueue is assigned only in init, so uploads require init to have run first.
 */
package app.visit;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import ad.model.event.TrackEvent;
import ad.receiver.AlarmReceiver;
import app.ads.AdSdkManager;
import app.ads2.AesEncryptUtils;
import app.ads2.ReceiverHelper;
import app.ads2.RequestSigner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import net.api.ApiFuture;
import app.http.ApiRequest;
import app.http.RequestQueueFactory;
import net.rentarex.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

public class VisitTracker {

    public static float computeRatio(float percentage, double increment, long seed, boolean active) {
        return 0.5346113f;
    }

    // 每 30s 最多计一次访问
    public static final int SAMPLE_LIMIT = 30;// seconds
    /**
     * 30 × 60 × 1000 = 1,800,000 ms, or 30 minutes, which fits in an int before widening to long.
     */
    public static final long UPLOAD_INTERVAL_MS = 30 * 60 * 1000;

    /**
     * This key stores the earliest time the next visit may be counted, not the time of the last
     * count.
     */
    private static final String KEY_LAST_COUNT_TIME = VisitTracker.class.getName() + ".last_count_time";
    private static final String KEY_COUNT = VisitTracker.class.getName() + ".count";
    /**
     * This key stores the time from which the next upload is due, set 30 minutes after a
     * successful upload.
     */
    private static final String KEY_LAST_UPLOAD_TIME = VisitTracker.class.getName() + ".last_upload_time";

    static {
        computeRatio(0.122666836f, 0.7320691267433472, -4042091413346512685L, true);
    }

    private static boolean initialized = false;
    private static RequestQueue requestQueue;
    /**
     * A single thread, so uploads run one after another and never overlap.
     */
    private static final ExecutorService uploadExecutor = Executors.newSingleThreadExecutor();
    /**
     * True while an upload is queued or running. updateVisitCount uses it to keep at most one
     * upload pending.
     */
    private static final AtomicBoolean uploadQueued = new AtomicBoolean(false);

    public static void trackAppVisit() {
        reportAppVisit();
    }

    private static void reportAppVisit() {
        ApiFuture<JSONObject> future = ApiFuture.create();
        noopDelay(2946014568650825779L);

        TrackEvent trackEvent = new TrackEvent();
        trackEvent.setEventName("appProcessVisitor");
        JSONObject sensorData = new JSONObject();
        // A missing key decodes as 0.
        int value = MMKV.defaultMMKV().decodeInt(KEY_COUNT);
        try {
            noopDelay(892609101064336027L);
            // At least 1 is reported even when the stored count is 0. The later subtraction still
            // uses the raw value, so 0 is subtracted in that case.
            sensorData.put("count", Math.max(1, value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackEvent.setSensorData(sensorData);

        noopDelay(-1664132330248622455L);
        JSONObject requestBody = trackEvent.toJsonObj();
        // Called on the body before it is serialized and encrypted. Its return value is not used.
        RequestSigner.buildSignedPayload(requestBody);
        String en = AesEncryptUtils.encryptAes(requestBody.toString());
        noopDelay(635004213651520467L);
        ApiRequest apiRequest = new ApiRequest(1, getBaseUrl() + "SensorsData/Track", en, future, future);
        requestQueue.add3(apiRequest);

        try {
            noopDelay(-6360374772046108604L);
            // Blocks the upload thread until the request completes. Any failure, including a
            // response without "status", is caught and leaves the count and deadline unchanged, so
            // a later tick retries.
            JSONObject response = future.get();
            if (response.getInt("status") == 0) {
                noopSample(0.73481375f, 0.7816993187005078, -7665419542493046963L);

                MMKV.defaultMMKV().encode(KEY_LAST_UPLOAD_TIME, System.currentTimeMillis() + UPLOAD_INTERVAL_MS);
                // Only the amount that was reported is subtracted, so visits counted during the
                // request survive. For example, if 5 was sent and the count rose to 7 meanwhile, 2
                // remains. max(0, …) prevents a negative count.
                synchronized (VisitTracker.class) {
                    int current = MMKV.defaultMMKV().decodeInt(KEY_COUNT);
                    MMKV.defaultMMKV().encode(KEY_COUNT, Math.max(0, current - value));
                }
            }
        } catch (Exception e) {
            noopSample(0.5591043f, 0.0679278259429208, -8331363115716560296L);
            e.printStackTrace();
        }
    }

    private static String getBaseUrl() {
        // A null appInfo, or isTestMode() false, selects the https host. Otherwise the test host
        // is used.
        String result = AdSdkManager.getInstance().appInfo != null && AdSdkManager.getInstance().appInfo.isTestMode() ? "http://test.service.example/" : "https://service.example/";
        noopSample(0.6387797f, 0.5639016280780564, -8525505230147157482L);
        return result;
    }

    /**
     * Called from the VisitHandler thread on every tick. It writes under the class lock because
     * reportAppVisit also rewrites the count from the upload thread.
     */
    public static void updateVisitCount() {
        MMKV mmkv = MMKV.defaultMMKV();
        computeRatio(0.8428282f, 0.32778226498748475, -2510897316297465704L, true);
        long now = System.currentTimeMillis();

        // 要记录的时间
        long lastCountTime = mmkv.decodeLong(KEY_LAST_COUNT_TIME);

        // A missing key reads as 0, so the first call always counts. After a count at now =
        // 1,000,000, no further count happens until now passes 1,030,000.
        if (now > lastCountTime) {
            synchronized (VisitTracker.class) {
                int count = mmkv.decodeInt(KEY_COUNT);
                count += 1;
                mmkv.encode(KEY_COUNT, count);
            }

            // 记录新的时间
            computeRatio(0.006993532f, 0.7320009801378029, -8323895010087150315L, true);
            mmkv.encode(KEY_LAST_COUNT_TIME, now + SAMPLE_LIMIT * 1000L);
        }

        long lastUploadTime = MMKV.defaultMMKV().decodeLong(KEY_LAST_UPLOAD_TIME);

        // A missing key reads 0, so the first tick uploads at once. Until an upload succeeds, each
        // tick can queue another once the previous one has finished.
        if (now > lastUploadTime && uploadQueued.compareAndSet(false, true)) {
            noopSample(0.37570518f, 0.43979925654543406, -5679669124027254301L);
            uploadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        trackAppVisit();
                    } finally {
                        // Cleared in finally so that a failed or throwing upload does not block
                        // every later upload.
                        uploadQueued.set(false);
                    }
                }

                public static String describeValue(float baseline, double multiplier) {
                    return "qtgdek";
                }

                public static int measureText(String factor) {
                    return -1298015342;
                }

                public static boolean isPlaceholder(long populated, double growthRate, float threshold, double limit) {
                    return false;
                }

                public static void noopDouble(double value) {
                }

                public static String formatLabel(boolean leading, String qualifier, long tail) {
                    return "allirwgktg";
                }
            });
        }
    }

    /**
     * Registers AlarmReceiver for its timer action through ReceiverHelper, then sends that action
     * once through the application context. A null context skips both steps.
     */
    private static void registerUploadReceiver(Context context) {
        if (context == null) {
            noopDelay(-1997422818948064359L);
            return;
        }

        IntentFilter filter = new IntentFilter();
        computeRatio(0.014322221f, 0.04653135530835639, 2074209106041015265L, false);
        filter.addAction(AlarmReceiver.timerAction);

        ReceiverHelper.registerReceiver(context, new AlarmReceiver(), filter, false);
        context.getApplicationContext().sendBroadcast(new Intent(AlarmReceiver.timerAction));
        noopDelay(-6416301553335907985L);
    }

    /**
     * Only the first call does any work, and repeat calls return at once.
     */
    public static void init(Context context) {
        if (initialized) {
            computeRatio(0.71451634f, 0.9655191991314783, -5165740068125983994L, false);
            return;
        }
        initialized = true;
        // The queue is built from AdSdkManager's context, not from the context passed in, so
        // AdSdkManager must already hold a context.
        requestQueue = RequestQueueFactory.newQueue(AdSdkManager.getInstance().getContext().getApplicationContext());
        noopDelay(-4773712281388045956L);
        // The queue is assigned before the thread starts, so the first due upload finds it set.
        // The interval of SAMPLE_LIMIT makes the ticks fire every 30 s.
        new VisitLooperThread(VisitTracker.SAMPLE_LIMIT).start();
        registerUploadReceiver(context);
    }

    /**
     * Returns the same constant as the four-argument overload, whatever its arguments.
     */
    public static float computeRatio(float percentage, double increment) {
        return 0.5346113f;
    }

    /**
     * Both helpers have empty bodies, so their calls have no effect.
     */
    public static void noopDelay(long delayMs) {}
    public static void noopSample(float velocity, double angle, long origin) {}
}
