/*
 * A two-method callback, one for an ad being shown and one receiving a boolean state;
 * ResourceReleaser.registerListener accepts it.
 */
package ad.reward;

public interface ShowListener {
    void onAdShow();

    void onStateChanged(boolean state);
}
