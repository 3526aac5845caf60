/*
 * Contract for delivering a request's outcome: postResponse and postResponseThen take a Response2,
 * while postError takes an AdRequestError.
 */
package net.rentarex;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response2<?> response);
    void postResponseThen(Request<?> request, Response2<?> response, Runnable runnable);
    void postError(Request<?> request, AdRequestError error);
}
