/*
 * Adapts AdListener events for NewcomerCheckInActivity. Exposure, show, click, dismiss and error
 * events go to static AdCallbackHelper methods, with this adapter as the first argument.
 * Visibility changes go straight to the activity's handleClose.
 */
package app.ads3;

import app.client.main.ui.activity.NewcomerCheckInActivity;

import app.ads5.AdCallbackHelper;
import app.ads5.AdListener;

/**
 * Bridges ad callbacks to NewcomerCheckInActivity
 */
public final class AdEventAdapter implements AdListener {
    public final NewcomerCheckInActivity activity;

    public AdEventAdapter(NewcomerCheckInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdExposed() {
        AdCallbackHelper.notifyAdShow(this);
    }

    @Override
    public void onAdShow() {
        AdCallbackHelper.notifyAdDisplayed(this);
    }

    @Override
    public void onAdClicked() {
        AdCallbackHelper.notifyAdClicked(this);
    }

    @Override
    public void onDismiss() {
        AdCallbackHelper.notifyLoaded(this);
    }

    @Override
    public void onError(int code, String msg) {
        AdCallbackHelper.notifyError(this, code, msg);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        // Only this callback reaches the activity directly, and the visibility flag passes through
        // unchanged.
        activity.handleClose(visible);
    }
}
