package app.sdk.core.ad.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.model.DownloadTask;

/** A downloaded APK is handed to the installer through the app's file provider, as a content URI. */
@RunWith(RobolectricTestRunner.class)
public class ApkInstallReceiverTest {

    private Intent receive(String pkName) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(app, ApkInstallReceiver.class)
                .putExtra("EXT_MODEL", new DownloadTask("http://127.0.0.1/a.apk", pkName, "", "", 100));
        new ApkInstallReceiver().onReceive(app, intent);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void downloadedApkOpensTheInstallerWithAContentUri() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "com.example.game.apk"))) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }

        Intent install = receive("com.example.game");

        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://cn.talrolor.promotion.fileprovider/external/Download/com.example.game.apk",
                install.getData().toString());
    }

    @Test
    public void nameLeadingOutOfTheDownloadFolderIsRefused() throws Exception {
        File outside = new File(Environment.getExternalStorageDirectory(), "other.apk");
        try (FileOutputStream out = new FileOutputStream(outside)) {
            out.write(new byte[]{'P', 'K', 3, 4});
        }

        assertNull(receive("../other"));
    }
}
