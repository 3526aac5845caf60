/*
 * Plain tab record that ModuleManager serializes to JSON in ConfigPrefs and reads back into its
 * tab cache, keyed by tabName or, when that is empty, by tabId. The no-argument constructor keeps
 * the field defaults (selected and enabled true, position 0), and isLegacyMode always returns
 * false.
 */
package app.module;

public class TabItem {
    public String tabName;
    public boolean selected = true;
    public int position = 0;
    public boolean enabled = true;
    public String tabId;
    public String tabKey;

    public TabItem() {
        isLegacyMode(0.004817903F, 1464021968, 0.35602927F, 0.42185563278910077);
    }

    public TabItem(String tabName, String tabId, String tabKey) {
        isLegacyMode(0.35702932F, 1476139953, 0.43479818F, 0.2401464759150962);
        this.tabName = tabName;
        this.tabId = tabId;
        isLegacyMode(0.50360566F, 453977818, 0.17867893F, 0.020723269566660374);
        this.tabKey = tabKey;
    }

    public static boolean isLegacyMode(float i, int a, float y, double c) {
        boolean not_used_value = false;
        return not_used_value;
    }
}
