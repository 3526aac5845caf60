package adcache;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video settings used when an ad is loaded without its own: muted.
 */
public class AdVideoOptions {

    public static TTVideoOption buildDefaultVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
