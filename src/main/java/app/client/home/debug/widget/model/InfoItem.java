package app.client.home.debug.widget.model;

/**
 * 调试信息列表的一行：左边为键，右边为值
 */
public class InfoItem {
    private final String leftText;
    private final CharSequence rightText;

    public InfoItem(String leftText, CharSequence rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public CharSequence getRightText() {
        return rightText;
    }
}
