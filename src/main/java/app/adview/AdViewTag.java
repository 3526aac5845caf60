package app.adview;

/**
 * 插屏广告容器上的标签：delay 为展示后延迟的秒数。
 */
public class AdViewTag {
    public int delay;
}
