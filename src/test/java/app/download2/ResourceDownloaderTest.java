package app.download2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import app.network.ApiUrls;
import backend.BackendServer;
import backend.GamePaths;
import net.rentarex.BasicNetwork;
import pub.core.egret.GameHarness;
import testsupport.SignedIn;

/** The game's files: index, per-file hashes and the resource zip land in the path the engine preloads. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDownloaderTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(null).start();
        // the app's own game host, sent to the stand-in by the backend setting
        System.setProperty(BasicNetwork.BACKEND_PROPERTY, server.address());
        GameHarness.configure(ApiUrls.getBaseUrl());
    }

    @After
    public void tearDown() {
        ResourceDownloader.getInstance().release();
        server.stop();
        System.clearProperty(BasicNetwork.BACKEND_PROPERTY);
        GamePaths.gameVersion = 1;
    }

    private int load() {
        AtomicInteger state = new AtomicInteger();
        ResourceDownloader.getInstance().setProgressListener(new ResourceLoadStatus.ProgressListener() {
            @Override
            public void onPercentChanged(int status) {
                state.set(status);
            }

            @Override
            public void onProgressUpdate(int progress) {
            }

            @Override
            public void onByteCountChanged(long totalSize) {
            }
        });
        ResourceDownloader.getInstance().requestResources();
        SignedIn.idleUntil(() -> state.get() > ResourceDownloader.StatusCode.STATUS_DOWNLOADING);
        ResourceDownloader.getInstance().release();
        return state.get();
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void gameFilesAreCheckedDownloadedAndUnzippedUnderThePreloadPath() throws Exception {
        assertEquals(ResourceDownloader.StatusCode.STATUS_PENDING, load());

        String preloadPath = ResourceDownloader.getInstance().getCacheDir();
        File root = ResourceDownloader.getInstance().getCacheRoot();
        assertTrue(preloadPath.endsWith("vip/qfq/test"));
        assertTrue(root.getPath().startsWith(preloadPath));
        assertTrue(read(new File(root, "main.js")).contains("game v1"));
        assertEquals("{\"version\":1}", read(new File(root, "resource/default.res.json")));
        assertTrue(!new File(root, "resource.zip").exists());
    }

    @Test
    public void filesThatMatchTheirHashesAreKeptAndChangedOnesFetchedAgain() throws Exception {
        load();
        assertEquals(ResourceDownloader.StatusCode.STATUS_NO_DATA, load());

        GamePaths.gameVersion = 2;
        assertEquals(ResourceDownloader.StatusCode.STATUS_PENDING, load());
        File root = ResourceDownloader.getInstance().getCacheRoot();
        assertTrue(read(new File(root, "main.js")).contains("game v2"));
        assertEquals("{\"version\":2}", read(new File(root, "resource/default.res.json")));
    }
}
