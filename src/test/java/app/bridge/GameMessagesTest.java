package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads2.AdLoader;
import pub.core.egret.GameHarness;

/** The game's messages to native are answered through qfqActiveSendToJS; native pushes reach the game. */
@RunWith(RobolectricTestRunner.class)
public class GameMessagesTest {

    private ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        GameHarness.configure("http://127.0.0.1:1/prod/");
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Activity activity = controller.get();
        EgretBridge.getInstance().init(activity);
        EgretBridge.getInstance().show(new FrameLayout(activity), null);
    }

    @After
    public void tearDown() {
        EgretBridge.getInstance().reset();
    }

    @Test
    public void builtInCasesAnswerTheGame() throws Exception {
        AdLoader.increaseVideoCount(4);
        AdLoader.increaseVideoCount(4);
        GameHarness.send("writeData", "1", "level", "12");
        GameHarness.send("readData", "2", "level");
        GameHarness.send("getVideoCountWithType", "3", "4");

        assertNull(GameHarness.received("qfqActiveSendToJS", "writeData"));
        assertEquals("12", GameHarness.received("qfqActiveSendToJS", "readData").getString("arg1"));
        assertEquals("2", GameHarness.received("qfqActiveSendToJS", "readData").getString("funId"));
        assertEquals("2", GameHarness.received("qfqActiveSendToJS", "getVideoCountWithType").getString("arg1"));
    }

    @Test
    public void exposedMethodsAnswerTheGameAndPushesReachIt() throws Exception {
        GameHarness.send("getFromUrl", "7");
        GameHarness.send("onLoadGameFinished", "8");
        EgretBridge.getInstance().resume();

        assertFalse(GameHarness.received("qfqActiveSendToJS", "getFromUrl").getString("arg1").isEmpty());
        assertEquals("{}", GameHarness.received("qfqActiveSendToJS", "onLoadGameFinished").getString("arg1"));
        assertNotNull(GameHarness.received("qfqPassiveSendToJS", "onShow"));
    }

    @Test
    public void aCallWithTheWrongNumberOfArgumentsIsNotAnswered() throws Exception {
        GameHarness.send("getFromUrl", "9", "extra");

        assertNull(GameHarness.received("qfqActiveSendToJS", "getFromUrl"));
    }

    @Test
    public void aGameWhoseScreenIsGoneGetsAnError() throws Exception {
        controller.pause().stop().destroy();
        GameHarness.send("getMemberId", "5");

        assertEquals("error", GameHarness.received("qfqActiveSendToJS", "getMemberId").getString("arg1"));
    }
}
