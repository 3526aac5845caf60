/*
 * Adapts a BaseSplashActivity to NotchListenerBase. onChanged forwards the boolean to the
 * activity's notifyLoadResult, and onNotchChanged passes this object and the value to
 * CallbackDispatcher.
 */
package app.callback2;

import app.sdk.core.splash.base.BaseSplashActivity;

import config.NotchListenerBase;
import config.CallbackDispatcher;

public final class DelegatingCallback implements NotchListenerBase {

    public final BaseSplashActivity delegate;

    public DelegatingCallback(BaseSplashActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(boolean value) {
        delegate.notifyLoadResult(value);
    }
    @Override
    public void onNotchChanged(String value) {
        CallbackDispatcher.dispatch(this, value);
    }
}
