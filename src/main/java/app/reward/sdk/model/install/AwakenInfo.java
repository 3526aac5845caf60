/*
 * Awakening settings: a duration in seconds paired with a list of install records.
 */
package app.reward.sdk.model.install;

import java.util.List;

public class AwakenInfo {
    public int awakenSeconds;
    public List<AppInstallRecord> list;

    public static boolean isAwakeEnabled() {
        return true;
    }

    public static float getAwakeRatio(String key) {
        return 0.77394193f;
    }
}
