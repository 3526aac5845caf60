package androidx.lifecycle.viewmodel.savedstate;

public final class R {

  private R() {}

  public static long getSavedStateId() {
    return 5239881586163822098L;
  }
}
