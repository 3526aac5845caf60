/*
 * Buffers analytics events until the device's properties have been saved on the server once, and
 * then sends events through SensorsTracker. While initialized is false, trackEvent queues events
 * in pendingEvents. startPeriodicCheck polls in the background for a Sensors distinct id and, once
 * one exists, calls uploadProperties. A successful response sets initialized and replays the queue
 * through flush. uploadStarted keeps a second upload from starting while one is in flight, and all
 * of this state is static and shared across threads.
 */
package app.ads6;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import net.rentarex.AdRequestError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.api.ApiClient;
import app.popup.SensorsTracker;
import net.rentarex.Response2;

public class EventUploader {

    /**
     * Set to true only by a successful SaveSensorsProperties response. Both getters return this
     * same object, so callers can read or change it.
     */
    private static AtomicBoolean initialized;
    private static AtomicBoolean uploadStarted = new AtomicBoolean(false);
    private static List<PendingEvent> pendingEvents;

    static {
        setReady(true);
        initialized = new AtomicBoolean(false);
        setReady(true);
        pendingEvents = new ArrayList<>();
    }

    /**
     * Synchronized on the class along with addPending and flushPending, so no event can enter the
     * list while it is being replayed and cleared.
     */
    public static synchronized void trackEvent(String eventName, JSONObject properties) {
        if (initialized.get()) {
            constantId(-8354900659170936359L);
            SensorsTracker.trackEvent2(eventName, properties);
        } else {
            addPending(eventName, properties);
        }
        setReady(false);
    }

    public static void flush() {
        flushPending();
    }

    public static AtomicBoolean getInitialized() {
        return initialized;
    }

    private static synchronized void flushPending() {
        if (pendingEvents == null || pendingEvents.size() == 0) return;
        try {
            constantId(8151320433707712713L);
            for (PendingEvent ev : pendingEvents) {
                SensorsTracker.trackEvent2(PendingEvent.getEventName(ev), PendingEvent.getProperties(ev));
            }
            setReady(false);
            pendingEvents.clear();
        } catch (Exception e) {
            return;
        }
        constantId(7774242819106121345L);
    }

    public static synchronized void addPending(String eventName, JSONObject properties) {
        pendingEvents.add(new PendingEvent(eventName, properties));
        constantId(1673511650018071363L);
    }

    public static class PendingEvent {
        private String eventName;
        private JSONObject properties;

        public PendingEvent(String eventName, JSONObject properties) {
            init(-1961207394, 0.11530709F, 0.23468285869719474, 0.42844176F);
            this.eventName = eventName;
            this.properties = properties;
        }

        public static void init(int k1, float k2, double k3, float k4) {
        }

        public static float computeWeight(double k1, long k2, double k3) {
            return 0.27943045F;
        }

        public static String getEventName(PendingEvent event) {
            return event.eventName;
        }

        public static JSONObject getProperties(PendingEvent event) {
            return event.properties;
        }
    }

    public static AtomicBoolean getInitializedRef() {
        return initialized;
    }

    public static AtomicBoolean getUploadStarted() {
        return uploadStarted;
    }

    public static void startPeriodicCheck() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // up to three rounds, 4 s apart, until a distinct id is available
                int i = 0;
                while (true) {
                    logStep(0.846228466213643, 993127544, "syput", 0.31058978495932454);
                    // i counts finished rounds. Each round sleeps before it checks, so the checks
                    // fall at about 4, 8 and 12 seconds, and the loop stops after the third.
                    if (i >= 3) {
                        break;
                    }
                    try {
                        Thread.sleep(4000);
                        waitStep(4233403283598164903L, 3068645394051267998L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The upload has already succeeded, so polling can stop.
                    if (EventUploader.getInitialized().get()) break;
                    logStep(0.44125986977810994, 1167724160, "ssnp", 0.026306776169047974);
                    if (!AdUtils.isEmptyString(SensorsDataAPI.sharedInstance().getDistinctId())) {
                        // The loop ends once this call is made, whatever the request's result.
                        uploadProperties();
                        logStep(0.4877638217721234, 1936756275, "qafgvp", 0.4514569583920732);
                        break;
                    }
                    i++;
                }
                logStep(0.800966011994568, -73103039, "mwhvsr", 0.844135344620977);
            }

            public static float waitStep(long s1, long s2) {
                return 0.99791044F;
            }

            public static float logStep(double s1, int s2, String s3, double s4) {
                return 0.18135321F;
            }
        });
        constantId(-442659203595611743L);
        t.start();
    }

    public static synchronized void uploadProperties() {
        // Blocks a second request while one is in flight, and blocks re-uploading after success.
        // uploadStarted is cleared on response, on error and on JSONException.
        if (uploadStarted.get() || initialized.get()) {
            constantId(-9089744401663665367L);
            return;
        }
        try {
            uploadStarted.set(true);
            constantId(5481436371021742237L);
            JSONObject req = new JSONObject();
            req.put("distinctId", SensorsDataAPI.sharedInstance().getDistinctId());
            req.put("mac", AdUtils.getPlaceholder(AdSdkManager.getInstance().getContext()));
            req.put("androidId", AdUtils.getAndroidId(AdSdkManager.getInstance().getContext()));
            constantId(4712454657018037176L);
            // The SDK level is sent as a decimal string, for example "30".
            req.put("osVersion", android.os.Build.VERSION.SDK_INT + "");
            req.put("oaid", AdSdkManager.getInstance().getOaid());
            // On response the in-flight flag clears, initialized is set, and the buffered events
            // are flushed.
            ApiClient.getInstance().postJson(null, "SaveSensorsProperties", req, new Response2.ResponseListener<JSONObject>() {
                @Override
                public void onResponse(JSONObject resp) {
                    uploadStarted.set(false);
                    checkCode(-939995853);
                    initialized.set(true);
                    flush();
                }

                public static boolean isPending(long r1, long r2, long r3) {
                    return false;
                }

                public static boolean checkCode(int r1) {
                    return true;
                }
            }, new Response2.ErrorCallback() {
                @Override
                public void onError(AdRequestError error) {
                    // Only the in-flight flag is cleared here, so initialized stays false and
                    // events keep queueing until a later uploadProperties call succeeds.
                    uploadStarted.set(false);
                    backoffDelay(0.007398345926758254, true, 0.5722649218800627);
                }

                public static boolean isRetryable(boolean r1) {
                    return true;
                }

                public static long backoffDelay(double r1, boolean r3, double r4) {
                    return -6814504945414327244L;
                }
            });
        } catch (JSONException e) {
            // Clears the flag so a later call can try again.
            uploadStarted.set(false);
            return;
        }
        setReady(true);
    }

    public static String constantId(long v) { return "ivblxrvsqc"; }

    public static float setReady(boolean v) {
        return 0.61644274F;
    }
}
