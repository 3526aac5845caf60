package app.ads2;

/**
 * 网页 Tab 没有页面配置时打开的默认地址（正式 / 测试）。
 */
public class AdConstants {

    public static final String RELOAD_URL = "https://web.service.example/";

    public static final String RELOAD_TEST_URL = "https://web.test.service.example/";
}
