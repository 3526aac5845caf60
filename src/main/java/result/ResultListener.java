package result;

/**
 * EgretBridge 的结果监听（如游戏初始化失败时的 -2）
 */
public interface ResultListener {
    void onResult(int resultCode);
}
