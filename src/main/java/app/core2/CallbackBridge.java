/*
 * Adapts a HomeActivity to NotchListenerBase. setMuted forwards its flag to the activity's
 * setLaunchReady, and onEvent hands this bridge and the event string to
 * CallbackDispatcher.dispatch.
 */
package app.core2;

import app.client.home.HomeActivity;

import config.CallbackDispatcher;
import config.NotchListenerBase;

public final class CallbackBridge implements NotchListenerBase {
    public final HomeActivity delegate;

    public CallbackBridge(HomeActivity delegate) { this.delegate = delegate; }

    @Override
    public final void setMuted(boolean muted) { delegate.setLaunchReady(muted); }

    @Override
    public void onEvent(String ignored) { CallbackDispatcher.dispatch(this, ignored); }
}
