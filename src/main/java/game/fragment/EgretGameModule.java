/*
 * Registers a fragment module under the id native_egret whose createFragment builds a new game
 * fragment on each call; the other static helpers return fixed values or do nothing.
 */
package game.fragment;

import androidx.fragment.app.Fragment;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = "native_egret")
public class EgretGameModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return EgretMainFragment.newInstance();
    }

    public static boolean matchIds(int first, int second) {
        return false;
    }

    public static int hashTime(long time) {
        return 1877247921;
    }

    public static float blendAlpha(boolean enabled, float from, float to) {
        return 0.7979879F;
    }

    public static void adjustSize(float width, float height, int flags) {}
}
