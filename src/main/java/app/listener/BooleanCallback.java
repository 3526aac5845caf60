/*
 * Callback receiving one boolean result, such as EgretBridge.show's initialization outcome.
 */
package app.listener;

public interface BooleanCallback {
    void onResult(boolean isMatch);
}
