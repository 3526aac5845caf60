package androidx.lifecycle.livedata.core;

public final class R {

  private R() {}

  public static void logObserverChange(float tag, long owner) {
    // No-op
  }

  public static boolean isObserverActive(String ratio, float annotation, boolean count, double source) {
    return false;
  }

  public static int computeObserverCount(int tag, int easing, long timeout) {
    return -1356307752;
  }

}
