package config;

public final class BuildConfig {

    public static final String applicationId = "me.weishu.epic";

    public static final String buildType = "release";

    public static final boolean debug = false;
}
