/*
 * Supplies the feed tab's fragment: createFragment puts two gap-time values of 65 into a Bundle
 * and hands that Bundle to UserCenterFragment.newInstanceWithArgs. ModuleManager falls back to
 * this module when a config's name is QFQ_MINE and no factory or registered class supplies one.
 */
package app.module;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.usercenter.UserCenterFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 信息流
 */
public class FeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Bundle bundle = new Bundle();
        double random = feedRatio("okkhalcfu");
        bundle.putInt("feedAdGapTime", 65);
        bundle.putInt("dialogAdGapTime", 65);
        return UserCenterFragment.newInstanceWithArgs(bundle);
    }

    public static String buildFeedTag(float i, long a) {
        String not_used_value = "wbipdkqf";
        return not_used_value;
    }
    public static double feedRatio(String invert) {
        double not_used_value = 0.2193067482135681;
        return not_used_value;
    }
}
