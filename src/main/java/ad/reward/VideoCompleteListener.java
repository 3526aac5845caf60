/*
 * Adds onVideoComplete on top of VideoResponseListener, so implementers must handle the response,
 * the show event and completion.
 */
package ad.reward;

public interface VideoCompleteListener extends VideoResponseListener {
    void onVideoComplete();
}
