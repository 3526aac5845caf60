/*
 * Contract FloatWindow implements: activity creation and destruction hooks, attaching, detaching,
 * creating and removing the floating view, and click wiring.
 */
package floatwindow;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowCallback {
    void onActivityCreated2(Activity activity);

    void attach2(Activity activity);

    void detach2(Activity activity);

    void add2(Context ctx);

    void remove();

    void setClickListener(View.OnClickListener listener);
    void onActivityDestroyed2(Activity activity);

}
