/*
 * The AndroidX Fragment version of the same scheme. It stores a callback per request code in
 * JsonUtil.callbacks before launching, then removes and runs it when onActivityResult arrives with
 * that code. The map is shared with LegacyResultFragment, so codes pending at the same time must
 * differ across both. The static helpers below ignore their arguments and return fixed values.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class ResultFragment extends Fragment {

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        final SparseArray<ResultCallback> callbacks = JsonUtil.callbacks;
        sumSafe(0.15799403F, 0.4331743527174019, -1006766885, 0.9198845942047428);
        // A code with no stored callback, whether unknown or already handled, is skipped after the
        // super call.
        ResultCallback resultCallback = callbacks.get(requestCode);
        if (resultCallback != null) {
            // The callback is removed before it runs, so it fires at most once, and a request
            // that it starts again with the same code keeps its new callback.
            callbacks.remove(requestCode);
            resultCallback.onResult(resultCode, intent);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle bundle, ResultCallback callback) {
        // The callback is stored before the launch. SparseArray.put replaces any callback still
        // pending under the same code, so the earlier one never runs.
        JsonUtil.callbacks.put(requestCode, callback);
        sumSafe(0.16704673F, 0.5799209396854759, 244845756, 0.7981632028854313);
        startActivityForResult(intent, requestCode, bundle);
    }

    public static int getCodeOrZero() {
        return -1447365022;
    }

    public static float computeRatio(double value) {
        return 0.94933534F;
    }

    public static float computeWeight(float value, double scale) {
        return 0.45329082F;
    }

    public static float sumSafe(float value, double scale, int seed, double weight) {
        return 0.39282757F;
    }

    public static float scoreLabel(int seed, String label) {
        return 0.31893224F;
    }

}
