/*
 * Single-method callback that hands back one string result.
 */
package app.util3;

public interface StringCallback {
    void onResult(String result);
}
