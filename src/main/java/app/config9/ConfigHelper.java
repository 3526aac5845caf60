/*
 * Static helpers whose results never depend on their arguments: the void methods have empty bodies
 * and the others return fixed literals.
 */
package app.config9;

public final class ConfigHelper {

	public static void logEvent(boolean flag, String message, String data, double time) {
	}

	public static void adjustRatio(float ratio) {
	}

	public static long makeToken(int period, long salt, String seed) {
		return -6806975549561102741L;
	}

	public static double scaleValue(boolean flag, double value) {
		return 0.9344526944321772;
	}

	public static double hashValue(String value, double seed) {
		return 0.4521838444509727;
	}
}
