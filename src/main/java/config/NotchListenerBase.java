package config;

/**
 * 登录结果监听，LoginManager先回调onFailed(消息)再回调onResult(结果)
 * <p>
 * 实现类按各自的方法名接收：布尔结果的各个名称由onResult转发，消息的各个名称由onFailed转发
 */
public interface NotchListenerBase {

    default void onFailed(String message) {
        onEvent(message);
        onMessage(message);
        onNotchChanged(message);
        onNotchInfo(message);
    }

    default void onResult(boolean success) {
        setEnabled(success);
        onChanged(success);
        onEnabledChanged(success);
        setMuted(success);
        onSettingChanged(success);
        onNotchChanged(success);
    }

    default void setEnabled(boolean success) {
    }

    default void onChanged(boolean success) {
    }

    default void onEnabledChanged(boolean success) {
    }

    default void setMuted(boolean success) {
    }

    default void onSettingChanged(boolean success) {
    }

    default void onNotchChanged(boolean success) {
    }

    default void onEvent(String message) {
    }

    default void onMessage(String message) {
    }

    default void onNotchChanged(String message) {
    }

    default void onNotchInfo(String message) {
    }
}
