/*
 * Both methods ignore their arguments and return fixed constants.
 */
package app.ads4;

public final class ValueUtils {
    public static float computeFloatValue(double a,long b,float c){
        return 0.23568535F;
    }

    public static long computeLongValue(float a,int b){
        return -6326827026424062401L;
    }
}
