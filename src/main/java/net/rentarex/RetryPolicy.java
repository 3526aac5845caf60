package net.rentarex;

import lib.core.net.http.request.error.AdRequestError;

public interface RetryPolicy {
    int getCurrentTimeout();
    int getCurrentRetryCount();
    /**
     * Returning allows another attempt. Running out of attempts is signalled by throwing the given
     * error.
     */
    void retry(AdRequestError error) throws AdRequestError;
}
