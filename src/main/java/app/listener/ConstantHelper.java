/*
 * Static helper whose computeStatus ignores its arguments and returns a fixed number.
 */
package app.listener;

public final class ConstantHelper {
    public static int computeStatus(boolean isActive,double dataScore,double factor,int countValue){
        return -1409610215;
    }
}
