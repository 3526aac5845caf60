/*
 * Extends ResponseListener with onVideoShow, so implementers get both the boolean response and a
 * show notification.
 */
package ad.reward;

public interface VideoResponseListener extends ResponseListener {
    void onVideoShow();
}
