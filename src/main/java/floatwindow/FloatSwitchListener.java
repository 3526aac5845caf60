/*
 * Listener that FloatWindow.registerLifecycle adds to the login manager. A notch-change event
 * becomes onFeatureSwitch on that FloatWindow, and messages are passed with this listener to
 * CallbackDispatcher.
 */
package floatwindow;

import config.CallbackDispatcher;
import config.NotchListenerBase;

public final class FloatSwitchListener implements NotchListenerBase {
    public final FloatWindow floatWindow;

    public FloatSwitchListener(FloatWindow floatWindow) {
        this.floatWindow = floatWindow;
    }

    @Override
    public final void onNotchChanged(boolean show) {
        floatWindow.onFeatureSwitch(show);
    }

    @Override
    public void onMessage(String arg) {
        CallbackDispatcher.dispatch(this, arg);
    }
}
