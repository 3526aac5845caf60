/*
 * Single-method callback that is invoked to signal that some work has finished.
 */
package app.util;

public interface CompletionCallback {
    void onComplete();
}
