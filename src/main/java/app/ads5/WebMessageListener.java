/*
 * Single-method callback receiving a string message, usable as a lambda.
 */
package app.ads5;

public interface WebMessageListener {
    void onMessage(String data);
}
