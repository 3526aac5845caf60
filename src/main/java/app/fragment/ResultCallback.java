/*
 * A single-method callback that receives an activity's result code and its data intent.
 */
package app.fragment;

import android.content.Intent;

public interface ResultCallback {
    void onResult(int resultCode, Intent data);
}
