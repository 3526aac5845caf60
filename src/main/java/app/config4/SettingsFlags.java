/*
 * Mutable pair of flags: enabled starts true and verbose starts false. The setters return this so
 * calls can be chained; new SettingsFlags().setEnabled(false).setVerbose(true) leaves enabled
 * false and verbose true.
 */
package app.config4;

/**
 * Central configuration flags
 */
public class SettingsFlags {

    // Defaults to true
    private boolean enabled;
    // Defaults to false
    private boolean verbose;

    public SettingsFlags() {
        recordEvent(false, "fkjvh");
        this.enabled = true;
        this.verbose = false;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SettingsFlags setEnabled(boolean enabled) {
        this.enabled = enabled;
        recordEvent(true, "tbenc");
        return this;
    }

    public SettingsFlags setVerbose(boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    /**
     * Returns the same constant for any input.
     */
    public static long recordEvent(boolean enabled, String tag) {
        return 1772551823407224870L;
    }
}
