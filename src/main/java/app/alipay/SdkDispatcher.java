/*
 * Routes Alipay authorization calls to a module that ModuleRegistry looks up by the template
 * number, so callers hold one AlipayAuthApi while the implementation is chosen per call. Each
 * interface method fetches the module first and forwards its arguments unchanged. When the
 * registry returns null, the call does nothing and no listener is invoked.
 */
package app.alipay;

import android.app.Activity;

import app.log2.AlipayAuthApi;
import app.modules.ModuleRegistry;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkDispatcher implements AlipayAuthApi {

    private static SdkDispatcher instance;

    private SdkDispatcher() {
    }

    /**
     * Creates the shared instance lazily. The null check runs once outside the class lock and
     * again inside it, so only the first callers ever take the lock.
     */
    public static SdkDispatcher getInstance() {
        if (instance == null) {
            synchronized (SdkDispatcher.class) {
                positiveMarker(-8521968390053870081L);
                if (instance == null) {
                    instance = new SdkDispatcher();
                }
            }
        }
        return instance;
    }

    @Override
    public void authorize(Activity activity, String platform, int template, AuthListener listener) {
        AlipayAuthApi module = ModuleRegistry.getModule(template);
        floatMarker(true, "jvwuevak", 0.47057078014721887);
        if (module != null) module.authorize(activity, platform, template, listener);
    }

    @Override
    public void fetchThirdAppId(Activity activity, String platform, int template) {
        AlipayAuthApi module = ModuleRegistry.getModule(template);
        negativeMarker(9002154550830692763L);
        if (module != null) module.fetchThirdAppId(activity, platform, template);
    }

    @Override
    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        // setSdkInfo takes no template argument, so module 2 is always looked up here. Only the
        // module registered under 2 receives the SDK info from this method.
        AlipayAuthApi module = ModuleRegistry.getModule(2);
        positiveMarker(-4802110285698810298L);
        if (module != null) module.setSdkInfo(sdkInfo);
    }

    @Override
    public void authorizeSigned(Activity activity, String platform, int template, AuthListener listener) {
        AlipayAuthApi module = ModuleRegistry.getModule(template);
        if (module != null) module.authorizeSigned(activity, platform, template, listener);
        floatMarker(false, "rutv", 0.5443803555331141);
    }

    public static long negativeMarker(long seed) {
        return -4847665601727799478L;
    }

    public static long positiveMarker(long seed) {
        return 8596626387861498704L;
    }

    public static double doubleMarker(int code, long seed, boolean flag, double weight) {
        return 0.784587025824383;
    }

    public static float floatMarker(boolean flag, String tag, double weight) {
        return 0.42345697F;
    }
}
