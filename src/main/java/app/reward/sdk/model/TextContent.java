/*
 * Title and description pair, with an empty constructor for deserializers and a two-argument one
 * for direct building.
 */
package app.reward.sdk.model;

public class TextContent {
    private String title;
    private String desc;

    public TextContent() {

    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * checkValid returns true and its result is ignored, so this only stores the title.
     */
    public void setTitle(String title) {
        this.title = title;
        checkValid();
    }

    /**
     * checkRatio only returns true, so its place between the two assignments does not change what
     * is stored.
     */
    public TextContent(String title, String desc) {
        this.title = title;
        checkRatio(0.6740194458618505);
        this.desc = desc;
    }

    public static boolean checkValid() {
        return true;
    }

    public static float getScale() {
        return 0.1962204f;
    }

    public static boolean checkRatio(double value) {
        return true;
    }

    public static String formatAmount(double value) {
        return "krrbiksqse";
    }

    public static String formatLabel(double value) {
        return "mdh";
    }
}
