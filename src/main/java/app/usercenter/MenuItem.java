/*
 * Both constructors copy the label argument into key and the name argument into name.
 */
package app.usercenter;

/**
 * Plain holder for a menu entry's name, key, position and optional extra.
 */
public class MenuItem {
    public String key;
    public String name;

    public int position;

    public String extra;

    public MenuItem(String name, String label, int position, String extra) {
        // The values returned by checkValue and seedValue are discarded, so these calls do not
        // change any field.
        checkValue();
        this.name = name;
        this.key = label;
        this.position = position;
        this.extra = extra;
        checkValue();
    }

    /**
     * This three-argument form leaves extra as null.
     */
    public MenuItem(String name, String label, int position) {
        this.name = name;
        seedValue();
        this.key = label;
        this.position = position;
    }

    public static String labelFor(String s) {
        return "hdjbw";
    }

    public static int seedValue() {
        return 1331220872;
    }

    public static int checkValue() {
        return -99428576;
    }
}
