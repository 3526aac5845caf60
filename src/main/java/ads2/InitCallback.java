/*
 * Callback for SDK initialisation: a success signal or an error with a reason.
 */
package ads2;

public interface InitCallback {
    void onInitSuccess();
    void onInitError(String reason);
}
