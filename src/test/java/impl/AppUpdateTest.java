package impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdSdkManager;
import app.ads.model.DownloadTask;
import app.download.ApkDownloadService;
import backend.BackendServer;
import com.client.main.R;
import com.client.main.ui.setting.UserSettingActivity;
import testsupport.SignedIn;

/** The settings screen's version row finds a newer version, and its dialog starts the APK download. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(backend);
    }

    @Test
    public void versionRowOffersTheNewVersionAndDownloadsItsApk() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        backend.appConfig(AdSdkManager.getInstance().getAppId()).put("latestVersion", "99.0");
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(app).getNextStartedService();
        while (!ApkDownloadService.class.getName().equals(download.getComponent().getClassName())) {
            download = shadowOf(app).getNextStartedService();
        }
        DownloadTask apk = download.getParcelableExtra(ApkDownloadService.EXTRA_APK_INFO);
        assertEquals(backend.address() + "/download/" + AdSdkManager.getInstance().getAppId() + "-99.0.apk", apk.pkUrl);

        // the service hands the APK to the system's download manager
        Robolectric.buildService(ApkDownloadService.class, download).create().startCommand(0, 1);
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(apk.pkUrl, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    /** A refusal without coin info: the check tells the user there is nothing newer. */
    @Test
    public void refusedCheckSaysTheVersionIsTheLatest() {
        backend.handle("/v1/appupdate", call -> {
            throw new BackendServer.Reject(2, "busy");
        });
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);

        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
