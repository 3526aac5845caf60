package app.notch3;

import android.view.Window;

import app.insets.AbstractImmersiveHelper;
import app.notch2.HuaweiNotchProvider;

/**
 * 华为刘海屏：是否有刘海和刘海高度由 HuaweiNotchProvider 给出。
 */
public class NotchImplVariantE extends AbstractImmersiveHelper {

    private final HuaweiNotchProvider provider = new HuaweiNotchProvider();

    @Override
    public boolean hasNotch(Window window) {
        return provider.isNotchDevice(window.getContext());
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return provider.getNotchHeight(window.getContext());
    }
}
