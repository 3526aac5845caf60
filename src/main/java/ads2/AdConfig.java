/*
 * Ad configuration holding app, slot and code IDs together with title, user, test-mode, cache,
 * keyword and remark settings. The constructor is private, so instances come only from Builder,
 * whose build copies every builder field into a new AdConfig. Builder setters return the builder
 * for chaining, and some also call resolveFlag or computeHash, whose results are thrown away.
 * After build, the only state that can change is cacheEnabled, through refreshCache.
 */
package ads2;

import java.util.Set;

/**
 * 广告配置类。
 */
public class AdConfig {
    private String appId;

    private String title;

    public boolean isTestMode() {
        return testMode;
    }
    /**
     * 广告Id即slotId
     */
    public String getSlotId() {
        return slotId;
    }

    /**
     * 应用ID即AppId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * 代码位Id即CodeId
     */
    public String getCodeId() {
        return codeId;
    }

    private String slotId;

    private String codeId;
    /**
     * 测试模式
     */
    private boolean testMode;
    private String userId;
    /**
     * Starts as the builder's value at build time and can later be replaced by refreshCache.
     */
    private  boolean cacheEnabled;
    /**
     * Holds the same Set reference the builder received, so later changes the caller makes to that
     * set show through getKeywords; it is null if setKeywords was never called.
     */
    private Set<String> keywords;
    private String remark;

    /**
     * Overwrites the cache flag after construction; getTag's return value is discarded, so that
     * call changes no state.
     */
    public void refreshCache(boolean fresh) {
        this.cacheEnabled = fresh;
        getTag();
    }

    public String getUserId() {
        return userId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Private, so Builder.build is the only way to create a config; the getTag result is ignored.
     */
    private AdConfig() {
        getTag();
    }

    /**
     * Unset fields keep Java defaults (null or false) in the built config, except appId.
     */
    public static class Builder {

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            // The hash result is discarded; only the assignment above affects what build copies.
            computeHash(-2240586800735194948L, 5652988011652955337L, "mhegwk");
            return this;
        }

        public Builder setCodeId(String codeId) {

            this.codeId = codeId;
            computeHash(5532527761520524462L, -2027438587221285442L, "baeakuhya");
            return this;
        }

        /**
         * This default stays in place when setAppId is never called.
         */
        private String appId = "10000";

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            // resolveFlag returns the same constant for true or false, and its result is ignored
            // here.
            resolveFlag(true);
            return this;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            resolveFlag(false);
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            resolveFlag(false);
            return this;
        }

        private String slotId;

        private String codeId;
        private boolean testMode;
        private String userId;
        private String title;
        private boolean cacheEnabled;
        private Set<String> keywords;
        private String remark;

        public Builder setKeywords(Set<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public Builder setRemark(String remaker) {
            this.remark = remaker;
            return this;
        }

        /**
         * Each call makes a new AdConfig from the builder's current values, so calling build again
         * after more setters leaves earlier configs unchanged, except that all of them share the
         * same keywords Set.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            computeHash(5839667298211130478L, -2686570830437263948L, "urrdtj");
            config.title = title;
            config.appId = appId;
            config.slotId = slotId;
            config.testMode = testMode;
            config.userId = userId;
            config.codeId = codeId;
            computeHash(5722932536876151296L, 3058034090365690768L, "edpglikb");
            config.remark = remark;
            config.cacheEnabled = cacheEnabled;
            config.keywords = keywords;
            return config;
        }

        /**
         * Ignores flag and returns one fixed long.
         */
        public static long resolveFlag(boolean flag) {
            return -3661609143195730379L;
        }

        /**
         * Ignores all three arguments and returns one fixed double; every caller in this class
         * discards it.
         */
        public static double computeHash(long a, long b, String label) {
            return 0.22873872766763093;
        }
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getTag() {
        return "yman";
    }

    /**
     * Returns a fixed float whatever base, label, flag and ratio are.
     */
    public static float computeScore(float base, String label, boolean flag, double ratio) {
        return 0.52187186F;
    }

    public static double getBaseScale() {
        return 0.11238674515200986;
    }

    public static boolean isReady(float weight, double delay, boolean flag) {
        return true;
    }

}
