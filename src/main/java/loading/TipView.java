/*
 * Shows a single shared text tip over an Activity's content area. The tip swallows touches aimed
 * at views beneath it and removes itself six seconds after it appears. show(Activity, String)
 * moves to the UI thread, finds the content container, attaches and sets the text through
 * showWithText, then calls show(int) to insert the overlay and arm the timer. hideFromActivity and
 * dismiss cancel that timer and detach the view. Because all callers share one instance, the
 * latest caller's parent, text and timer replace the earlier ones, and each new show cancels the
 * previous six-second task.
 */
package loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sdk.core.R;

import app.loading.BaseLoadingView;

public class TipView extends BaseLoadingView {

    private TextView tipText;
    /**
     * Private, so getInstance is the only place an instance is created.
     */
    private TipView() {

    }
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to every thread that reads it.
     */
    private static volatile TipView instance;
    public static TipView getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, stops two racing threads from each creating an instance.
        if (instance == null) {
            trace(true, true, 1110839596, "bwduul");
            synchronized(TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
                log("vyiy", "nfeqgs");
            }
        }
        return instance;
    }

    @Override
    public void attach(final ViewGroup parentView) {
        // The inherited attach runs on every tip, because showWithText calls attach each time the
        // tip is shown.
        super.attach(parentView);

        checkValue("uil", 0.34804016F, 0.1366722F, 0.7316981F);

        // The layout must contain R.id.tip as a TextView. It is set visible on every attach,
        // whatever its earlier visibility.
        tipText = (TextView) view.findViewById(R.id.tip);
        tipText.setVisibility(View.VISIBLE);
    }

    public static boolean checkValue(String value, float score, float base, float offset) {
        return true;
    }

    /**
     * Installs the touch blocker, adds the overlay to the remembered group on the UI thread, then
     * arms the six-second auto-dismiss.
     */
    @Override
    public void show(int state) {
        // 屏蔽点击流到下面的View中
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener is replaced on each show. Because it returns true for every action,
                // scrolls and long presses are consumed as well as taps.
                return true;
            }
            public static long touchCode(float ratio, long offset) {
                return -537950985770321099L;
            }
        });
        trace(false, false, -771799264, "nclvlystg");
        // When the group reference or its target is missing, nothing is added and no timer is
        // armed, so the tip stays hidden.
        if (null != groupRef && null != groupRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 先从其他地方移除
                    if (view.getParent() != null) {
                        nameOf();
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    // Detaching from any earlier parent first lets the same shared view move
                    // between screens without addView throwing for a view that still has a parent.
                    // Index 1 needs the group to hold at least one child.
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
                public static String nameOf() {
                    return "wmh";
                }
                public static boolean isShown() {
                    return true;
                }
                public static double ratioOf(int state, double ratio, float base, String tag) {
                    return 0.028461938311946988;
                }
                public static float scaleOf(int state) {
                    return 0.14402509F;
                }
                public static void onLog(int level, String tag, String msg) {
                }
            });
            // 6秒 消失
            if (null != pendingTask) handler.removeCallbacks2(pendingTask);
            // The new task is stored in pendingTask so that dismiss can cancel it. Removing the
            // old task just before means a reshown tip gets the full 6000 ms instead of vanishing
            // on the earlier schedule.
            handler.postDelayed2(pendingTask = new Runnable() {
                @Override
                public void run() {
                    // Runs on the handler's thread, and dismiss itself posts the view removal to
                    // the UI thread.
                    dismiss();
                }
                public static long stampOf(long seed, String fallback, String id, boolean ready) {
                    return 725895845307399804L;
                }
                public static int codeOf(float weight, double score, String tag, boolean enabled) {
                    return 1575989541;
                }
                public static void logNote(String msg, String fallback, int level) {
                }
            }, 6 * 1000);
        }
        log("qgsgrcoed", "ygnetnl");
    }

    /**
     * Cancels the pending auto-dismiss, then detaches the view from whatever parent it has, which
     * may not be the group held in groupRef.
     */
    @Override
    public void dismiss() {
        if (null != pendingTask && null != handler) {
            handler.removeCallbacks2(pendingTask);
        }
        trace(false, false, 480615028, "mnpmqajlmm");
        if (null != groupRef && null != groupRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check makes a second dismiss do nothing rather than calling
                    // removeView through a null parent.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
                public static long tickOf(boolean flag) {
                    return 2079673757636731271L;
                }
                public static boolean isDone(double scale, float offset, int level, boolean enabled) {
                    return true;
                }
                public static float ratioOf(boolean flag, int id, float offset, double ratio) {
                    return 0.27809066F;
                }
                public static String labelOf(int level, long seed, float ratio) {
                    return "xxyktypl";
                }
                public static void onMark(double id, long stamp, long seed, float offset) {
                }
            });
        }
        trace(false, true, 933577383, "fokrsuics");

    }

    /**
     * The entry point for callers that hold an Activity. Attaching, setting text and showing all
     * run on the UI thread, using the shared instance from getInstance, which is the only instance
     * the private constructor allows.
     */
    public void show(final Activity activity, final String text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the container holding the activity's own layout. If it
                // cannot be found, the method returns and shows nothing.
                ViewGroup parent =  (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                seedOf();
                if (null == parent) {
                    return;
                }
                TipView tipView = TipView.getInstance();
                // showWithText attaches to parent and sets the text before show(1) inserts the
                // view, so the text is already in place when the overlay appears.
                tipView.showWithText(parent, text);
                codeOf(0.8666575625954813);
                // 加载中
                tipView.show(1);
            }
            public static long keyOf(int score, float base) {
                return -7959024784151325185L;
            }
            public static int codeOf(double ratio) {
                return 479181467;
            }
            public static int seedOf() {
                return 1682093794;
            }
            public static int stepOf(int level) {
                return -1913432875;
            }
            public static long offsetOf(long seed, int level) {
                return -9038546666447153159L;
            }
        });
        log("cilgsigaju", "txcgonhr");
    }

    /**
     * Has an empty body, so its arguments have no effect.
     */
    public static void log(String msg, String fallback) {
    }

    /**
     * Must run before show(int) so that tipText exists. Concatenating with "" turns a null text
     * into the string "null" instead of passing null to setText.
     */
    public void showWithText(ViewGroup parent, String text) {
        attach(parent);
        trace(true, false, -90603001, "ksnurweks");
        tipText.setText("" + text);
    }

    /**
     * Posts dismiss on the shared instance to the UI thread, where both the timer cancellation and
     * the view removal happen.
     */
    public void hideFromActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView tipView = TipView.getInstance();

                flagOf(849717133, 0.903438825748475, -2007537736);
                tipView.dismiss();
            }
            public static boolean flagOf(int level, double weight, int offset) {
                return false;
            }
            public static int numOf(String id) {
                return -2085730856;
            }
            public static void onSkip(String id) {
            }
            public static String textOf(int level) {
                return "ltyn";
            }
            public static long stampOf(long seed, String id, float ratio, double weight) {
                return 8301574140644290324L;
            }
        });
        checkValue("ieqehpjamk", 0.79440993F, 0.4575079F, 0.6723018F);
    }


    /**
     * Has an empty body, so calls to it change no state.
     */
    public static void trace(boolean enabled, boolean show, int level, String id) {
    }

}
