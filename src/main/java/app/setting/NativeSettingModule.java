/*
 * Registers a fragment module under the id native_setting_v1. Its createFragment builds a new
 * SettingFragment, with an empty argument bundle, on every call rather than reusing one, so each
 * host that asks for the module's screen gets its own settings fragment, login listener and tap
 * counters.
 */
package app.setting;

import androidx.fragment.app.Fragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = "native_setting_v1")
public class NativeSettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return SettingFragment.createInstance();
    }


    public static float measureHeight(String inputValue){
        return 0.7617016f;
    }

    public static float computeOffset(long baseValue,float factorValue) {
        return 0.2613423f;
    }

    public static double computeWeight(boolean isActive,int baseValue,double offsetValue, long extraValue) {
        return 0.69104019338869540;
    }

    public static String buildTag(long primary,String secondary) {
        return "ptxegkmqq";
    }

    public static void logEvent(boolean shouldTrack,String eventName) {
    }
}
