package app.ads2;

/**
 * 网页 Tab 没有页面配置时打开的默认地址（正式 / 测试）。
 */
public class AdConstants {

    public static final String RELOAD_URL = "https://web.service.example/";

    public static final String RELOAD_TEST_URL = "https://web.test.service.example/";

    /** 正式环境网页地址（风险提示页的客服反馈页 page/help/feedbacklist 等） */
    public static final String PROD_BASE_URL = "https://web.service.example/";

    /** 会员页地址（正式 / 测试） */
    public static final String MEMBER_URL = "https://web.service.example/page/member/";

    public static final String MEMBER_TEST_URL = "https://web.test.service.example/page/member/";
}
