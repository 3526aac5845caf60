package app.webview;

import app.popup.reward.PopWindowActivity;
import app.sdk.core.R;

/**
 * 红包弹窗页（AppLauncher 弹窗类型 1）：与 PopWindowActivity 同一份 extra "ext_popwindow_model"（AdInfo），
 * 红包样式的布局。
 */
public class RedPopWindowActivity extends PopWindowActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.qfq_activity_red_pop_window;
    }
}
