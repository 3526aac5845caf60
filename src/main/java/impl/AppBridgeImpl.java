package impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import ads2.AccountManager;
import app.ads2.AppLauncher;
import app.bridge7.ActivityCallback;
import app.model.update.UpdateModel;
import app.popup.UpdateRegistry;
import app.reward.sdk.model.LoginInfo;
import app.util4.ToastUtils2;

/**
 * 应用更新检查：有新版本时弹出更新提示，确认后下载安装包
 */
public class AppBridgeImpl implements ActivityCallback {

    @Deprecated
    @Override
    public void openPage(Activity activity, String pageType) {
    }

    /**
     * @param manual 用户手动检查时，没有新版本也给出提示
     */
    @Override
    public void checkUpdate(Activity activity, boolean manual) {
        if (UpdateRegistry.getUpdateProvider() == null) {
            return;
        }
        UpdateRegistry.getUpdateProvider().checkUpdate(model -> {
            if (activity.isFinishing()) {
                return;
            }
            if (model == null || TextUtils.isEmpty(model.getApk())) {
                if (manual) {
                    ToastUtils2.showShortToast(activity, "已是最新版本");
                }
                return;
            }
            // 可忽略的更新只在手动检查时提示
            if (model.getIgnore() == 1 && !manual) {
                return;
            }
            showUpdateDialog(activity, model);
        });
    }

    private void showUpdateDialog(Activity activity, UpdateModel model) {
        boolean must = model.getMust() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + (model.getVersion() == null ? "" : model.getVersion()))
                .setMessage(model.getContent())
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) ->
                        AppLauncher.downloadApp(activity, model.getApk(), activity.getPackageName(), null, "appupdate"));
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    @Deprecated
    @Override
    public void handleResult(LoginInfo loginInfo) {
    }

    @Override
    public void loginWithCallback(AccountManager.LoginCallback callback, String message) {
    }
}
