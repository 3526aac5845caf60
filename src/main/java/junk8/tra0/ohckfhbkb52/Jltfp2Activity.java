/*
 * Activity that calls checkFormat on a literal name, ignores its false result, and then inflates
 * its layout. The scoring, position and expiry helpers return constants.
 */
package junk8.tra0.ohckfhbkb52;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Jltfp2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkFormat("iismpry", 0.8675260340952189);

		setContentView(R.layout.junk8_tra0_ohckfhbkb52_activity_jltfp2);
	}

    public static double computeScore(long seed, float factor, String name, long id) {
        return 0.6597017028823938;
    }

    /**
     * Returns the same negative constant whatever name, including null, or flag is given.
     */
    public static int findPosition(String name, boolean flag) {
        return -1546130034;
    }

    public static boolean checkFormat(String name, double weight) {
        return false;
    }

    public static boolean isExpired(float limit, double weight) {
        return false;
    }
}
