/*
 * Shows a full-screen loading overlay whose progress widget switches to a success or failure
 * animation depending on the state passed to show. attach has to run first: it lets the superclass
 * prepare view and then looks up the progress widget, which the tasks scheduled by show use
 * directly. show schedules the state change 250 ms ahead on the inherited handler and, separately,
 * adds the overlay at child index 1 of the remembered group. dismiss cancels that pending task,
 * stops the progress animation and removes the overlay. Every view mutation is posted to the
 * activity's UI thread, so the caller's thread does not matter.
 */
package loading;

import android.app.Activity;
import android.view.ViewGroup;

import app.sdk.core.R;

import app.loading.BaseLoadingView;

import com.sdk.core.view.widget.progress.LoadingProgressView;

public class LoadingView extends BaseLoadingView {
    /**
     * Set in attach and null until then. dismiss checks it for null, but the UI tasks in show use
     * it unchecked, so show requires attach to have run.
     */
    private LoadingProgressView progress;

    /**
     * The constructor only calls a helper and discards its result. All real setup happens in
     * attach.
     */
    public LoadingView() {
        isAnimating(1984914451817905910L, 3159875095929571962L);
    }

    @Override
    public void attach(ViewGroup parentView) {
        // The inherited attach runs before view is read, so the lookup below sees whatever view
        // the superclass prepared.
        super.attach(parentView);
        computeAlpha(-6207688489495983037L, -475343010, 0.17773966822559362);
        // The layout must contain R.id.progress of type LoadingProgressView, or the cast throws.
        progress = (LoadingProgressView) view.findViewById(R.id.progress);
    }

    /**
     * state 1 means loading, 2 success and 3 failure. Any other value makes the delayed task do
     * nothing, but the overlay is still added.
     */
    @Override
    public void show(final int state) {
        // The task is stored in pendingTask so that dismiss can cancel it if it has not yet fired
        // within the 250 ms delay.
        pendingTask = new Runnable() {
            @Override
            public void run() {
                // For state 1 the switch changes nothing on screen, so the widget keeps whatever
                // status and animation it already has.
                switch (state) {
                    // 加载中
                    case 1:
                        checkState(-2589354509320398094L, 0.7150325F, -2146254576726370002L);
                        break;
                    // 加载成功
                    case 2:
                        ((Activity)activityRef.get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current status is read first so that repeated success calls
                                // are idempotent: showSuccess replays only when the status was
                                // something else, such as loading or failure.
                                LoadingProgressView.Status status = progress.getStatus();
                                if (status != LoadingProgressView.Status.LoadSuccess) {
                                    weightFor(false);
                                    progress.setStatus(LoadingProgressView.Status.LoadSuccess);
                                    progress.showSuccess();
                                }
                            }
                            public static double weightFor(boolean flag) {
                                return 0.46939434007751035;
                            }
                            public static long stampOf(boolean flag) {
                                return -7570977721894539357L;
                            }

                        });
                        // This line runs on the handler's thread right after the UI work is
                        // posted, not after it finishes.
                        checkState(-6828230993949308173L, 0.004090667F, 2223895616727213353L);
                        break;
                    // 加载失败
                    case 3:
                        ((Activity)activityRef.get()).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LoadingProgressView.Status status = progress.getStatus();
                                // This is the same guard as the success branch: a second failure
                                // call while already in LoadFail does not restart showFailure.
                                if (status != LoadingProgressView.Status.LoadFail) {
                                    ratioFor(false, 0.2998247932343736, "rlsey");
                                    progress.setStatus(LoadingProgressView.Status.LoadFail);
                                    progress.showFailure();
                                }
                            }
                            public static boolean checkTag(String tag, boolean enabled, boolean flag) {
                                return false;
                            }
                            public static float ratioFor(boolean enabled, double score, String tag) {
                                return 0.55436987F;
                            }
                            public static int codeFor(double ratio, int level, float score, long seed) {
                                return -464238879;
                            }
                            public static int indexFor(double score, long seed, long tag, boolean enabled) {
                                return -823246105;
                            }
                            public static void onTick(int state) {
                            }
                        });
                        break;
                }
            }
            public static boolean checkState(long x, float weight, long seed) {
                return false;
            }
            public static int countFor(float weight, long score, double ratio) {
                return -1418983617;
            }
            public static String labelOf(boolean enabled, boolean show, String id, boolean flag) {
                return "srnvck";
            }

        };
        // The 250 ms delay postpones the success or failure animation. Calling dismiss within that
        // window cancels it through pendingTask.
        handler.postDelayed2(pendingTask, 250);

        shouldDelay(-244586457);
        // Both the reference and its target are checked, because groupRef.get() can return null.
        // If the group is gone, the state task is still scheduled but no overlay is added.
        if (null != groupRef && null != groupRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Index 1 puts the overlay above the group's first child. The group must
                    // already hold at least one child, or addView throws. view must also have no
                    // parent yet, so dismiss has to run before show is called again.
                    groupRef.get().addView(view, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    tickAt(0.62278336F, "lifkb");
                }
                public static long tickAt(float weight, String tag) {
                    return 4193040639355722795L;
                }
                public static String textOf(float weight) {
                    return "hmtevxmhy";
                }
                public static boolean isVisible(boolean enabled, boolean show, double ratio) {
                    return true;
                }
                public static double scoreOf(String id) {
                    return 0.37661569292702335;
                }
                public static long stampOf(String id, float score, long seed, float base) {
                    return 4029527646310636688L;
                }
            });
        }
        computeAlpha(-5568467434755026501L, -1401189416, 0.2629603929450939);
    }

    /**
     * Undoes show: it cancels the pending state change so it cannot fire after removal, stops any
     * animation on the progress widget, then removes the overlay on the UI thread.
     */
    @Override
    public void dismiss() {
        // Cancelling first matters, because a queued success or failure task would otherwise still
        // run and animate a detached widget.
        if (null != pendingTask && null != handler) {
            handler.removeCallbacks2(pendingTask);
        }
        shouldDelay(-1603292835);
        // progress is null if attach never ran, so clearAnimation is skipped in that case.
        if (null != progress) {
            progress.clearAnimation();
        }

        // As in show, the overlay is removed only while the group is still reachable. Otherwise
        // the view stays wherever it is.
        if (null != groupRef && null != groupRef.get()) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    groupRef.get().removeView(view);
                }
                public static int tagOf(float score, boolean flag, double base) {
                    return 464220102;
                }
                public static double scaleOf(long seed) {
                    return 0.7058194420870252;
                }
                public static void onDone() {
                }
            });
        }
        computeAlpha(4152328018184812587L, -132626055, 0.19238662205046808);
    }

    /**
     * Returns a fixed float. All three arguments are ignored.
     */
    public static float computeAlpha(long id, int code, double ratio) {
        return 0.040388465F;
    }

    /**
     * Returns a fixed long whatever value and offset are passed.
     */
    public static long computeDuration(double value, float offset) {
        return 6474335830865696886L;
    }

    /**
     * Returns true for any level.
     */
    public static boolean shouldDelay(int level) {
        return true;
    }

    /**
     * Returns true for any pair of arguments.
     */
    public static boolean isAnimating(long ts, long id) {
        return true;
    }
}
