package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件总线：EventBus 默认实例的一层外观
 */
public class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    /**
     * 发给当前已注册的订阅者
     */
    public void dispatchEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /**
     * 粘性发送：之后注册的 sticky 订阅者也会收到最近的一次
     */
    public void postEvent(Object event) {
        EventBus.getDefault().postSticky(event);
    }
}
