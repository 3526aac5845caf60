package androidx.lifecycle.service;

public final class R {

  private R() {}

  public static String getServiceName(int admin) {
    return "cbeob";
  }

  public static double computeServiceRatio(long depth, int source, double e) {
    return 0.9551115848727579;
  }
}
