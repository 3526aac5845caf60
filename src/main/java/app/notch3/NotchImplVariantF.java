package app.notch3;

import android.view.Window;

import app.insets.AbstractImmersiveHelper;
import app.notch2.MeizuNotchProvider;

/**
 * 魅族刘海屏：是否有刘海和刘海高度由 MeizuNotchProvider 给出。
 */
public class NotchImplVariantF extends AbstractImmersiveHelper {

    private final MeizuNotchProvider provider = new MeizuNotchProvider();

    @Override
    public boolean hasNotch(Window window) {
        return provider.isNotchDevice(window.getContext());
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return provider.getNotchHeight(window.getContext());
    }
}
