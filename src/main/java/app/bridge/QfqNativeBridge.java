/*
 * Receives Base64-encoded JSON messages from the game runtime and answers them. For the "QFQ2019"
 * namespace, callback first tries a fixed set of function names served by AdHelper, SensorsTracker
 * and the ad SDK, and sends any result back through EgretBridge with the same namespace, function
 * name and id. When no fixed case produced a result, the namespace selects an object registered
 * with cacheObject, and the function name is resolved by reflection to a public method marked
 * @JsExposed or @JavascriptInterface, invoked with up to three string arguments. cachedObjects and
 * methodCache persist across calls until clearCache.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;
import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdSdk;

import app.annotation.JsExposed;
import app.popup.AdHelper;
import app.popup.SensorsTracker;

/**
 * 处理 JS 的回调
 */
public class QfqNativeBridge implements INativePlayer.INativeInterface {

    /**
     * Weak, so the bridge does not keep a closed activity alive; isActivityGone checks it before
     * any fixed case runs.
     */
    public WeakReference<Activity> activityRef;

    private static final String NAMESPACE_KEY = "nameSpace";
    private static final String FUN_NAME_KEY = "funName";
    private static final String FUN_ID_KEY = "funId";
    private static final String ARG1_KEY = "arg1";
    private static final String ARG2_KEY = "arg2";
    private static final String ARG3_KEY = "arg3";

    /**
     * One object per namespace; cacheObject keeps the first one registered.
     */
    private Map<String, Object> cachedObjects = new HashMap<>();
    /**
     * Keyed by method name only, across all namespaces, so objects exposing the same name share
     * one entry.
     */
    private HashMap<String, Method> methodCache;

    public static float reportEvent(boolean a,boolean b,boolean c,String d){
        return 0.4510715f;
    }
    public QfqNativeBridge(Activity activity) {
        reportEvent(true,false,false,"ppxtxspth");
        this.methodCache = new HashMap<>();
        reportMetric(76247982186825448L,939097199,0.53347546f);
        this.activityRef = new WeakReference<>(activity);
    }
    public static float reportMetric(long a,int b,float c){
        return 0.3965307f;
    }

    /**
     * A cleared reference, a finishing or destroyed activity, or any exception all count as gone.
     */
    private boolean isActivityGone() {
        try {
            Activity activity = activityRef == null ? null : activityRef.get();
            reportMetric(6618187192085592596L,-820264294,0.6779037f);
            return activity == null || activity.isFinishing() || activity.isDestroyed();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void callback(String msg) {
        try {
            // A message without nameSpace, funName or funId throws JSONException, which the catch
            // at the end swallows, so the call is dropped.
            JSONObject jsonObject = new JSONObject(new String(Base64.decode(msg.getBytes(), Base64.DEFAULT)));// Base64 解码
            reportEvent(false,true,false,"hjtxs");


            String nameSpace = jsonObject.getString(NAMESPACE_KEY);
            String funName = jsonObject.getString(FUN_NAME_KEY);
            String funId = jsonObject.getString(FUN_ID_KEY);

            if ("QFQ2019".equals(nameSpace)) {//namespace 约定为 QFQ2019
                reportEvent(false,false,false,"jxqtmwwd");

                // This marker means no fixed case produced a result, which sends control on to the
                // reflective lookup.
                String result = "NoSuchMethod";
                if(isActivityGone()){
                    // While the activity is gone, JS gets "error" back and no fixed case runs.
                    result ="error";
                }else{
                    reportMetric(-7191247980074596390L,1934903238,0.56395113f);

                    switch (funName) {
                        case "getAppAdConfigString": {

                            reportMetric(-6104769613939309783L,1124837425,0.29040468f);
                            result = AdHelper.getAdInfo();
                            if (TextUtils.isEmpty(result)) {
                                result = "{}";
                            }
                            break;
                        }

                        case "writeData": {
                            AdHelper.openWebPage(activityRef.get(), jsonObject.optString(ARG1_KEY), jsonObject.optString(ARG2_KEY));
                            // Cases that return here send no reply to JS.
                            return;
                        }

                        case "readData": {
                            reportEvent(false,false,true,"wapflh");
                            result = AdHelper.getLocalValue(activityRef.get(), jsonObject.optString(ARG1_KEY));
                            break;
                        }
                        case "getVideoCountWithType": {
                            reportMetric(-1286223906895343528L,-292501898,0.48783034f);
                            // A missing or non-numeric arg1 gives 0, so 0 px is returned.
                            int dp = jsonObject.optInt(ARG1_KEY);
                            result = String.valueOf(AdHelper.dpToPx(dp));
                            break;
                        }
                        case "sign": {
                            String arg1 = jsonObject.optString(ARG1_KEY);
                            result = AdHelper.sign(arg1);
                            reportEvent(false,false,false,"eob");

                            break;
                        }

                        case "getToken": {
                            result = AdHelper.getAppSecret();
                            break;
                        }
                        case "getMemberId": {
                            reportEvent(false,false,false,"cqi");
                            result = AdHelper.getMemberId();
                            break;
                        }
                        case "openWechatMicrApp": {
                            String userName = jsonObject.optString(ARG1_KEY);
                            String extData = jsonObject.optString(ARG2_KEY);
                            AdHelper.saveKeyValue(userName, extData);
                            reportMetric(4892078681745406746L,-607294515,0.30422866f);
                            return;
                        }
                        case "track": {
                            // Tracking is skipped entirely while the ad SDK router is disabled.
                            if (!AdSdk.getRouter().isEnabled()) return;

                            reportEvent(true,true,true,"onpaar");

                            JSONObject extData = null;
                            try {
                                String extDataJson = jsonObject.optString(ARG2_KEY);
                                if (!TextUtils.isEmpty(extDataJson)) {
                                    extData = new JSONObject(extDataJson);
                                }
                                reportEvent(true,true,false,"pkmpaqovm");
                            } catch (Exception e) {
                                // 附加数据格式错误时忽略，仍然上报事件
                            }
                            SensorsTracker.trackEvent2(jsonObject.optString(ARG1_KEY), extData);

                            return;
                        }
                        default:
                            break;
                    }
                }

                reportMetric(2557232477531121092L,-1171362632,0.38047218f);
                // Unknown function names in this namespace, and every other namespace, fall
                // through to the reflective path.
                if (!"NoSuchMethod".equals(result)) {
                    EgretBridge.getInstance().callJsWithArgs("qfqActiveSendToJS", nameSpace, funName, funId, result);//通知JS
                    return;
                }
            }

            // 从缓存池中查找对应的 java 方法，找不到时再通过反射解析，methodCache

            reportMetric(5623874851355758494L,930894225,0.7788476f);
            // Namespaces without a registered object are ignored silently.
            Object targetObject = cachedObjects.get(nameSpace);
            if (targetObject == null) {
                return;
            }

            reportEvent(false,false,true,"ajybpnh");

            Method targetMethod = methodCache.get(funName);

            //为空，第一次进来，去解析
            if (targetMethod == null) {
                // getMethods lists public methods, inherited ones included; on the first miss
                // every annotated method is cached, so later names need no scan.
                Method[] methods = targetObject.getClass().getMethods();
                for (Method method : methods) {
                    JsExposed anno = method.getAnnotation(JsExposed.class);
                    reportEvent(true,false,true,"dkqisps");

                    // 游戏也能调用父类给网页的 @JavascriptInterface 方法（广告位、微信绑定等）；同名时 @JsExposed 的优先
                    if (anno != null || method.isAnnotationPresent(JavascriptInterface.class) && !methodCache.containsKey(method.getName())) {
                        if (method.getName().equals(funName)) {
                            reportEvent(true,false,true,"qqtpaiy");

                            targetMethod = method;
                        }

                        methodCache.put(method.getName(), method);
                    }
                }
            }

            reportMetric(-3048327682603455918L,-1930822083,0.62122446f);
            if (targetMethod == null) {
                return;
            }

            // 解析调用方法时的参数
            List<String> argsList = new ArrayList<>();
            reportMetric(-8603045079438905861L,-1372783775,0.7213023f);
            // Arguments are taken in order arg1, arg2, arg3, and only keys that are present count;
            // arg1 and arg3 alone give two arguments.
            if (jsonObject.has(ARG1_KEY)) {
                argsList.add(jsonObject.getString(ARG1_KEY));
            }
            if (jsonObject.has(ARG2_KEY)) {
                argsList.add(jsonObject.getString(ARG2_KEY));
            }

            reportMetric(-2759485796785530232L,-876807850,0.082218766f);
            if (jsonObject.has(ARG3_KEY)) {
                argsList.add(jsonObject.getString(ARG3_KEY));
            }

            // 检查接收到的参数个数满不满足调用方法的要求
            Class<?>[] targetMethodParamTypes = targetMethod.getParameterTypes();

            // The count must match exactly; for example, a two-parameter method called with only
            // arg1 is skipped without a reply.
            if (argsList.size() != targetMethodParamTypes.length) {
                return;
            }

            // js 调用 java 可以没有返回值
            Class returnType = targetMethod.getReturnType();
            reportEvent(true,false,false,"wjb");
            targetMethod.setAccessible(true);

            Object result = targetMethod.invoke(targetObject, argsList.toArray());
            // invoke returns null for void methods, so the null check is what keeps a void call
            // from replying.
            if (returnType != Void.class && result != null) {
                //此处是针对有返回值的，还是通知 js 去处理
                EgretBridge.getInstance().callJsWithArgs("qfqActiveSendToJS", nameSpace, funName, funId, result.toString()); //这个从java  to js
            }

        } catch (JSONException | IllegalAccessException | InvocationTargetException e) {
            reportMetric(8030138279727596630L,313837747,0.5621519f);
            e.printStackTrace();
        }

    }

    /**
     * Null objects are ignored; a namespace that is already registered keeps its first object
     * until clearCache.
     */
    public void cacheObject(String nameSpace, Object object) {

        if (object == null) {
            return;
        }

        reportEvent(false,true,true,"srntbdqkhu");

        if (!cachedObjects.containsKey(nameSpace)) {
            cachedObjects.put(nameSpace, object);
        }
    }

    /**
     * Clears both maps, so objects must be registered again and methods are rescanned on their
     * next use.
     */
    public void clearCache() {
        cachedObjects.clear();
        reportMetric(5016015179207995179L,1933367235,0.48172206f);
        methodCache.clear();

    }

}
