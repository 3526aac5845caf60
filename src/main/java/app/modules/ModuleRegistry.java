package app.modules;

import app.alipay.AlipayAuth;
import app.log2.AlipayAuthApi;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

/**
 * 授权模块表：模板号 2 为支付宝授权，其余模板没有模块。模块拿到的是登录后
 * QfqService 里的 SDK 信息（网络请求走它的 QfqNetworkLoader）。
 */
public class ModuleRegistry {
    private static AlipayAuthApi alipay;

    public static synchronized AlipayAuthApi getModule(int template) {
        if (template != 2) return null;
        if (alipay == null) {
            alipay = new AlipayAuth();
        }
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            alipay.setSdkInfo(sdkInfo);
        }
        return alipay;
    }
}
