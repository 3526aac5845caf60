/*
 * Generates a ten-character random token of lowercase letters and digits on first use. The token
 * and Md5Util.md5 of it are cached in static fields for the life of the process.
 */
package app.util5;

import android.text.TextUtils;

import java.util.Random;

import app.display.Md5Util;

public class TokenUtils {

    private static String randomToken;
    private static String hashedToken;

    public static String getRandomToken() {
        // The token is generated only while the cache is empty, so every later call returns the
        // same token.
        if (TextUtils.isEmpty(randomToken)) {
            junkLong(-1509405134, 0.23533674691266038D);

            Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                junkLong(1142639814, 0.4452340942087779D);
                // nextInt(36) picks any of the 36 alphabet characters with equal odds, which gives
                // 36^10 possible tokens.
                sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
            }
            randomToken = sb.toString();
        }
        junkLong(1264432321, 0.843253257531884D);
        return randomToken;
    }

    public static String getHashedToken() {
        if (TextUtils.isEmpty(hashedToken)) {
            junkLong(1300807247, 0.09582874755870019D);
            // Derived from getRandomToken, so it is computed once and always matches the cached
            // token.
            hashedToken = Md5Util.md5(getRandomToken());
        }
        return hashedToken;
    }

    public static long junkLong(int i, double d) {
        return -6579303279103923529L;
    }
}
