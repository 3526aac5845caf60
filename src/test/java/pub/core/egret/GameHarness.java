package pub.core.egret;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;

import app.download2.ResourceDownloader;
import app.sdk.core.splash.DefaultSplashActivity;
import backend.BackendServer;
import cn.talrolor.promotion.function.egret.MainEgretGameActivity;
import testsupport.SignedIn;
import testsupport.Windows;

/** Plays the game's side in tests: configures the game, sends its messages, reads what it got. */
public final class GameHarness {

    private GameHarness() {
    }

    /** EgretConfigure keeps its first init; tests start it again against their server. */
    public static void configure(String baseUrl) throws Exception {
        Field instance = EgretConfigure.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field cachePath = ResourceDownloader.class.getDeclaredField("cachePath");
        cachePath.setAccessible(true);
        cachePath.set(null, null);
        EgretConfigure.init((Application) ApplicationProvider.getApplicationContext(), "promotion", baseUrl, "vip/qfq/test", false);
    }

    /** The game calls native: qfqSendToNative with Base64(JSON{nameSpace, funName, funId, argN}). */
    public static void send(String funName, String funId, String... args) throws Exception {
        JSONObject message = new JSONObject().put("nameSpace", "QFQ2019").put("funName", funName).put("funId", funId);
        for (int i = 0; i < args.length; i++) {
            message.put("arg" + (i + 1), args[i]);
        }
        String data = Base64.getEncoder().encodeToString(message.toString().getBytes(StandardCharsets.UTF_8));
        EgretNativeAndroid.last().callFromGame("qfqSendToNative", data);
    }

    /** The latest message the game got through function fn with funName, decoded; null if none. */
    public static JSONObject received(String fn, String funName) {
        List<EgretNativeAndroid.Sent> sent = EgretNativeAndroid.last().getSentMessages();
        for (int i = sent.size() - 1; i >= 0; i--) {
            if (!sent.get(i).function.equals(fn)) {
                continue;
            }
            JSONObject message;
            try {
                message = new JSONObject(new String(Base64.getMimeDecoder().decode(sent.get(i).data), StandardCharsets.UTF_8));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            if (message.optString("funName").equals(funName)) {
                return message;
            }
        }
        return null;
    }

    /** The stand-in up and signed in, the app open (turn 1) with the game tab; then openGame(). */
    public static BackendServer signedInWithGameTab() throws Exception {
        return SignedIn.start(server -> server.appConfig("YOUR_APP_ID/ads").put("turn", 1).put("template",
                SignedIn.homeTabs(new JSONObject().put("name", "native_egret").put("title", "猜成语")).put("weChatAppID", "wx0123456789abcdef")));
    }

    /** The launcher as the start opens it, through its splash, until the game tab shows the engine (once a JVM: the start keeps static state). */
    public static MainEgretGameActivity openGame() {
        Windows.taskRunning();
        MainEgretGameActivity game = Windows.shown(Robolectric.buildActivity(MainEgretGameActivity.class).setup().get());
        Windows.shown(Robolectric.buildActivity(DefaultSplashActivity.class, SignedIn.started(DefaultSplashActivity.class)).setup().get());
        SignedIn.idleUntil(() -> EgretNativeAndroid.last() != null && EgretNativeAndroid.last().getRootFrameLayout().isShown());
        return game;
    }
}
