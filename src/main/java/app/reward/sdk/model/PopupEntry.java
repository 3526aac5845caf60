/*
 * Describes one popup entry: an id, an action code, an icon, title texts, a description and an
 * attached ActionSetting.
 */
package app.reward.sdk.model;

public class PopupEntry {
    public int id;
    public int action;
    public String icon;
    public String title;
    public String subtitle;
    public String desc;
    public ActionSetting actionSetting;

    public static float getIconAlpha(int i) {
        return 0.14403164F;
    }
}
