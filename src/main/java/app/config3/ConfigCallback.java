/*
 * Receives the loaded RemoteConfig, either immediately or after a fetch.
 */
package app.config3;

import app.data.remote.config.RemoteConfig;

public interface ConfigCallback {
    void onConfigLoaded(RemoteConfig config);
}
