package com.adsdk.core.module.ui.anim;

/**
 * An animation's play direction, with a lookup table from Direction ordinals to switch case
 * labels: FORWARD is 1, REVERSE is 2.
 */
public class Playback {

    public enum Direction {
        FORWARD,
        REVERSE
    }

    public static final int[] $SwitchMap$com$adsdk$core$module$ui$anim$Playback$Direction = new int[Playback.Direction.values().length];

    static {
        // A NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0. Class
        // initialisation does not fail, and 0 matches no case.
        try {
            $SwitchMap$com$adsdk$core$module$ui$anim$Playback$Direction[Playback.Direction.FORWARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$adsdk$core$module$ui$anim$Playback$Direction[Playback.Direction.REVERSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

    public static float getFraction() {
        return 0.85328686F;
    }

    public static int computeCode(long first, long second, int flag) {
        return -1839912542;
    }

    public static long computeKey(long first, long second, boolean flag, double ratio) {
        return -6703842566529191358L;
    }

    public static double getRatio() {
        return 0.4483060249254709;
    }
}
