/*
 * Extends ResponseListener with onMessage, so implementers handle both the boolean result and a
 * separate string.
 */
package ad.reward;

public interface TextResponseListener extends ResponseListener {
    void onMessage(String src);
}
