package app.fragment;

import android.util.SparseArray;

/**
 * The callbacks that ResultFragment and LegacyResultFragment wait on, by request code.
 */
public class JsonUtil {

    public static final SparseArray<ResultCallback> callbacks = new SparseArray<>();
}
