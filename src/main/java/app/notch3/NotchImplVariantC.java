package app.notch3;

import android.view.Window;

import app.insets.AbstractImmersiveHelper;
import app.notch2.XiaomiNotchProvider;

/**
 * 小米刘海屏：是否有刘海和刘海高度由 XiaomiNotchProvider 给出。
 */
public class NotchImplVariantC extends AbstractImmersiveHelper {

    private final XiaomiNotchProvider provider = new XiaomiNotchProvider();

    @Override
    public boolean hasNotch(Window window) {
        return provider.isNotchDevice(window.getContext());
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return provider.getNotchHeight(window.getContext());
    }
}
