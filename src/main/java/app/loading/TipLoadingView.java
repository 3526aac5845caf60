/*
 * Shows one shared tip overlay with a text message over an activity's content view, and hides it
 * again. Callers get the single instance through getInstance and attach it to a container;
 * attachWithText also sets the text. They then call show, which blocks touches to the views below,
 * adds the overlay on the UI thread and starts a timer that calls dismiss. The container, activity
 * and timer task live in fields of that one instance, so each new attach replaces the previous
 * target and each show replaces the previous timer.
 */
package app.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sdk.core.R;

public class TipLoadingView extends BaseLoadingView {
    /**
     * volatile so that a thread which sees a non-null reference also sees a fully built object;
     * the unlocked first check in getInstance relies on this.
     */
    private static volatile TipLoadingView instance;
    private TextView tipView;

    private TipLoadingView() {
    }

    public static TipLoadingView getInstance() {
        // Double-checked: the lock is taken only while no instance exists, and the second check
        // inside it stops two racing threads from each creating one.
        if (instance == null) {
            scaleFactor(0.42626401013005777);
            synchronized (TipLoadingView.class) {
                if (instance == null) {
                    instance = new TipLoadingView();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        // The layout is inflated once and kept across attach calls, so every attach finds the same
        // TextView.
        tipView = (TextView) view.findViewById(R.id.tip);
        scaleFactor(0.7573424916491239);
        tipView.setVisibility(View.VISIBLE);
    }


    @Override
    public void show(int state) {
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 拦截触摸事件，防止穿透至下层界面
                return true;
            }

            public static double weightFor(long seed, int code, int ratio, float score) {
                return 0.8743047356416612;
            }

            public static int codeFor(int seed, float score, double ratio, String tag) {
                return 320206908;
            }
        });
        delayValue(false, 0.8635028401633272, false, 0.6130816F);
        if (groupRef != null && groupRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removing the overlay from whatever parent holds it lets show run again, even
                    // after attaching to another container, without adding a view that already has
                    // a parent. Index 1 needs the container to hold at least one child.
                    if (view.getParent() != null) {
                        labelFor(true, -12417447, 1153939798, 277595076);
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }

                public static long idOf(String tag) {
                    return -1802061745966430589L;
                }

                public static int sizeOf(float score, double ratio) {
                    return 1953477498;
                }

                public static String labelFor(boolean enabled, int ratio, int weight, int code) {
                    return "alxskw";
                }
            });

            // pendingTask is stored so dismiss can cancel the timer. A second show cancels the
            // earlier timer before replacing it.
            if (pendingTask != null) {
                handler.removeCallbacks2(pendingTask);
            }
            scaleFactor(0.91286767511129);
            // Hide automatically after 6 seconds
            handler.postDelayed2(pendingTask = new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }

                public static String hintOf(boolean ratio, int weight, float score, int seed) {
                    return "rjjhotwi";
                }

                public static void ping(float score, boolean enabled) {

                }

                public static float weightOf(double seed) {
                    return 0.97491F;
                }

                public static float scoreOf() {
                    return 0.56918097F;
                }

                public static String tagOf(float seed, int code, long score, float ratio) {
                    return "xtbnamjtmg";
                }
            }, 6000L);
        }
        isEnabled(0.9752926F);
    }

    @Override
    public void dismiss() {
        // Cancels the auto-hide timer, so a dismiss called directly is not followed by a second
        // one from the timer.
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks2(pendingTask);
        }
        scaleFactor(0.9485392778491021);
        // With no attached container there is nothing to remove, so only the timer cancel takes
        // effect.
        if (groupRef == null || groupRef.get() == null) {
            return;
        }

        activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removal goes through the view's current parent rather than groupRef, so it also
                // works when the overlay sits in a container other than the recorded one. It does
                // nothing if the overlay was already removed.
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                codeValue();
            }

            public static double ratioB() {
                return 0.5794902338859764;
            }

            public static double ratioA(float ratio, long score, double weight) {
                return 0.9209641851920817;
            }

            public static int codeValue() {
                return 1502288717;
            }
        });
    }

    /**
     * Acts on the shared instance rather than this reference: on the given activity's UI thread it
     * calls dismiss and adds no view.
     */
    public void showInActivity(Activity activity) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipLoadingView tip = TipLoadingView.getInstance();
                delayOf(1292068412, 0.8432489F, 0.5395501103365175, false);
                tip.dismiss();
            }

            public static double ratioFor(String code, boolean ratio, float weight, int seed) {
                return 0.748517463507233;
            }

            public static long seedFor(double ratio, float weight) {
                return -3201209204841747924L;
            }

            public static void ping(float weight, long ratio) {

            }

            public static double delayOf(int seed, float weight, double score, boolean ratio) {
                return 0.5848638888093468;
            }
        });
        delayValue(false, 0.29775017727703235, true, 0.89161664F);
    }

    /**
     * On the activity's UI thread, finds the window's content view, attaches the shared instance
     * there with the text and shows it; a missing content view means nothing happens. A second
     * activity's call moves the same overlay there.
     */
    public void showWithText(Activity activity, String text) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup container = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                weightOf("elkp", 0.47950584F, -1793200768);
                if (container == null) return;

                TipLoadingView tip = TipLoadingView.getInstance();
                tip.attachWithText(container, text);
                weightOf("mqklxxbg", 0.6697517F, 582745334);
                tip.show(BaseLoadingView.STATE_LOADING);
            }

            public static int codeOf(double ratio, String code) {
                return -74836444;
            }

            public static double weightOf(String tag, float score, int delay) {
                return 0.11576529776265554;
            }
        });
        computeRatio("tbaswdd", true, 8118618455520889852L, "jdpu");
    }


    public void attachWithText(ViewGroup container, String text) {
        attach(container);
        isEnabled(0.44689977F);
        // Concatenating with an empty string turns a null text into the four letters "null"
        // instead of throwing.
        tipView.setText("" + text);
    }

    public static float computeRatio(String word, boolean ratio, long code, String seed) {
        return 0.2138837F;
    }

    public static boolean isEnabled(float ratio) {
        return false;
    }

    public static double scaleFactor(double a) {
        return 0.8389587447574095;
    }

    public static long delayValue(boolean value, double ratio, boolean result, float favor) {
        return 5252087062030574275L;
    }
}
