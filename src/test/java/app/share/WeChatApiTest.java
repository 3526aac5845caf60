package app.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** WeChat requests reach the installed WeChat app through the served WeChat SDK. */
@RunWith(RobolectricTestRunner.class)
public class WeChatApiTest {

    /** WeChat's signing certificate, the one the served WeChat SDK checks the installed app against. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** Installs the WeChat package, signed as the real app is, in Robolectric's package manager. */
    public static void installWeChat(Application app) throws Exception {
        // the app keeps one WeChat handle per process; a new test's application needs a new one
        java.lang.reflect.Field cached = WeChatApi.class.getDeclaredField("api");
        cached.setAccessible(true);
        cached.set(null, null);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void authRequestIsSentToWeChat() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        installWeChat(app);

        WeChatApi.sendAuthRequest(app, "wx0123456789abcdef");

        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        SendAuth.Req req = new SendAuth.Req(sent.getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("sendAuth_" + app.getPackageName(), req.state);
    }

    @Test
    public void miniProgramLaunchAsksWeChatForTheReleaseBuild() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        installWeChat(app);
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");

        WeChatApi.launchMiniProgram(app, "wx0123456789abcdef", "gh_mini", "pages/a?a=1");

        assertEquals("/launchWXMiniprogram", WeChatProvider.uri.getPath());
        List<String> args = Arrays.asList(WeChatProvider.args);
        assertEquals("wx0123456789abcdef", args.get(0));
        assertEquals("gh_mini", args.get(1));
        assertEquals("pages/a?a=1", args.get(2));
        assertEquals("0", args.get(3));
    }

    /** WeChat's side of the SDK's provider calls: keeps the last query it was asked. */
    public static class WeChatProvider extends ContentProvider {
        public static Uri uri;
        public static String[] args;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(@NonNull Uri u, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            uri = u;
            args = selectionArgs;
            return new MatrixCursor(new String[]{"_id"});
        }

        @Override
        public String getType(@NonNull Uri u) {
            return null;
        }

        @Override
        public Uri insert(@NonNull Uri u, ContentValues values) {
            return null;
        }

        @Override
        public int delete(@NonNull Uri u, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(@NonNull Uri u, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
