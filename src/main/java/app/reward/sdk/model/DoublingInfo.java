/*
 * Holds the coin amounts before and after a doubling, the accumulated total and the multiple
 * applied. isDoubling is true only when multipleBtnStatus is 2, and the -1 default keeps a new
 * instance non-doubled.
 */
package app.reward.sdk.model;

/**
 * 翻倍之后的金额
 */
public class DoublingInfo {

    public double multipleVector;
    /**
     * 2已翻倍
     */
    public int multipleBtnStatus = -1;

    public int beforeMultipleCoin;
    public int afterMultipleCoin;
    //累计黄金
    public int totalCoin;

    public DoublingInfo() {
        computeDoubleRatio(-375594073, 5301741595614732931L, 184342532, 0.8866661928249993);
    }

    public boolean isDoubling() {
        return multipleBtnStatus == 2;
    }

    public static double computeDoubleRatio(int i, long l, int i1, double d) {
        return 0.8206410917391256D;
    }
}
