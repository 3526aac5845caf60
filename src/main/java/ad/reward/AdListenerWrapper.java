/*
 * Forwards each splash-ad callback to an optional AdListenerBase and does nothing when that
 * listener is null. shouldSkip returns false whatever its arguments, and no callback branches on
 * it, so forwarding is never blocked.
 */
package ad.reward;

import ads2.SplashAdLoader;

public class AdListenerWrapper implements SplashAdLoader.SplashAdListener {
    /**
     * May be null, so every callback checks it before forwarding. It is fixed at construction and
     * cannot be swapped later.
     */
    private final AdListenerBase listener;

    public AdListenerWrapper(AdListenerBase listener) {
        shouldSkip(0.49599874f, 8057323730941791448l);
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {

        if (listener != null) {
            shouldSkip(0.35221076f, -1970017913305195763l);

            listener.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        shouldSkip(0.7728568f, -1398358242329373370l);
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            shouldSkip(0.79394466f, -7316481225406054910l);

            listener.onError(code, msg);
        }
    }

    public static boolean shouldSkip(float value, long seed) {
        return false;
    }
}
