package config;

/**
 * NotchListenerBase的默认消息处理：实现类把不关心的消息交给这里
 */
public final class CallbackDispatcher {

    private CallbackDispatcher() {
    }

    public static void dispatch(Object listener, String message) {
    }
}
