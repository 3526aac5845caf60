/*
 * Declares authorization for an Activity with a request code, with the outcome reported through
 * AuthCallback. authenticate and startAuth are defaults that forward their arguments unchanged to
 * authorize, so an implementation only has to supply authorize.
 */
package app.service;

import android.app.Activity;

public interface AuthService extends BaseService {
    void authorize(Activity caller, int requestCode, AuthCallback callback);

    default void authenticate(Activity caller, int requestCode, AuthCallback callback) {
        authorize(caller, requestCode, callback);
    }

    default void startAuth(Activity caller, int requestCode, AuthCallback callback) {
        authorize(caller, requestCode, callback);
    }

    @Override
    String getName();

    public interface AuthCallback {
        void onAuthResult(boolean isSuccess, String message);
    }
}
