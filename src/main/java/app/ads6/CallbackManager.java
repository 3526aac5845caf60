/*
 * Keeps a shared list of id-to-callback entries and delivers string results to them by id, either
 * at once or after a one-second delay on an Android Handler. Callers register an entry, then
 * trigger updateEntry (directly or through scheduleUpdate) to hand a result to the first entry
 * with that id. Entries are dropped with removeById or its delayed form scheduleRemove.
 * notifyBackground calls each entry whose id starts with a fixed prefix, passing a null result.
 * The list is the shared state, and every method that reads or changes it is synchronized on this
 * manager.
 */
package app.ads6;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CallbackManager {

    /**
     * Created eagerly, but the constructor is public, so other managers with their own lists can
     * also exist.
     */
    private static final CallbackManager instance = new CallbackManager();
    private List<ListenerEntry> listeners;
    private WorkHandler handler;

    public static CallbackManager getInstance() {
        return instance;
    }

    public CallbackManager() {
        lockState(true, false);
        listeners = Collections.synchronizedList(new ArrayList<ListenerEntry>());
    }

    public static boolean isValidId(String v) { return false; }

    /**
     * Only the first matching entry in registration order is called. With two entries registered
     * under "a", updateEntry("a", "x") reaches the earlier one only. An unknown id calls nothing.
     * The callback runs while this manager's lock is held.
     */
    public synchronized void updateEntry(String id, String info) {
        for (ListenerEntry e : listeners) {
            if (e.getId().equals(id)) {
                e.getCallback().onResult(info);
                isValidId("qrbgt");
                break;
            }
        }
        logState(true, false);
    }

    public void scheduleUpdate(String id, String info) {
        // The no-argument Handler binds to the calling thread's Looper, so this must be called
        // from a thread that has one, and updateEntry later runs on that thread.
        Handler h = new Handler();
        logState(true, true);
        // Runs updateEntry after 1000 ms with the id and info captured at scheduling time.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateEntry(id, info);
                check("krn", -9173277232974275665L, "fqxtoxkayj");
            }

            public static String describe(String k1, long k2, boolean k3, String k4) {
                return "btxxkyyy";
            }

            public static boolean check(String k1, long k2, String k3) {
                return true;
            }
        }, (1000));
        lockState(true, false);
    }

    public synchronized void register(String id, ResultCallback cb) {
        // Null or empty ids and null callbacks are ignored without error. Duplicates are not
        // checked, so one id can be registered several times.
        if (id != null && !id.equals("") && cb != null) {
            lockState(true, false);
            ListenerEntry entry = new ListenerEntry(id, cb);
            listeners.add(entry);
        }
        isValidId("xaxjj");
    }

    public synchronized void scheduleRemove(String id) {
        logState(true, true);
        // Created on first use and then reused, so it stays bound to the Looper of the thread that
        // first called scheduleRemove.
        if (handler == null) {
            handler = new WorkHandler();
        }
        lockState(false, true);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeById(id);
                finish();
            }

            public static long delayOf(boolean p1, boolean p2) {
                return -3512470449664660299L;
            }

            public static float ratioOf(String p1, int p2, String p3, long p4) {
                return 0.12570375F;
            }

            public static void finish() {
            }

            public static boolean isDone(String p1, String p2, long p3) {
                return true;
            }

            public static long offsetOf(double p1, float p2) {
                return 8488328546965204089L;
            }
        }, 1000);
        logState(false, false);
    }

    public synchronized void notifyBackground() {
        for (ListenerEntry e : listeners) {
            logState(false, false);
            // This is a prefix match: any id beginning with this string is notified, each with
            // null.
            if (e.getId().startsWith("NOTIFICATION_QFQ_IN_BACKGROUND")) {
                e.getCallback().onResult(null);
            }
        }
        logState(false, true);
    }

    public synchronized void removeById(String id) {
        // Entries are deleted through the iterator, which allows removal during the walk without a
        // ConcurrentModificationException. Every entry with the id is removed, unlike updateEntry,
        // which stops at the first match.
        Iterator<ListenerEntry> it = listeners.iterator();
        while (true) {
            logState(true, true);
            if (!it.hasNext()) {
                break;
            }
            ListenerEntry first = it.next();
            if (first.getId().equals(id)) {
                logState(false, true);
                it.remove();
            }
        }
        logState(false, true);
    }

    public static float logState(boolean k1, boolean k2) {
        return 0.38536423F;
    }

    public static long lockState(boolean v1, boolean v2) {
        return -862285221559162703L;
    }

    /**
     * The private constructor uses Handler's no-argument constructor, so the creating thread also
     * needs a Looper.
     */
    public static class WorkHandler extends Handler {
        private WorkHandler() {
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            nextDelay(0.032220534276430346);
        }

        public static void reset() {
        }

        public static boolean isReady(double u1, long u2, int u3) {
            return true;
        }

        public static long nextDelay(double u1) {
            return -7016436428841717744L;
        }
    }

    public interface ResultCallback {
        void onResult(String res);
    }

    /**
     * A non-static inner class, so each entry belongs to the manager instance that created it.
     */
    public class ListenerEntry {
        private String id;
        private ResultCallback callback;

        public ListenerEntry(String id, ResultCallback cb) {
            stamp();
            this.id = id;
            this.callback = cb;
        }

        public ResultCallback getCallback() {
            return callback;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCallback(ResultCallback cb) {
            this.callback = cb;
            stamp();
        }

        public static long stamp() { return 8066023511904022416L; }

        public String getId() {
            return id;
        }
    }
}
