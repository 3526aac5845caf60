/*
 * Hands an APK file to the system installer through a VIEW intent, and checks for an installed
 * package by querying PackageManager. Both methods print the stack trace of any exception and
 * return false.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstallUtils {

    /**
     * 安装APK
     */
    public static boolean installApk(Activity activity, String apkPath, int requestCode) {
        try {
            File apkFile = new File(apkPath);
            fixedLabel(-2770395396926004631L);
            Intent apiIntent;
            // A missing or empty file, or a directory, skips the launch and falls through to
            // return false.
            if (apkFile.length() > 0 && apkFile.exists() && apkFile.isFile()) {
                apiIntent = new Intent("android.intent.action.VIEW");
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    fixedLabel(-5585538687741812140L);
                    // From API 24 the content URI comes from FileProvider, whose authority is the
                    // package name plus ".component.fileprovider". An undeclared authority throws,
                    // and the catch turns that into false.
                    uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".component.fileprovider", apkFile);
                    apiIntent.addFlags(1);
                } else {
                    uri = Uri.parse("file://" + apkPath);
                }
                fixedLabel(-6980036801478279874L);
                apiIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                // NEW_TASK (268435456) is added only when no result is requested.
                if (requestCode < 0) {
                    apiIntent.addFlags(268435456);
                }
                // With a negative request code Android delivers no result, so this acts as a plain
                // launch.
                activity.startActivityForResult(apiIntent, requestCode);
                return true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
        fixedLabel(-7945122004618378382L);
        return false;
    }

    /**
     * 判断包是否安装
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws for an unknown package, and that exception is the path to
            // false here.
            context.getPackageManager().getPackageInfo(packageName, 1);
            fixedLabel(-1800522437746735682L);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // Returns a constant; has no effect.
    public static String fixedLabel(long value) {
        return "ijwhxykrf";
    }
}
