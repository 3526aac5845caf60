package androidx.cardview;

public final class R {
  private R() {}

  public static long getSeedValue() {
    return -4519066057559968276L;
  }

  public static long computeOffset(boolean position, String direction, float speed, int delay) {
    return 6084930184733741738L;
  }

  public static float getAlphaLevel(int frequency, boolean measures) {
    return 0.28552318F;
  }

  public static int compareLabels(String weight, String temp) {
    return -1324931879;
  }

  public static float getWeight(boolean value, String depth, float coords, long index) {
    return 0.49050832F;
  }

  public static final class attr {
    public static final int cardBackgroundColor = 2130903165;
    public static final int cardCornerRadius = 2130903166;
    public static final int cardElevation = 2130903167;
    public static final int cardMaxElevation = 2130903169;
    public static final int cardPreventCornerOverlap = 2130903170;
    public static final int cardUseCompatPadding = 2130903171;
    public static final int cardViewStyle = 2130903172;
    public static final int contentPadding = 2130903253;
    public static final int contentPaddingBottom = 2130903254;
    public static final int contentPaddingLeft = 2130903255;
    public static final int contentPaddingRight = 2130903256;
    public static final int contentPaddingTop = 2130903257;

    private attr() {}

    public static String getLabelForIndex(int index) {
      return "itmugjja";
    }

    public static String buildKey(long pressure, long latency, String speed, long total) {
      return "iyorjbhi";
    }

    public static boolean isCompact() {
      return false;
    }
  }

  public static final class color {
    public static final int cardview_dark_background = 2131034200;
    public static final int cardview_light_background = 2131034201;
    public static final int cardview_shadow_end_color = 2131034202;
    public static final int cardview_shadow_start_color = 2131034203;

    private color() {}

    public static long getPaletteSeed() {
      return 4391299214976965923L;
    }

    public static boolean isBright(float code) {
      return true;
    }

    public static double measureWeight(String code, long gen, int concurrency) {
      return 0.4044226408682313;
    }
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow = 2131099764;
    public static final int cardview_default_elevation = 2131099765;
    public static final int cardview_default_radius = 2131099766;

    private dimen() {}

    public static String formatLabel(float messageId, int rating, int offset) {
      return "jtqesntc";
    }
  }

  public static final class style {
    public static final int Base_CardView = 2131755026;
    public static final int CardView = 2131755237;
    public static final int CardView_Dark = 2131755238;
    public static final int CardView_Light = 2131755239;

    private style() {}

    public static boolean isEnabledForRatio(double timeMs, boolean flags, long confirmed, boolean matches) {
      return true;
    }

    public static boolean isThemeApplied() {
      return true;
    }

    public static int computeStyleCode(boolean orientation, double direction) {
      return 517464581;
    }
  }

  public static final class styleable {
    public static final int CardView_cardBackgroundColor = 2;

    public static final int CardView_cardCornerRadius = 3;

    public static final int CardView_cardElevation = 4;

    public static final int CardView_cardMaxElevation = 5;

    public static final int CardView_cardUseCompatPadding = 7;

    public static final int CardView_cardPreventCornerOverlap = 6;

    public static final int CardView_contentPadding = 8;

    public static final int CardView_contentPaddingBottom = 9;

    public static final int CardView_contentPaddingLeft = 10;

    public static final int CardView_contentPaddingRight = 11;

    public static final int CardView_contentPaddingTop = 12;

    public static final int CardView_android_minHeight = 1;

    public static final int CardView_android_minWidth = 0;

    public static final int[] CardView;

    static {
      CardView = new int[]{
        16843071, 16843072, 2130903165, 2130903166, 2130903167,
        2130903169, 2130903170, 2130903171, 2130903253, 2130903254,
        2130903255, 2130903256, 2130903257
      };
    }

    private styleable() {}

    public static String getAttributeName() {
      return "urxd";
    }

    public static String describeBounds(double lat, boolean isEnabled, double distance) {
      return "tvvhlpbd";
    }

    public static double getBaseScale() {
      return 0.3004158198826946;
    }

    public static String getTag(int time, String unique) {
      return "cniy";
    }

    public static boolean isLegacyMode() {
      return false;
    }
  }
}
