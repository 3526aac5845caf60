package game.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import app.bridge.EgretBridge;
import app.download2.ResourceDownloader;
import bus.EventBusManager;
import pub.core.egret.GameHarness;
import pub.core.egret.R;
import pub.core.egret.event.InitGameLayoutEvent;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;

/** The game tab (module native_egret) shows the engine's view once the host says the game is laid out. */
@RunWith(RobolectricTestRunner.class)
public class EgretGameTabTest {

    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        EgretBridge.getInstance().reset();
    }

    @Test
    public void theGameTabShowsTheEngineViewAfterTheLayoutEvent() throws Exception {
        GameHarness.configure("http://127.0.0.1:1/prod/");
        Map<String, Class<?>> modules = new HashMap<>();
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(modules);
        Fragment fragment = ((QfqFragmentModule) modules.get("native_egret").newInstance()).createFragment();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        EgretBridge.getInstance().init(activity);
        EventBusManager.getInstance().postEvent(new InitGameLayoutEvent());

        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        FrameLayout container = fragment.getView().findViewById(R.id.game_container);
        assertSame(EgretNativeAndroid.last().getRootFrameLayout(), container.getChildAt(0));
        assertEquals("http://127.0.0.1:1/prod/index.html", EgretNativeAndroid.last().getUrl());
        assertEquals(ResourceDownloader.getInstance().getCacheDir(), EgretNativeAndroid.last().config.preloadPath);
        assertNotNull(GameHarness.received("qfqPassiveSendToJS", "onShow"));
    }
}
