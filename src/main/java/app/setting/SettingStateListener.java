/*
 * Forwards login manager callbacks to one settings fragment. A changed setting is passed on as the
 * login state, and notch info goes to CallbackDispatcher together with this listener.
 */
package app.setting;

import config.CallbackDispatcher;
import config.NotchListenerBase;

public final class SettingStateListener implements NotchListenerBase {
    public final SettingFragment fragment;

    public SettingStateListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSettingChanged(boolean isChanged) {
        fragment.onLoginStateChanged(isChanged);
    }



    @Override
    public void onNotchInfo(String info) {
    CallbackDispatcher.dispatch(this,info);
}
}
