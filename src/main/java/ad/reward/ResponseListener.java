/*
 * A single-method callback that receives a boolean outcome with a message. TextResponseListener
 * and VideoResponseListener build on it.
 */
package ad.reward;

public interface ResponseListener {
    void onResponse(boolean success, String msg);
}
