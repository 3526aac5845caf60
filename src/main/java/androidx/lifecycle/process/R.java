package androidx.lifecycle.process;

public final class R {

  private R() {}

  public static float getProcessWeight(String version, boolean tag, int elapsedCapacity, boolean count) {
    return 0.80817086F;
  }

  public static int getProcessId() {
    return 1514532113;
  }

  public static float getProcessRatio(float endTime, long alpha, double flags) {
    return 0.08246952F;
  }

  public static void logProcessEvent(long attrs, float state, String p, String initialValue) {
  }

  public static boolean isProcessAlive(int targetType, int expected) {
    return true;
  }
}
