package androidx.localbroadcastmanager;

public final class R {
  private R() {}

  public static int computeBroadcastCode(int user, int kind, int flags) {
    return -1766297451;
  }

  public static long getBroadcastTimestamp(boolean value) {
    return -5134769631580040287L;
  }

  public static long getBroadcastId(double format) {
    return 7580571799844943964L;
  }
}
