/*
 * Carries whether back navigation is possible; the static delay helper returns a constant that the
 * constructor ignores.
 */
package pub.core.egret.event;

public class KeyBackPressEvent {
    public boolean canGoback;

    public KeyBackPressEvent(boolean canGoback) {
        getBackPressDelay();
        this.canGoback = canGoback;
    }

    public static float getBackPressDelay() {
        return 0.32894897F;
    }
}
