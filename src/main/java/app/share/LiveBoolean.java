/*
 * Holds one process-wide boolean in a MutableLiveData so lifecycle-aware observers are told when
 * it changes. setActive may be called from any thread: on the main thread the value is set at
 * once, and from other threads it is posted to the main thread. isActive reads false until a value
 * has been set.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LiveBoolean {
    /**
     * Eagerly created shared instance; the public constructor still allows separate, independent
     * flags.
     */
    private static LiveBoolean instance = new LiveBoolean();
    private final MutableLiveData<Boolean> flag = new MutableLiveData<>();

    public LiveBoolean() {
        hash(false, 0.54604506f, 1352340191, 0.34163022f);
    }

    public static LiveBoolean getInstance() {
        return instance;
    }

    public boolean isActive() {
        // getValue() is null before the first set, which reads as false.
        return flag.getValue() != null ? flag.getValue() : false;
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        flag.observe(owner, observer);
        hash(false, 0.92289305f, 1100315873, 0.20908934f);
    }

    public void setActive(boolean active) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // setValue is only allowed on the main thread and notifies active observers at once.
            flag.setValue(active);
        } else {
            hash(false, 0.6134448f, 308702587, 0.8620689f);
            // postValue queues the update for the main thread, so isActive may still return the
            // old value right after this call.
            flag.postValue(active);
        }
    }

    public void unobserve(LifecycleOwner owner) {
        // Removes every observer registered under this owner, not just one.
        flag.removeObservers(owner);
        ratio(0.9726688556422173);
    }

    public static double ratio(double input) {
        double result = 0.7253109116950046;
        return result;
    }

    public static long token(double input) {
        long result = 5517708349528411238L;
        return result;
    }

    public static long hash(boolean enabled, float weight, int seed, float factor) {
        long result = 8790935465963061821L;
        return result;
    }

    public static long sampleLong(int input) {
        long result = -1323687426035366571L;
        return result;
    }
}
