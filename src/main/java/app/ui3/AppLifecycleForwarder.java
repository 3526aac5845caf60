/*
 * Adapts a SplashManager and an Application to the NotchListenerBase callbacks. Enabling forwards
 * to the manager's lifecycle observer setup with the stored application, and each event string
 * goes to CallbackDispatcher together with this instance.
 */
package app.ui3;

import android.app.Application;

import app.sdk.core.splash.SplashManager;

import config.CallbackDispatcher;
import config.NotchListenerBase;

public final class AppLifecycleForwarder implements NotchListenerBase {
    public final SplashManager config;
    public final Application application;

    public AppLifecycleForwarder(SplashManager config, Application application) {
        this.config = config;
        this.application = application;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.config.setupLifecycleObserver(this.application, enabled);
    }

    @Override
    public void onEvent(String args) {
        CallbackDispatcher.dispatch(this, args);
    }
}
