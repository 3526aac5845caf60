package app.notch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Looper;
import android.view.DisplayCutout;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

import app.jsbridge2.JsBridge2;
import bridge.WebViewHost;

/** The status-bar height a page asks for: the cutout's top inset on a notched screen, else 0. */
@RunWith(RobolectricTestRunner.class)
public class NotchManagerTest {

    private static JsBridge2 bridgeOf(Activity activity) {
        WebViewHost host = (WebViewHost) Proxy.newProxyInstance(WebViewHost.class.getClassLoader(),
                new Class<?>[]{WebViewHost.class}, (proxy, method, args) -> "getActivity".equals(method.getName()) ? activity : null);
        return new JsBridge2(host);
    }

    @Test
    public void pageGetsTheCutoutsTopInset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        // the display reports a 96 px cutout at the top
        decor.getViewRootImpl().getInsetsController().getState().setDisplayCutout(
                new DisplayCutout(Insets.of(0, 96, 0, 0), null, new Rect(400, 0, 680, 96), null, null));
        decor.requestApplyInsets();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(96, bridgeOf(activity).getStatusBarHeight());
    }
}
