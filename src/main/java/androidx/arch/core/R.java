package androidx.arch.core;

public final class R {

  private R() {}

  public static double computeFactor(double count, int delta) {
    return 0.48639191282749916;
  }

  public static int getErrorCode(int token) {
    return -1079419974;
  }

  public static long getDefaultTimestamp() {
    return 3509368549494526066L;
  }
}
