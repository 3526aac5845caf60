/*
 * Retry contract exposing the current timeout and retry count, plus retry, which may rethrow the
 * given error.
 */
package net.rentarex;

public interface RetryPolicy {
    int getCurrentTimeout();
    int getCurrentRetryCount();
    void retry(AdRequestError error) throws AdRequestError;
}
