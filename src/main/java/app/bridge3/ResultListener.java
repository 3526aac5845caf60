/*
 * Single-method callback that receives a string message through onMessage.
 */
package app.bridge3;

public interface ResultListener {
    void onMessage(String data);
}
