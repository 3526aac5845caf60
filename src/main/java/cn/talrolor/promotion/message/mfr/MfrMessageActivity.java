/*
 * An empty AppCompatActivity subclass whose two static helpers each return a fixed value, ignoring
 * every argument.
 */
package cn.talrolor.promotion.message.mfr;

import androidx.appcompat.app.AppCompatActivity;

public class MfrMessageActivity extends AppCompatActivity {

    public static float constantFloat(int i, String s, double d, long l) {
        return 0.38344246F;
    }

    public static int constantInt(double d, String s) {
        return 88793630;
    }
}
