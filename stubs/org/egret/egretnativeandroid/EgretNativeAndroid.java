// Stand-in for the Egret native runtime (org.egret.egretnativeandroid); not the vendor's code.
// It runs no game: its root view is an empty FrameLayout. It records what the app sends to the
// game (callExternalInterface) in a list, and callFromGame delivers a message from the game to
// the interface the app registered under that name (e.g. "qfqSendToNative").
package org.egret.egretnativeandroid;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EgretNativeAndroid {

    public static class Config {
        public boolean showFPS = true;
        public String preloadPath;
    }

    /** One call of callExternalInterface: the game function's name and the data sent to it. */
    public static final class Sent {
        public final String function;
        public final String data;

        Sent(String function, String data) {
            this.function = function;
            this.data = data;
        }
    }

    private static EgretNativeAndroid last;

    public final Config config = new Config();

    private final Context context;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final List<Sent> sent = Collections.synchronizedList(new ArrayList<Sent>());
    private FrameLayout rootLayout;
    private String url;
    private boolean running;
    private boolean paused;

    public EgretNativeAndroid(Context context) {
        this.context = context;
        last = this;
    }

    /** The runtime created last (the app keeps its own in a private field). */
    public static EgretNativeAndroid last() {
        return last;
    }

    public boolean checkGlEsVersion() {
        return true;
    }

    /** Starts the game at url; an empty url fails. */
    public boolean initialize(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        this.url = url;
        running = true;
        paused = false;
        getRootFrameLayout();
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        if (rootLayout == null) {
            rootLayout = new FrameLayout(context);
        }
        return rootLayout;
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        synchronized (interfaces) {
            interfaces.put(name, nativeInterface);
        }
    }

    /** Native to game: recorded, to be read with getSentMessages. */
    public void callExternalInterface(String function, String data) {
        sent.add(new Sent(function, data));
    }

    /**
     * Game to native: calls the interface registered under name with data, on the caller's
     * thread. Returns false when no interface has that name or the game was exited.
     */
    public boolean callFromGame(String name, String data) {
        INativePlayer.INativeInterface target;
        synchronized (interfaces) {
            target = interfaces.get(name);
        }
        if (target == null) {
            return false;
        }
        target.callback(data);
        return true;
    }

    public List<Sent> getSentMessages() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    public String getUrl() {
        return url;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void exitGame() {
        running = false;
        synchronized (interfaces) {
            interfaces.clear();
        }
        if (rootLayout != null) {
            rootLayout.removeAllViews();
        }
    }
}
