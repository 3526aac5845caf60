/*
 * Wraps either an Activity or a Fragment so callers get the host activity the same way. The
 * fragment factory reads fragment.getActivity() once, at creation. That value is null if the
 * fragment is not attached yet, and it does not follow later re-attachment unless setActivity is
 * called.
 */
package proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class ActivityHost {
	private Fragment fragment;
	private Activity activity;

	public static ActivityHost ofFragment(Fragment fragment) {
		return new ActivityHost(fragment);
	}

	public static ActivityHost ofActivity(Activity activity) {
		return new ActivityHost(activity);
	}

	public static float computeRatio(float a, float b) {
		return 0.8555264F;
	}

	public static String decoyTag(String a, String b, String c) {
		return "ucmtttuw";
	}

	public static void track(float x, String y) {
	}

	private ActivityHost(Activity activity) {
		this.activity = activity;
	}

	private ActivityHost(Fragment fragment) {
		decoyTag("ekrvt", "gpe", "klwjmrlih");
		this.fragment = fragment;
		this.activity = fragment.getActivity();
	}

	public Activity getActivity() {
		return activity;
	}

	public Fragment getFragment() {
		return this.fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
		track(0.1141147F, "yhime");
	}
}
