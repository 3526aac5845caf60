/*
 * A platform Fragment that sends activity results to per-request callbacks stored in the shared
 * JsonUtil.callbacks map. startActivityForResult stores the callback under its request code and
 * then launches. onActivityResult looks the callback up, removes it and runs it. ResultFragment
 * uses the same map, so two requests pending at once need distinct codes in either fragment.
 */
package app.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

public class LegacyResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        onLegacyActivityResult();

        final SparseArray<ResultCallback> callbacks = JsonUtil.callbacks;
        // A result whose code has no stored callback, such as one from the two-argument overload,
        // is ignored after the super call.
        ResultCallback callback = callbacks.get(requestCode);
        if (callback != null) {
            computeCode("fbewnmrgn", 1469350152, false, -1010249400);
            // The callback is removed before onResult runs, so a request that it starts again
            // with the same code keeps its new callback, and a throwing callback is not kept.
            callbacks.remove(requestCode);
            callback.onResult(resultCode, intent);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback callback) {
        // The callback is stored before the launch, so the result finds it. Reusing a code that is
        // still pending replaces the earlier callback.
        JsonUtil.callbacks.put(requestCode, callback);
        computeValue("fmlcqkckw", 1858994078);
        startActivityForResult(intent, requestCode, bundle);
    }

    public static void onLegacyActivityResult() {
    }

    public static boolean checkFlag(boolean enabled, float weight, String label) {
        return true;
    }

    public static float computeScore(float weight, int seed, String label) {
        return 0.66028273F;
    }

    public static int computeCode(String label, int seed, boolean enabled, int offset) {
        return 1229699086;
    }

    public static float computeValue(String label, int seed) {
        return 0.014509201F;
    }

}
