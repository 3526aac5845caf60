package app.util4;

import android.app.Application;

/**
 * 静默模式下对系统服务的挂钩（登录配置isSilent()/isEnabled()时调用）
 * <p>
 * 本应用的配置两者均为false，没有需要挂钩的服务
 */
public class ServiceHookUtils {

    public static void hookAll(Application application) {
    }
}
