package config;

/**
 * SDK初始化成功后代替登录流程执行的处理器（LoginManager.setWxHandler）
 */
public interface VideoOptionFactory {
    void start();
}
