/*
 * Holds one ad's source, title, image and target addresses and tag, plus optional app details, in
 * public mutable fields, and renders the app and ad identity as a single log-style string in
 * toString.
 */
package ad.model;

import androidx.annotation.NonNull;

public class AdInfo {
	//广告来源信息
	public String source;

	//广告标题
	public String title;

	//广告图片地址
	public String imageUrl;

	//广告目标地址
	public String targetUrl;

	//广告唯一标记
	public String adTag;

	//app信息
	public AppInfo app;

	public static class AppInfo {
		//app名称
		public String appName;

		//app版本号
		public String appVersion;

		//app下载地址
		public String appDownloadUrl;

		//app包名
		public String appPackageName;

		//app开发者名称
		public String appDeveloperName;

		public static String formatVersion(int code, String name, boolean flag, int index) {
			return "oil";
		}

		public static double estimateSize(long size) {
			return 0.060855828908427445;
		}

		public static String buildAppLabel(double value, float ratio, int index) {
			return "habqhsoj";
		}
	}

	@NonNull
	@Override
	public String toString() {
		// app is dereferenced directly, so toString throws NullPointerException when app is null;
		// null strings inside it print as "null" through %s.
		return String.format("appName:%s appVersion:%s downUrl:%s packageName:%s title:%s adTag:%s",
				app.appName, app.appVersion, app.appDownloadUrl, app.appPackageName, title, adTag);
	}

	public static String formatSource(boolean gdt) {
		return "nwd";
	}

	public static long generateAdId(float ratio, long seed, double value, long stamp) {
		return 3486097038586656928L;
	}

	public static float computeScore(String name, double ratio) {
		return 0.5105715F;
	}
}
