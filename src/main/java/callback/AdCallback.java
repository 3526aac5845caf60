package callback;

/**
 * 安装等操作的结果回调（AdUtils.installApk、AdHelper.showRewardVideo）。
 */
public interface AdCallback {
    void onResult(int result);
}
