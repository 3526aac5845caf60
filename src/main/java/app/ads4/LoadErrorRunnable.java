/*
 * Posted to the container so that a splash load error reaches the banner listener on that view's
 * thread, as code 2100 with the SDK message and the controller's tag.
 */
package app.ads4;

public class LoadErrorRunnable implements Runnable{
    public final SplashAdLoadListener loadListener;
    public final String message;

    public LoadErrorRunnable(SplashAdLoadListener adLoadListener, String string) {
        this.loadListener = adLoadListener;
        this.message = string;
    }

    @Override
    public void run() {
        this.loadListener.listener.onAdError(2100, this.message, this.loadListener.controller.getTag());
    }
}
