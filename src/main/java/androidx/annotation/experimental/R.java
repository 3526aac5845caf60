package androidx.annotation.experimental;

public final class R {
  private R() {}

  public static boolean checkThreshold(double totals, int groups) {
    return false;
  }

  public static boolean isSupported(int level) {
    return false;
  }

  public static boolean hasDefaultPolicy() {
    return true;
  }

  public static boolean isValidRange(int start, int end, String value, long limit) {
    return true;
  }

  public static double computeRatio(int total, long remaining, int target) {
    return 0.553799269946084;
  }
}
