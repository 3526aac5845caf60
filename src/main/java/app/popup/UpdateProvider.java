/*
 * Contract for starting an update check whose result is delivered through a ConfigLoadCallback.
 */
package app.popup;

public interface UpdateProvider {
    void checkUpdate(ConfigLoadCallback callback);
}
