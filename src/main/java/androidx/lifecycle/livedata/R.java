package androidx.lifecycle.livedata;

public final class R {

  private R() {}

  public static String getLiveDataTag(long byteCount, double writeTime, int crcValue, String io) {
    return "twaihx";
  }

  public static float getObserverWeight(boolean keys, boolean svc, float name) {
    return 0.37332845F;
  }
}
