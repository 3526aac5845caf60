package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;

/**
 * 签名校验与退出应用
 */
public class SignatureChecker {
    private static final String TAG = "SignatureChecker";

    /**
     * 比较安装包签名证书的MD5指纹（如 1B:3F:...）与期望值，不一致时记录日志
     *
     * @return 是否一致
     */
    public static boolean checkSignature(Context context, String expected) {
        String actual = getFingerprint(context);
        boolean matched = !TextUtils.isEmpty(actual) && actual.equalsIgnoreCase(expected);
        if (!matched) {
            Log.w(TAG, "signature mismatch: " + actual);
        }
        return matched;
    }

    /**
     * 第一个签名证书的MD5指纹，取不到时返回null
     */
    public static String getFingerprint(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                if (builder.length() > 0) {
                    builder.append(':');
                }
                builder.append(String.format("%02X", b));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 关闭本应用的所有页面
     */
    public static void check(Activity activity) {
        activity.finishAffinity();
    }

    /**
     * 关闭所有页面并结束进程
     */
    public static void killProcess(Activity activity) {
        activity.finishAffinity();
        Process.killProcess(Process.myPid());
    }
}
