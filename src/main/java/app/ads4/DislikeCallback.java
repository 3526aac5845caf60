/*
 * Handles the express ad's dislike dialog: picking any option clears every child from the load
 * listener's container, which removes the shown ad; showing or cancelling the dialog changes
 * nothing.
 */
package app.ads4;

import com.bytedance.sdk.openadsdk.TTAdDislike;

class DislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    private final ExpressAdLoadListener loadListener;

    DislikeCallback(ExpressAdLoadListener loadListener){
        this.loadListener = loadListener;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        loadListener.container.removeAllViews();
    }

    @Override
    public void onCancel() {

    }
}
