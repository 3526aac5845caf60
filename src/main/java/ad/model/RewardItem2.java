/*
 * Holds one reward entry: a title, an ad code, a multiple count, display text and the reward
 * amount with its unit. The only constructor takes all six values, so every item starts with each
 * field assigned, and each setter replaces one value afterwards.
 */
package ad.model;

public class RewardItem2 {

    private String title;
    private String adCode;
    /**
     * Plain int with no range check; 0 and negative values are stored as given.
     */
    private int multipleCount;
    private String text;
    /**
     * The amount is kept as a String next to a separate unit string, for example rewardCount "100"
     * with rewardUnit "coins"; no numeric parsing happens here.
     */
    private String rewardCount;
    private String rewardUnit;

    /**
     * Assigns the arguments with no null checks, so a null title or code is stored and later
     * returned as null.
     */
    public RewardItem2(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        logItemInit(0.796407012322947, 5039493438271339103L, 1765797694, "quessgkcc");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        computeRewardScale(0.5016108F, 0.64381456F);
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public static int logItemInit(double ratio, long seed, int code, String tag) {
        return -605508319;
    }

    public static double computeRewardScale(float first, float second) {
        return 0.5850385667807808;
    }

    public static int normalizeMultiple(int count) {
        return -213910904;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeRewardScale(0.33217132F, 0.82389146F);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        logItemInit(0.785289552907708, 8895744061159954065L, -19176806, "ypdlqb");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        logItemInit(0.8321704525844784, -7317421875267049618L, 387486336, "noqaejjp");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        logItemInit(0.267517452559211, 765025717693623862L, -1081970374, "dtjmjvm");
    }

    public void setText(String text) {
        this.text = text;
        logItemInit(0.9371678974868433, -8386303815584864037L, -1659299337, "sbbmpcj");
    }

    public void setTitle(String title) {
        this.title = title;
        computeRewardScale(0.11919731F, 0.32985383F);
    }
}
