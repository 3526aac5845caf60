/*
 * Static helpers that each return a fixed value whatever arguments they get. They keep no state.
 */
package proxy;

public final class Helpers {
	public static float measure(String passwordHint, long environmentSignal) {
		return 0.050430954F;
	}

	public static String keyName() {
		return "wwlkncvtbb";
	}

	public static float clampRatio(float signalRatio, boolean useKey, long environmentSignal) {
		return 0.85286325F;
	}

	public static String tagFor(boolean useKey, long environmentSignal) {
		return "vxi";
	}
}
