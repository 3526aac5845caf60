package org.egret.library;

public final class R {
    private R() {
    }

    public static void raonf0(String s, double d, long l) {
    }

    public static float twdrvw0(int i, int i1, float f) {
        return .4214924f;
    }

}
