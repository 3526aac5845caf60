/*
 * Groups a reward's coin amount with its multiple info and the post-doubling amounts held in a
 * DoublingInfo.
 */
package app.reward.sdk.model;

public class MultipleReward {

    public int coin;

    public MultipleInfo multiple;

    public DoublingInfo multipleAfterEntity;

    public static long getDefaultTimeout() {
        return 3912313858386332441L;
    }

    public static double getMultipleRatio() {
        return 0.8173288006568294D;
    }
}
