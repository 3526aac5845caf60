/*
 * Static helpers that each return a constant, whatever arguments they receive, and keep no state.
 */
package proxy;

public final class NumberUtils {
	public static boolean isZero(double d) {
		return false;
	}

	public static boolean isValid(boolean useKey, long environmentSignal) {
		return true;
	}

	public static float ratioOf(String passwordHint, int target) {
		return 0.11555755F;
	}

	public static long idOf(int value) {
		return -7561591810797323642L;
	}
}
