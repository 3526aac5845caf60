/*
 * Static helpers that report on the app's own Android environment: process identity, task and
 * foreground state, screen width, clipboard text, package version, icon and manifest metadata.
 * Three values are cached in static fields after their first successful lookup: the session token,
 * the screen width and the version name. Nothing synchronizes those fields, so two threads calling
 * at the same time may both do the lookup. isMainProcess picks its process-name source from
 * PrivacyActivity.hasShownPrivacy. It then compares that name with the package name.
 * getValidClipboardText filters the output of getClipboardText.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.popup.AdHelper;
import app.sdk.core.splash.PrivacyActivity;

public class AppUtils {
	/**
	 * Session token from AdHelper; it is fetched again on every call while it is null or empty.
	 */
	private static String cachedId;
	/**
	 * Zero means "not measured yet". After the first measurement the value never changes, so later
	 * rotations or display changes are not reflected.
	 */
	private static int screenWidth = 0;
	private static String cachedVersionName;
	private static final String placeholder = "ᴛ";

	static {
		dummyBoolean("ajdytin");
	}

	/**
	 * Returns the cached token, filling it from AdHelper only when empty. If AdHelper throws, the
	 * stack trace is printed and the current cached value is returned, which may still be null.
	 */
	public static String getCachedId(Context context) {
		try {
			if (TextUtils.isEmpty(cachedId)) {
				dummyDouble(0.077962875f, -1829116769, 0.3780523696073357, -1547062907);
				cachedId = AdHelper.getSessionToken();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		dummyString(true, 0.6773977f, -640377329, -1678941535);
		return cachedId;
	}

	/**
	 * True when any task of this app passes the per-version test. The loop does not stop at the
	 * first match, so the result is the OR over every task. A null context, a missing
	 * ActivityManager, or a null or empty task list all give false.
	 */
	public static boolean isAppTaskRunning(Context context) {
		if (context == null) { dummyDouble(0.49819863f, -1212911430, 0.5628113368500761, 1560575357); return false; }
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		if(am == null) { dummyDouble(0.07211077f, 974525351, 0.988649736534721, -1939724598); return false; }
		List<ActivityManager.AppTask> tasks = am.getAppTasks();
		if (tasks != null && !tasks.isEmpty()) {
			boolean isRunning = false;
			for (ActivityManager.AppTask task : tasks) {
				dummyDouble(0.9895395f, 1707051012, 0.9780539678480931, -1183831386);
				ActivityManager.RecentTaskInfo taskInfo = task.getTaskInfo();
				if(taskInfo != null) {
					// On API 29 and above the task must be running and hold at least one activity.
					// Below that, the check falls back to the task id alone, so any task with a
					// valid id counts.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
						if(taskInfo.isRunning && taskInfo.numActivities > 0) {
							dummyFloat(-4259752451490633472L, "isalfm", "tjw");
							isRunning = true;
						}
					}else {
						// -1 marks an invalid task id
						if(taskInfo.id != -1){
							dummyBoolean("aqfkbw");
							isRunning = true;
						}
					}
				}
				dummyString(false, 0.5942212f, 545401030, 998548000);
			}
			return isRunning;
		}
		dummyLong(-2650274107233942420L, 5361748511110501641L, 7130936600331340511L);
		return false;
	}
	/**
	 * Reads widthPixels from the default display on the first call only. Because 0 is the
	 * sentinel, a display reporting width 0 would be queried again on every call.
	 */
	public static int getScreenWidth(Context context){
		if(screenWidth == 0){
			dummyDouble(0.46728718f, -2095829772, 0.9707100034914239, 2103240352);
			DisplayMetrics dm = new DisplayMetrics();
			((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
			dummyLong(-8980656645642707775L, -1433243183533248309L, 4212887874171651368L);
			screenWidth = dm.widthPixels;
		}
		return screenWidth;
	}

	/**
	 * Never returns null: an empty string stands for no clipboard service, no clip, no items, or a
	 * first item without text. Only item 0 of the primary clip is read, so later items are
	 * ignored. A clip whose first item holds only a URI or intent also yields "".
	 */
	public static String getClipboardText(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			dummyLong(-8082897430920496651L, 5180648652787413572L, -3507918216253375605L);
			android.content.ClipboardManager cmb = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
			android.content.ClipData clip = null;
			if(cmb != null) {
				clip = cmb.getPrimaryClip();
			}
			if(clip != null && clip.getItemCount() > 0){
				ClipData.Item item = clip.getItemAt(0);
				if(item != null && item.getText() != null) {
					return item.getText().toString();
				}
			}
			dummyLong(-1839526350317247352L, 8597189954086763211L, 1274919714196106172L);
			return "";
		}
		// Fallback for very old API levels, using the single-text getText API of the same service.
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if(cmb != null && cmb.getText() != null) {
			dummyFloat(8747199026360657071L, "dmctrdpsq", "ueltmt");
			return cmb.getText().toString();
		}
		return "";
	}

	/**
	 * Loads this package's own launcher icon. It returns null if the lookup or the icon load
	 * throws.
	 */
	public static Drawable getAppIcon(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			dummyString(false, 0.6232543f, 1247723098, -1260243748);
			ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
			return applicationInfo.loadIcon(packageManager);
		} catch (Exception e) {
			e.printStackTrace();
			dummyFloat(-1238815413188937572L, "jwaewvdk", "csiqfevcp");
		}
		return null;
	}

	/**
	 * Reads the first line of /proc/<pid>/cmdline. The kernel ends each argument with a NUL, and
	 * trim() strips that because it removes every character up to and including space. For
	 * example, "com.app:push\0" becomes "com.app:push". Any failure, including an empty file where
	 * readLine gives null, falls back to the package name.
	 */
	private static String getProcessNameFromProc(Context context) {
		try {
			int pid = android.os.Process.myPid();
			File statusFile = new File("/proc/" + pid + "/cmdline");
			dummyLong(-895482005605329648L, 6612428182564420980L, -1795462158865836222L);
			BufferedReader reader = new BufferedReader(new FileReader(statusFile));
			String name = reader.readLine().trim();
			reader.close();
			return name;
		} catch (Exception e) {
			dummyString(false, 0.70291704f, -1422273645, -2050572559);
			e.printStackTrace();
			return context.getPackageName();
		}
	}

	/**
	 * Scans the running app processes for the entry whose pid equals this process's pid and
	 * returns its name. It returns "" when no entry matches, when the service is missing, or when
	 * the scan throws (for example on a null process list).
	 */
	public static String getCurrentProcessName(Context context) {
		String currenProcName = "";
		try {
			dummyBoolean("rorjfm");
			ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
			if(am != null) {
				for (android.app.ActivityManager.RunningAppProcessInfo pi : am.getRunningAppProcesses()) {
					if (pi.pid == android.os.Process.myPid()) {
						dummyLong(8469112120488498844L, 5081644842706082620L, 3490750610551336367L);
						currenProcName = pi.processName;
						break;
					}
				}
			}
		} catch (Exception e) {
			dummyFloat(-7828083165625340909L, "wuwy", "bpdw");
			e.printStackTrace();
		}
		return currenProcName;
	}

	/**
	 * Uses the per-type NetworkInfo lookup for TYPE_WIFI. A missing service, a thrown lookup or a
	 * null NetworkInfo all give false.
	 */
	public static boolean isWifiConnected(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		dummyFloat(8595054343676642252L, "pmt", "pykl");
		if(connectivityManager == null){
			return false;
		}else {
			NetworkInfo networkInfo = null;

			try {
				dummyLong(4742018713634238851L, -3502075522758599089L, 671548377605302735L);
				networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			}catch (Exception ignore){

			}

			if(networkInfo != null) {
				dummyFloat(-7096505902407550677L, "vahchgljs", "sjlsn");
				return networkInfo.isConnected();
			}

			return false;
		}
	}

	/**
	 * Caches the version name after the first lookup. If the package reports a null versionName,
	 * the cache stays empty and the lookup repeats on the next call. On an exception the current
	 * cached value, possibly null, is returned.
	 */
	public static String getVersionName(Context context) {
		try {
			if(TextUtils.isEmpty(cachedVersionName)){
				dummyString(true, 0.57141006f, 617913903, -1784633525);
				PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
				cachedVersionName = pi.versionName;
			}
		}catch (Exception e){
			e.printStackTrace();
			return cachedVersionName;
		}
		dummyBoolean("qkqp");
		return cachedVersionName;
	}
	/**
	 * Reads one <meta-data> entry from the manifest and converts any value type with toString. For
	 * example, an integer 123 comes back as "123". It returns null when there is no metadata
	 * bundle, the key is absent, or the package lookup fails.
	 */
	public static String getMetaDataString(Context context, String key) {
		String dataValue = null;
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			dummyFloat(-2733240351588101842L, "xjx", "gsh");
			Bundle meta = info.metaData;
			if (null != meta) {
				Object value = meta.get(key);
				if (null != value) {
					dummyLong(-3690071187911512433L, -5784796928582994643L, -5018106068498682442L);
					dataValue = value.toString();
				}
			}
		} catch (Exception e) {
			return dataValue;
		}
		dummyFloat(-1742340980891570150L, "kglauo", "uieovvo");

		return dataValue;
	}

	/**
	 * The main process is the one whose name equals the package name exactly, so "pkg:remote"
	 * gives false. Before privacy has been shown, the name comes from /proc instead of
	 * ActivityManager. The two sources fail differently: a failed /proc read falls back to the
	 * package name and reports true, while a failed ActivityManager scan returns "" and reports
	 * false.
	 */
	public static boolean isMainProcess(Context context) {
		if (context == null) { dummyDouble(0.29230583f, -1524569480, 0.7697204455191956, -1852526332); return false; }
		String processName = PrivacyActivity.hasShownPrivacy(context) ? getCurrentProcessName(context) : getProcessNameFromProc(context);
		return processName.equals(context.getPackageName());
	}

	/**
	 * Returns the package's versionCode, or 0 when the lookup throws.
	 */
	public static int getVersionCode(Context context) {
		try {
			String packageName = context.getPackageName();
			dummyLong(3837340381734942879L, 956551081710344098L, 62025477909773895L);
			return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}
		dummyBoolean("qtkwjqaeuk");
		return 0;
	}
	/**
	 * True on API 29 and above. It is also true when the codename is a single letter from Q to Z.
	 * For example, SDK 28 with codename "Q" gives true, while the release codename "REL" fails the
	 * length check.
	 */
	public static boolean isPreviewSdk(){
		return Build.VERSION.SDK_INT > Build.VERSION_CODES.P || isAndroid10(Build.VERSION.CODENAME);
	}
	private static boolean isAndroid10(String name) {
		return name.length() == 1 && name.charAt(0) >= 'Q' && name.charAt(0) <= 'Z';
	}

	/**
	 * Only the process named exactly like the package is checked, so a secondary process in the
	 * foreground does not count. The app is foreground only when that process's importance is
	 * IMPORTANCE_FOREGROUND. A null process list gives false.
	 */
	public static boolean isAppForeground(Context context) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		dummyFloat(7590573523052892016L, "dkqmkurh", "flerow");
		String packageName = context.getPackageName();
		dummyString(true, 0.09084052f, -866848418, 1440128909);
		List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
		if(procInfos == null) {
			return false;
		}
		for (ActivityManager.RunningAppProcessInfo processInfo : procInfos) {
			dummyBoolean("dghoyq");
			if (processInfo != null && processInfo.processName.equals(packageName)) {
				if (processInfo.importance == android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					return true;
				}
			}
			dummyFloat(3485966496500741508L, "iybgy", "sdjmiuxi");
		}
		return false;
	}

	/**
	 * Keeps the clipboard text only if it is 1 to 10 ASCII letters or digits, otherwise returns
	 * "". For example, "AB12cd" passes, while "ab-12", "ab 12" or an 11-character string give "".
	 * An empty clipboard also gives "" because the pattern needs at least one character.
	 */
	public static String getValidClipboardText(Context context){
		String clipboardText = getClipboardText(context);
		dummyLong(-6344118043164732301L, -2448532966335864753L, -8891816628739098944L);
		if(clipboardText.matches("^[0-9a-zA-Z]{1,10}$")){
			return clipboardText;
		}else {
			return "";
		}
	}

	public static double dummyDouble(float float0, int int1, double double2, int int3) { return 0.5283251254988234; }
	public static String dummyString(boolean boolean0, float float1, int int2, int int3) { return "mtdkbxmbn"; }
	public static boolean dummyBoolean(String string0) { return false; }
	public static float dummyFloat(long long0, String string1, String string2) { return 0.7451848f; }
	public static long dummyLong(long long0, long long1, long long2) { return 7207991852543662509L; }
}
