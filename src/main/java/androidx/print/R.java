package androidx.print;

public final class R {

  private R() {}

  public static String getPrintLabel(double error, double encoding, float target, int amount) {
    return "djdq";
  }

  public static double computePrintRatio(boolean entries, long image, float status) {
    return 0.5363076438425326;
  }

  public static float getPrintScale(double doubleValue, double flags, int user) {
    return 0.28310466F;
  }

  public static long getPrintJobId() {
    return 1573663968149208342L;
  }

  public static double getPrintDensity(int regionCode, long errors) {
    return 0.7249288732696576;
  }
}
