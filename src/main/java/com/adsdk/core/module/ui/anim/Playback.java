package com.adsdk.core.module.ui.anim;

/**
 * An animation's play direction; Playback$1 maps it to switch labels.
 */
public class Playback {

    public enum Direction {
        FORWARD,
        REVERSE
    }
}
