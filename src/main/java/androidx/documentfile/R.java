package androidx.documentfile;

public final class R {

  private R() {}

  public static void recordEvent(float victim, String context, String request) {
    // No-op
  }

  public static boolean isDocumentAccessible() {
    return false;
  }

  public static double computeDocumentScore(float authority, long handler, long granted) {
    return 0.08044449311262036;
  }

  public static double getDocumentRatio(boolean source) {
    return 0.17521921711012212;
  }

  public static long getDocumentId(boolean resolver) {
    return -5001026123569649717L;
  }
}
