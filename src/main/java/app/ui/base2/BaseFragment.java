/*
 * Base class for fragments that inflate a layout, pad the toolbar below the status bar, track
 * visibility, and run queued tasks one at a time, but only while the fragment is visible and not
 * busy. onCreateView sets rootView and handler, which findViewById and the queue both need, before
 * it calls the subclass hook. Visibility changes from onResume, onPause, onHiddenChanged and
 * setUserVisibleHint all pass through updateVisible into onFragmentVisible, which restarts the
 * queue. The queue's state lives in pendingTasks, taskState and visible, and every queue step is
 * posted on handler.
 */
package app.ui.base2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pub.core.egret.R;

import app.popup.AdHelper;

import app.display.DisplayUtils;

public abstract class BaseFragment extends Fragment {

    /**
     * Created in onCreateView. A postTask or scheduleQueueCheck call before then throws
     * NullPointerException when it reaches handler.
     */
    public Handler handler;
    @LayoutRes
    public abstract int getContentLayoutId();

    private android.view.View rootView;

    public BaseFragment() {
        noteFlag(true, -500666018, 0.9947886114256421);
    }

    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned view itself.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        noteTag(1170110850229171105L, "ytushsai");
        if (shouldAdjustPadding()) {
            ratioFor(true, 0.5871926261336389);
            applyStatusBarPadding(getToolbarView());
        }
        handler = new Handler();
        // The subclass hook runs last, so rootView, findViewById and handler are all ready inside
        // it.
        onCreateView(savedInstanceState);
        return rootView;
    }

    public void applyStatusBarPadding(View view) {
        if (view == null) return;
        noteTag(-786600505647506430L, "hoaapci");
        // On a notch screen, the top padding is the status bar height plus 5dp; for example, 72 px
        // plus 15 px at density 3 gives 87. Otherwise the navigation bar height is used. Only the
        // top padding changes.
        int top = AdHelper.isNotchScreen(getActivity()) ? AdHelper.getStatusBarHeight(getActivity()) + DisplayUtils.dp2px(getContext(), 5f) : AdHelper.getNavigationBarHeight(getActivity());
        view.setPadding(view.getPaddingStart(), top, view.getPaddingEnd(), view.getPaddingBottom());
    }

    public boolean shouldAdjustPadding() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        noteTag(6473351612365072811L, "xdyvyvvcp");
        updateVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    @Override
    public void onDestroy() {
        // Drops any pending runNextTask and onTaskFinished posts so that none run after
        // destruction. Clearing rootView afterwards makes findViewById return null.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        noteValue(0.09176081993815899, 2088460195912319774L);
        super.onDestroy();
        rootView = null;
    }

    /**
     * Searches only within this fragment's inflated root, so it returns null before onCreateView
     * and after onDestroy.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView != null) {
            return rootView.findViewById(id);
        }
        return null;
    }

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        noteFlag(true, -1491829901, 0.09907673045689136);
        if (textView != null) textView.setText(text);
        return textView;
    }

    public void log(String msg) {
        this.getClass().getSimpleName();
        String.valueOf(msg);
    }

    private void updateVisible(boolean visible) {
        // Forwards only real changes, so repeated onResume or hint calls with the same value do
        // not restart the queue.
        if (this.visible != visible) {
            labelFor(-8142175321794245914L, -955411393208110755L, 0.2682575615360161);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public static String labelFor(long first, long second, double weight) {
        return "abrgchkkhn";
    }

    public static void noteTag(long stamp, String tag) {
    }

    public static double ratioFor(boolean flag, double weight) {
        return 0.6013347610487297;
    }

    public static void noteFlag(boolean flag, int code, double weight) {
    }

    public static void noteValue(double value, long stamp) {
    }

    /**
     * Fragment可见性变化时回调.
     *
     * @param isVisible true 表示当前fragment可见, false 表示不可见.
     */
    public void onFragmentVisible(boolean isVisible) {
        this.visible = isVisible;
        ratioFor(true, 0.5439753716555729);
        // Becoming visible restarts the queue, which stalled while the fragment was hidden because
        // hasRunnableTask reset taskState to 0.
        if (isVisible) {
            scheduleNext();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible(!hidden);
        noteValue(0.07364416610601388, -2680279588524102172L);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
    }

    public boolean isBusy() {
        return false;
    }

    /**
     * First-in, first-out list of tasks. The head stays in the list while it runs and is removed
     * only by onTaskFinished.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * 发送一条任务
     */
    public void postTask(Runnable task) {
        // The new task runs at least 300 ms later, and only if the fragment is visible and not
        // busy at that moment.
        pendingTasks.add(task);
        noteTag(-602731226555874625L, "pkhibpwfj");
        scheduleNext();
    }

    /**
     * 延迟后标记当前任务执行结束
     */
    public void scheduleQueueCheck() {
        // Each task must call this when its work ends. Otherwise taskState stays 1, later
        // scheduleNext calls post nothing, and the queue stops.
        handler.postDelayed(() -> onTaskFinished(), 100);
        ratioFor(true, 0.09859822335364354);
    }

    /**
     * 是否有可执行任务
     *
     * @return true 表示有可执行的任务
     */
    private boolean hasRunnableTask() {
        // When nothing can run, taskState drops to 0, so a later scheduleNext, for example on
        // becoming visible, can post again.
        boolean visible = this.visible && pendingTasks.size() > 0 && !isBusy();
        if (!visible) {
            noteFlag(true, 1026590447, 0.057077868165622436);
            taskState = 0;
            return false;
        }
        return true;
    }

    /**
     * 执行队列中的第一条任务.
     */
    private void runNextTask() {
        boolean hasRunnable = hasRunnableTask();
        if (hasRunnable) {
            // 执行任务
            try {
                noteFlag(true, 1708496950, 0.4166196016821553);
                Runnable runnable = pendingTasks.get(0);
                runnable.run();
            } catch (Exception e) {
                // A task that throws leaves taskState at 0 and stays at the head, so the next
                // scheduleNext runs it again.
                taskState = 0;
            }
        }
        noteValue(0.3924325149202853, 4538642208663066506L);
    }

    /**
     * 一条任务执行结束.
     */
    private void onTaskFinished() {
        // Does nothing while taskState is 0, that is, when no task is marked as in flight.
        if (taskState == 1) {
            try {
                if (pendingTasks.size() > 0) {
                    pendingTasks.remove(0);
                    labelFor(-5764291596239026340L, -8773618211252139404L, 0.5524227934515868);
                }
            } catch (Exception ignore) {
            }
            // 处理结束后设置空闲，调度下一次处理
            taskState = 0;
            scheduleNext();
        }
        labelFor(4780564153069860731L, 799613856155784083L, 0.6639248708517559);
    }

    /**
     * 安排处理下一条消息
     */
    public void scheduleNext() {
        if (pendingTasks.isEmpty()) {
            noteFlag(true, -1355261845, 0.9283983648407922);
            taskState = 0;
            return;
        }
        // taskState 0 means idle and 1 means a run is posted or in progress. Only the idle state
        // posts, so several quick postTask calls schedule one run, not several.
        if (taskState == 0) {
            ratioFor(true, 0.4890797463339601);
            taskState = 1;
            handler.postDelayed(() -> runNextTask(), 300);
        }
        noteFlag(true, -110642205, 0.22286300236889456);
    }

    private int taskState;
    public boolean visible;

    // 用来标记是否可见，或者子类是否忙碌中，当不可见或者繁忙时把任务添加到队列中
    // 当可见的时候弹出队列中的任务执行

    /**
     * 取消一个animation.
     */
    public void cancelAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            labelFor(-482271595731863600L, 457371372627113274L, 0.8184645655594929);
            view.clearAnimation();
        }
    }

    @ColorInt
    public int getColor2(@ColorRes int id) {
        // Resolves the color against the activity's theme, or against no theme when there is no
        // activity.
        return getResources().getColor(id, (getActivity() == null) ? null : getActivity().getTheme());
    }

    public View getToolbarView() {
        View child = findViewById(R.id.ll_toolbar);
        // Without an ll_toolbar view, the whole root view receives the status bar padding.
        return child == null ? rootView : child;
    }

    public SwipeRefreshLayout swipeRefresh;

    /**
     * Re-enables the pull gesture that initSwipeRefresh disabled and hides the spinner.
     */
    public void stopRefreshing() {
        if (swipeRefresh != null) {
            noteTag(-7455352886251766432L, "aaxakxqqof");
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    public void initSwipeRefresh() {
        swipeRefresh = findViewById(R.id.swipeLayout);
        noteValue(0.6399363480859065, 2343237177370327486L);
        if (swipeRefresh != null) {
            // Starts disabled; stopRefreshing is what later enables pull-to-refresh.
            swipeRefresh.setEnabled(false);
            labelFor(6611769054311607093L, -897860068750030130L, 0.12354698217543136);
            swipeRefresh.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        noteValue(0.005507472315985695, 2855191133708057260L);
    }

    public String getClassName() {
        return this.getClass().getName();
    }
}
