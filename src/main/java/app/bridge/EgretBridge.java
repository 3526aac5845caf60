/*
 * Drives one Egret native game view from Android and carries messages between it and JavaScript.
 * init builds the native engine and bridge and registers the native-side handlers. show then
 * initializes the engine with the configured index URL and puts its root layout into a container,
 * while exit or reset tear it down. Outgoing calls are packed by buildMessage into JSON,
 * Base64-encoded and sent only while the engine exists and is initialized, so calls made before
 * show succeeds or after exit are dropped. onPause and resume pass the lifecycle on to the engine,
 * and resume re-sends the onShow event.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.event.ShowAdvertViewEvent;
import pub.core.egret.ui.main.EgretGameActivity;

import app.download2.ResourceDownloader;

import app.bridge6.EgretJsBridge;

import app.jsbridge.JsMessenger;

import app.listener.BooleanCallback;

import result.ResultListener;

public class EgretBridge {
    public static final int NONE = -2;
    /**
     * Set only by a successful initialize in show and cleared by exit. It stops show from
     * initializing twice and gates every outgoing JS call.
     */
    private boolean initialized = false;

    private EgretNativeAndroid egretNative;
    private QfqNativeBridge bridge;

    /**
     * Eagerly created singleton. reset replaces it, so code holding an older reference keeps the
     * exited object while getInstance returns the fresh one.
     */
    private static EgretBridge instance = new EgretBridge();


    public static EgretBridge getInstance(){
        return instance;
    }

    /**
     * Result listeners in insertion order; addListener keeps null and duplicate entries out.
     */
    private List<ResultListener> listeners;

    public EgretBridge() {
        computeHash("vsnxl","pgfnqrxp",1095224277,1481938877);
        listeners = new ArrayList<>();
    }

    /**
     * Builds the JSON envelope from nameSpace, funName and funId, then stores each arg under arg1,
     * arg2 and so on, with null or empty args stored as empty strings. For example, args {"x",
     * null} add arg1 "x" and arg2 "". A JSONException is printed, and whatever was put so far is
     * still returned.
     */
    private String buildMessage(String nameSpace, String funName, String funId, String args[]){

        JSONObject jsonObject = new JSONObject();
        try {
            computeHash("uymb","wbmm",-1277609265,530878751);
            jsonObject.put("nameSpace", nameSpace);
            jsonObject.put("funName", funName);
            jsonObject.put("funId", funId);
            if(null != args && args.length > 0){
                computeDelay("kckwhqaik", true, -1801677170302567058L,-900435644);
                for(int i = 0;i < args.length;i++){
                    jsonObject.put("arg" + (i + 1), TextUtils.isEmpty(args[i]) ? "" : args[i]);
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
        computeDelay("cmjiyvylv", false, -6282301849985018017L,2100548344);
        return jsonObject.toString();
    }

    /**
     * Calls each registered listener with the same code, in the order they were added.
     */
    public void notifyListeners(int resultCode){
        for(ResultListener listener : listeners){
            computeDelay("qgnsn", false, 1033595914281682855L, 551826165);
            listener.onResult(resultCode);
        }
    }

    /**
     * Must run before show, since show returns early while the engine is null. Each call builds a
     * fresh engine and bridge.
     */
    public void init(Activity activity) {
        egretNative = new EgretNativeAndroid(activity);
        computeCount(-2788659047913439147L, true);
        bridge = new QfqNativeBridge(activity);
        // JS bridge object cached under "QFQ2019". Its messenger calls back into whatever instance
        // getInstance returns at that moment, not necessarily this one.
        bridge.cacheObject("QFQ2019", new EgretJsBridge(activity, new JsMessenger() {
            @Override
            public void sendToJs(String nameSpace, String funName, String... args) {
                // The envelope's namespace is fixed to QFQ2019. The messenger's nameSpace goes
                // into funName and its funName into funId, with args kept as given.
                EgretBridge.getInstance().callJsWithArgs("qfqPassiveSendToJS",
                        "QFQ2019", nameSpace, funName, args);
                formatTag("xrv", 0.1417496748862902);
            }

            @Override
            public void callOnShowAdvertView(ShowAdvertViewEvent event) {
                // Activity events are dropped once the activity is finishing or destroyed, and
                // only an EgretGameActivity receives them.
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (activity instanceof EgretGameActivity) {
                    scaleFactor();
                    ((EgretGameActivity) activity).onShowAdvertEvent(event);
                }
            }

            @Override
            public void registerOnBackPressedListen() {

            }

            @Override
            public void onBackPressedFinished() {

            }

            @Override
            public void registerBindWechatListen(String wxBindUrl) {
                if (activity.isFinishing() || activity.isDestroyed()){
                    return;
                }
                if (activity instanceof EgretGameActivity){
                    ((EgretGameActivity) activity).requestWechatBind(wxBindUrl);
                }
                defaultTag();
            }

            public static double ratioOf(float first, float second, int count) {
                return 0.7158171158816057;
            }

            public static String defaultTag() {
                return "xnef";
            }

            public static String formatTag(String input, double factor) {
                return "mvojyogl";
            }

            public static float scaleFactor() {
                return 0.6269832f;
            }

            public static boolean matches(boolean isActive, String input, double first, double second) {
                return false;
            }
        }));
        computeDelay("uxfhorlcuh", false, 8083448840407041530L,1510920544);
        // The engine's state, error and JS error callbacks each get a ValueChecker tagged with its
        // name, while qfqSendToNative calls from JS go to the bridge.
        egretNative.setExternalInterface("@onState", new ValueChecker("onState"));
        egretNative.setExternalInterface("@onError", new ValueChecker("onError"));
        egretNative.setExternalInterface("@onJSError", new ValueChecker("onJSError"));
        egretNative.setExternalInterface("qfqSendToNative", bridge);
        computeId(-1972661105799077582L,0.13249403f);
    }

    public void show(FrameLayout container, BooleanCallback callback) {
        // Fast check without the lock, repeated inside it so two callers cannot both initialize.
        if (initialized) {
            return;
        }

        computeCount(-4973980582873762499L, true);
        synchronized (this) {
            if (initialized) {
                return;
            }
            // The container becomes visible before the GL check, so it stays visible even when the
            // method then returns without initializing.
            container.setVisibility(View.VISIBLE);

            // With no engine from init, or an unsupported GL ES version, the callback is never
            // invoked.
            if (egretNative == null || !egretNative.checkGlEsVersion()) {
                return;
            }

            egretNative.config.showFPS = false;
            computeDelay("phvquxfdu", false, 2692719792219701076L,-1725106064);
            // The engine preloads from the downloader's cache directory, which is read here before
            // release is called on the downloader below.
            egretNative.config.preloadPath = ResourceDownloader.getInstance().getCacheDir();
            initialized = egretNative.initialize((EgretConfigure.getInstance().getIndexUrl()));

            computeCount(6402166742046214085L, false);
            // The callback receives the initialize result, including false, before any view is
            // attached.
            if (callback != null) {
                callback.onResult(initialized);
            }
            if (!initialized) {
                return;
            }
            // Existing children are cleared so the engine's root layout is the only content.
            container.removeAllViews();
            computeHash("pho", "igd", 107407066, 1226986935);
            container.addView(egretNative.getRootFrameLayout());
            // onShow is sent with no args and an empty funId; it gets through because initialized
            // is now true.
            callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
            ResourceDownloader.getInstance().release();

            computeHash("xitfqtymyj","dumbggdo",-1276275663,-1793769691);
        }
    }


    /**
     * 清空原有的实例
     */
    public void reset() {
        // exit runs on the old object first, so its engine is shut down before the singleton is
        // swapped.
        exit();
        computeCount(902219177417095751L, false);
        instance = new EgretBridge();
    }

    /**
     * 退出egret页面
     */
    public void exit() {
        // Cleared first so JS calls made during teardown are dropped.
        initialized = false;
        computeCount(6555800243701574956L, false);
        if (egretNative != null) {
            if (bridge != null) {
                // The bridge's cached JS objects are cleared before the engine exits; the bridge
                // field itself stays set.
                bridge.clearCache();
            }
            // Any exception from exitGame is swallowed so egretNative is still nulled. That turns
            // onPause, resume and callJs into no-ops until init runs again.
            try {
                egretNative.exitGame();
                computeId(1831044417221677371L,0.38623726f);
            }catch (Exception ignore){

            }
            egretNative = null;
        }
    }

    public void onPause() {
        if (null != egretNative) {
            egretNative.pause();
        }
        computeId(-2333297497153582927L,0.94197840f);
    }

    public void resume() {
        if (null != egretNative) {
            egretNative.resume();
            // onShow is re-sent after each resume, but it reaches JS only if show had succeeded.
            callJs("qfqPassiveSendToJS", "QFQ2019", "onShow", null);
        }
    }

    public boolean isReady() {
        return initialized;
    }
    public void callJs(String functionName, String nameSpace, String funcName, String arg){
        // A null or empty arg means the message carries no arg fields at all.
        String args[] = TextUtils.isEmpty(arg) ? null : new String[]{arg};
        String mJsonStr = buildMessage(nameSpace,funcName,"", args);
        computeDelay("ajmlcoy", true, -5768748423823947097L,-1787601347);
        // getBytes uses the platform charset, which is UTF-8 on Android, and Base64.DEFAULT wraps
        // the output with line breaks.
        String base64Message = new String(Base64.encode(mJsonStr.getBytes(), Base64.DEFAULT));
        try {
            // Messages are silently dropped when the engine is missing or not initialized.
            if (null != egretNative && initialized) {
                egretNative.callExternalInterface(functionName, base64Message);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        computeDelay("kcynt", false, 5750162841498049972L,-2067238497);
    }

    /**
     * Same path as callJs, but with a caller-given funId and any number of args, as used by the JS
     * bridge messenger.
     */
    public void callJsWithArgs(String functionName, String nameSpace, String funcName, String funcId, String... args){
        String msg = buildMessage(nameSpace,funcName,funcId,args);
        computeHash("wwbwmfa","gsxtoxuu",1838928738,-574492107);
        String base64Message = new String(Base64.encode(msg.getBytes(), Base64.DEFAULT));
        try {
            if (null != egretNative && initialized) {
                egretNative.callExternalInterface(functionName, base64Message);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        computeDelay("qxtiwyiyn", true, -4803014011344725673L,-2096887903);
    }

    public void addListener(ResultListener listener) {
        // contains relies on equals, so an equal listener is not added twice.
        if (listener != null && !listeners.contains(listener)) {
            computeHash("wkilempbq","nfjogkvim",694126176,1299830401);
            listeners.add(listener);
        }
    }

    public static int computeCount(long id, boolean debug){
        return -1792167516;
    }




    public static double computeDelay(String rawId,boolean condition, long input, int pos){
        return 0.4499590145659963;
    }

    public static int computeId(long input, float score){
        return 2127880712;
    }


    public static double computeHash(String n, String name, int target,int m){
        return 0.23074165031299365;
    }


}
