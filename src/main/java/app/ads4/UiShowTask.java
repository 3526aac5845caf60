/*
 * Performs the delayed show of a rendered express ad on the UI thread. It replaces the container's
 * children with the rendered view, then logs the show, calls the client's onAdShow and reports the
 * slot's channel, the same steps ExpressInteractionListener takes when no delay is set.
 */
package app.ads4;

class UiShowTask implements Runnable {
    private final DelayedShowTask delayedTask;

    UiShowTask(DelayedShowTask delayedTask){
        this.delayedTask = delayedTask;
    }
    @Override
    public void run() {
        delayedTask.interactionListener.loadListener.container.removeAllViews();
        delayedTask.interactionListener.loadListener.container.addView(delayedTask.view);

        // 回调客户端展示方法
        delayedTask.interactionListener.loadListener.feedView.logEvent("QFQFeedAd", "onAdShow", "");
        delayedTask.interactionListener.loadListener.listener.onAdShow();
        delayedTask.interactionListener.loadListener.feedView.reportChannel(delayedTask.interactionListener.loadListener.feedView.getSlotInfo().getChannel(), 0);
    }
}
