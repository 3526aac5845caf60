/*
 * Receives video ad ready, show and error signals; the error carries no details.
 */
package ads2;

public interface VideoAdListener {
    void onVideoReady();
    void onVideoShow();
    void onVideoError();
}
