/*
 * Bridges a NotchListenerBase source to the application: enabled-state changes call
 * delegate.initialize with the new value, and messages go to CallbackDispatcher.dispatch with this
 * bridge passed along as the first argument.
 */
package app.bridge2;

import app.core.framework.application.BaseApplication;

import config.CallbackDispatcher;
import config.NotchListenerBase;

public final class SettingsBridge implements NotchListenerBase {
    public final BaseApplication delegate;

    public SettingsBridge(BaseApplication delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEnabledChanged(boolean value) {
        delegate.initialize(value);
    }

    @Override
    public void onMessage(String message) {
        CallbackDispatcher.dispatch(this, message);
    }
}
