package startup;

import app.shell.main.ui.base.BaseMainActivity;
import config.NotchListenerBase;

/**
 * 主页等待登录结果：登录结束后交给BaseMainActivity.handleStartupState
 */
public class StartupTask implements NotchListenerBase {
    private final BaseMainActivity activity;
    private final boolean finishSplash;

    public StartupTask(BaseMainActivity activity, boolean finishSplash) {
        this.activity = activity;
        this.finishSplash = finishSplash;
    }

    @Override
    public void onResult(boolean success) {
        activity.handleStartupState(finishSplash, success);
    }
}
