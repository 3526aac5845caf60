/*
 * Declares the user-state service. It binds to a LifecycleOwner and holds a UserSession that can
 * be set, read, or observed through an androidx Observer tied to a lifecycle. It also exposes a
 * UserProfile error value, progress, counts and coin values, saves state strings, and reports
 * events by label, token and event id.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.UserProfile;
import app.model.UserSession;

public interface StateService extends BaseService {
    void bindLifecycle(LifecycleOwner lifecycleOwner);

    @Override
    String getName();

    UserProfile getStateError();

    double getStateProgress();

    UserSession getState();

    int getStateCount();

    boolean isReady();

    boolean isStateLoaded();

    void observeState(LifecycleOwner lifecycleOwner, Observer<? super UserSession> observer);

    void saveState(String profile, String state, String session);

    void setState(UserSession session);

    void setUserSession(UserSession session);

    int getCoins();

    int getBalance();

    double getYuanValue();

    String getCoinDesc();

    void report(String label, String token, String eventId);

    void reportState(String label, String token, String eventId);
}
