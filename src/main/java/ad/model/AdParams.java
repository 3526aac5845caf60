/*
 * Carries the settings for one ad request: ad code, accepted view size, user, action and task ids,
 * channel, orientation, interaction type and an other-splash flag. Instances are made through the
 * nested Builder, which collects values through chained calls and copies them into a new AdParams
 * in build(). After that, only the other-splash flag, param and errChannel can change, through
 * their setters. Param and errChannel are not part of the builder, so a built object holds 0 and
 * null for them until their setters run.
 */
package ad.model;

public class AdParams {

    /**
     * Starts at 0 and becomes 1 in the static block during class initialization. Neither constant
     * is final, so both can be reassigned at run time.
     */
    public static int VIDEO_ORIENTATION_HORIZONTAL;
    public static int VIDEO_ORIENTATION_VERTICAL = 0;

    static {
        runStaticSetup(0.5991436F, 0.04954716020903005, "bfpcrpcbv");
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    private String adCode;

    private int adWidth;
    private int adHeight;
    private String userId;
    private String actionId;
    private String taskId;
    private String channel;
    /**
     * The Builder does not fill this field; only setErrChannel writes it, so a freshly built
     * object returns null from getErrChannel.
     */
    private String errChannel;
    // 0:视频坚屏状态  1：水平状态
    private int orientation;
    private int interactionType;
    private int param;
    private boolean isOtherSplash;

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public static long fetchConfigToken(int code, boolean flag, double ratio, boolean enabled) {
        return -310000061495940427L;
    }

    public static long reportErrChannelState(double first, double second, boolean flag, float value) {
        return -2526099020296290738L;
    }

    public static boolean isSplashAllowed(int code, long seed, long id) {
        return false;
    }

    /**
     * Overwrites the value the Builder copied in, so the flag can change after the object is
     * built.
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
        isSplashAllowed(1732827822, -5367800311568697351L, 5540439668962953085L);
    }

    public static void runStaticSetup(float value, double ratio, String name) {
    }

    public void setParam(int param) {
        this.param = param;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        reportErrChannelState(0.6945182278016577, 0.8876784657925986, true, 0.36724323F);
    }

    public int getParam() {
        return param;
    }

    public String getChannel() {
        return channel;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getTaskId() {
        return taskId;
    }


    public String getActionId() {
        return actionId;
    }

    /**
     * Each setter stores one value and returns this so calls can be chained, and fields left unset
     * keep Java defaults (null, 0, false). The builder can be reused, since each build call makes
     * a new AdParams from its current values.
     */
    public static class Builder {

        private String adCode;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String actionId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        public Builder() {
            touchBuilderState(0.23466909F);
        }

        public static void touchBuilderState(float value) {
        }

        public static int computeAdSizeCode(float value, double ratio) {
            return 1005801169;
        }

        public static void recordBuildStep(double ratio, boolean flag, long seed) {
        }

        public Builder adCode(String val) {
            adCode = val;
            return this;
        }

        /**
         * Width and height are set together; for example adViewAcceptedSize(640, 360) makes
         * build() give getAdWidth() 640 and getAdHeight() 360.
         */
        public Builder adViewAcceptedSize(int w, int h) {
            adWidth = w;
            adHeight = h;
            computeAdSizeCode(0.8596748F, 0.7300068725184141);
            return this;
        }

        public Builder userId(String val) {
            userId = val;
            computeAdSizeCode(0.94880176F, 0.4791557815125951);
            return this;
        }

        public Builder actionId(String val) {
            actionId = val;
            touchBuilderState(0.6242304F);
            return this;
        }

        public Builder taskId(String val) {
            taskId = val;
            return this;
        }

        public Builder channel(String val) {
            channel = val;
            return this;
        }

        public Builder orientation(int val) {
            orientation = val;
            return this;
        }

        public Builder interactionType(int val) {
            interactionType = val;
            touchBuilderState(0.9419516F);
            return this;
        }

        public Builder isOtherSplash(boolean val) {
            isOtherSplash = val;
            touchBuilderState(0.8209778F);
            return this;
        }

        /**
         * Copies every builder field into a fresh object one by one. Because the copied fields are
         * Strings or primitives, later builder changes don't reach objects already built. Param
         * and errChannel are not copied and stay at 0 and null.
         */
        public AdParams build() {
            AdParams adParams = new AdParams();
            adParams.adCode = adCode;
            recordBuildStep(0.0688824942032834, false, -6096596772081722335L);
            adParams.adWidth = adWidth;
            adParams.adHeight = adHeight;
            adParams.userId = userId;
            adParams.actionId = actionId;
            recordBuildStep(0.7351152902627097, false, 4139439928248236166L);
            adParams.taskId = taskId;
            adParams.channel = channel;
            adParams.orientation = orientation;
            adParams.interactionType = interactionType;
            recordBuildStep(0.6824850563453804, false, 7513363259336518584L);
            adParams.isOtherSplash = isOtherSplash;
            return adParams;
        }
    }


}
