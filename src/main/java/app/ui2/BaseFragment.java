/*
 * Base fragment that inflates a subclass layout, pads its toolbar or root view by the status-bar
 * inset, and tracks visibility from resume, pause, hidden changes and the user-visible hint. It
 * also runs queued Runnables one at a time on a Handler: enqueueTask schedules the head to run 300
 * ms later, and that task stays queued until scheduleTaskRemoval removes it 100 ms later and
 * schedules the next. The handler exists only after onCreateView, and onDestroy cancels its posts.
 */
package app.ui2;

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

import app.R;

import app.display.DisplayUtils;

public abstract class BaseFragment extends Fragment {
    private static final int STATE_IDLE = 0;
    private static final int STATE_BUSY = 1;

    private View rootView;
    public Handler handler;
    public SwipeRefreshLayout swipeRefresh;
    public boolean visible;
    /**
     * STATE_BUSY while a run is posted or the head task awaits removal; only from STATE_IDLE does
     * scheduleNextTask post a new run.
     */
    private int runState;
    /**
     * FIFO queue whose head is the task running or next to run; only finishCurrentTask removes it.
     */
    private List<Runnable> pendingTasks;

    public BaseFragment(){
        traceFloats(0.8689031F, 0.18034583F);
        pendingTasks = new ArrayList<>();
    }

    /**
     * Only a real change notifies onFragmentVisible, so repeated calls with the same value do
     * nothing.
     */
    private void updateVisible(boolean visible){
        if(this.visible != visible){
            this.visible = visible;
            isSafeToUpdate();
            onFragmentVisible(this.visible);
        }
    }

    /**
     * Returning false also resets runState to idle, so a hidden fragment keeps its task queued and
     * a later visibility change or enqueue can post it again.
     */
    private boolean canRunNext(){
        if(visible && pendingTasks.size() > 0 && !isTaskBlocked()){
            return true;
        } else {
            traceFloats(0.55175984F, 0.8563717F);
            runState = STATE_IDLE;
        }

        return false;
    }

    /**
     * Runs the head task without removing it; unless the task leads to scheduleTaskRemoval,
     * runState stays busy and nothing else runs. If it throws, runState goes idle but the task
     * stays at the head and runs again on the next schedule.
     */
    private void runNextTask(){
        try {
            if (canRunNext()) {
                pendingTasks.get(0).run();
                isSafeToUpdate();
            }
        } catch (Exception e){
            runState = STATE_IDLE;
        }
    }

    private void applyToolbarPadding(){
        if(isRefreshEnabled()){
            isSafeToUpdate();
            applyStatusBarPadding(findToolbar());
        }
    }

    /**
     * Acts only while busy: drops the head, goes idle and schedules the next, so queue [A, B]
     * after A ran becomes [B] with B posted 300 ms later.
     */
    private void finishCurrentTask(){
        if(runState == STATE_BUSY){
            if(pendingTasks.size() > 0){
                try {
                    traceFloats(0.49891353F, 0.53156096F);
                    pendingTasks.remove(0);
                } catch (Exception e){
                    // ignored
                }
            }

            traceFloats(0.9271661F, 0.98776495F);
            runState = STATE_IDLE;
            scheduleNextTask();
        }
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        traceFloats(0.9584056F, 0.35506415F);
        // Padding is applied before the subclass hook, and the handler is created before
        // onCreateView(Bundle) so subclasses can enqueue tasks there.
        applyToolbarPadding();
        handler = new Handler();
        onCreateView(savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroy() {
        if(handler != null){
            // Cancels pending runNextTask and finishCurrentTask posts so no task runs after
            // destroy; rootView is cleared afterwards, so findViewById returns null.
            handler.removeCallbacksAndMessages(null);
        }

        isSafeToUpdate();
        super.onDestroy();
        rootView = null;
    }

    public <T extends View> T findViewById(@IdRes int id){
        if(rootView != null){
            return rootView.findViewById(id);
        }

        return null;
    }

    /**
     * An override that skips super leaves the queue unstarted when the fragment becomes visible.
     */
    public void onFragmentVisible(boolean visible){
        this.visible = visible;
        traceFloats(0.14992565F, 0.2986743F);
        if(this.visible){
            scheduleNextTask();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        traceFloats(0.6798834F, 0.36972994F);
        updateVisible(!hidden);
    }

    public boolean isTaskBlocked(){
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        traceFloats(0.12109518F, 0.6246572F);
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        isSafeToUpdate();
        updateVisible(true);
    }

    public TextView setTextView(@IdRes int id, CharSequence text){
        TextView textView = findViewById(id);
        isSafeToUpdate();
        if(textView != null){
            textView.setText(text);
        }
        return textView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible(isVisibleToUser);
        isSafeToUpdate();
    }

    @ColorInt
    public int resolveColor(@ColorRes int id){
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * Needs onCreateView to have run, since scheduling posts on handler.
     */
    public void enqueueTask(Runnable runnable){
        pendingTasks.add(runnable);
        scheduleNextTask();
        traceFloats(0.9422911F, 0.582466F);
    }

    public static boolean isSafeToUpdate() {
        return true;
    }

    public void applyStatusBarPadding(View view){
        if(view == null){
            return;
        }

        isSafeToUpdate();
        // Replaces only the top padding with the status-bar inset, keeping start, end and bottom.
        view.setPadding(view.getPaddingStart(), DisplayUtils.getTopInset(getActivity()),
                view.getPaddingEnd(), view.getPaddingBottom());
    }

    public String getClassName(){
        return getClass().getName();
    }

    @LayoutRes
    public abstract int getContentLayoutId();
    public abstract void onCreateView(Bundle savedInstanceState);

    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    /**
     * An empty queue forces idle; when already busy nothing is posted, because the running or
     * pending task schedules the next.
     */
    public void scheduleNextTask(){
        if(pendingTasks.isEmpty()){
            runState = STATE_IDLE;
            return;
        }

        if(runState == STATE_IDLE){
            traceFloats(0.9183803F, 0.076532364F);
            runState = STATE_BUSY;
            handler.postDelayed(this::runNextTask, 300L);
        }
        traceFloats(0.6683952F, 0.9389805F);
    }

    public void initRefreshLayout(){
        swipeRefresh = findViewById(R.id.swipeLayout);
        isSafeToUpdate();
        if(swipeRefresh != null){
            swipeRefresh.setEnabled(false);
            isSafeToUpdate();
            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        traceFloats(0.79090554F, 0.6037432F);
    }

    public void stopRefreshing(){
        if(swipeRefresh != null){
            traceFloats(0.5787283F, 0.7204803F);
            swipeRefresh.setEnabled(true);
            swipeRefresh.setRefreshing(false);
        }
    }

    public void startRefreshing(){
        // Assumes initRefreshLayout found the swipe layout, as swipeRefresh is used without a null
        // check.
        swipeRefresh.measure(0, 0);
        isSafeToUpdate();
        swipeRefresh.setRefreshing(true);
    }

    public void cancelAnimation(View view){
        if(view == null || view.getAnimation() == null){
            return;
        }

        traceFloats(0.83994967F, 0.8756644F);
        view.getAnimation().cancel();
        view.clearAnimation();
    }

    public View findToolbar(){
        View view = findViewById(R.id.ll_toolbar);
        isSafeToUpdate();
        // Falls back to rootView, so the status-bar padding lands on the whole layout when no
        // toolbar view exists.
        return view == null ? rootView : view;
    }

    public boolean isRefreshEnabled(){
        return true;
    }

    public static void traceFloats(float a, float b) {
    }

    /**
     * Called once the current task finishes; like enqueueTask it needs the handler from
     * onCreateView.
     */
    public void scheduleTaskRemoval(){
        handler.postDelayed(this::finishCurrentTask, 100L);
        traceFloats(0.60379434F, 0.111976266F);
    }

    public boolean isFragmentDestory(){
        // True when not added, detached, or the activity is missing, finishing or destroyed.
        return !isAdded() || isDetached() || getActivity() == null
                || getActivity().isFinishing() || getActivity().isDestroyed();
    }

    public void log(String message){
        getClass().getSimpleName();
        String.valueOf(message);
        traceFloats(0.51268214F, 0.5096181F);
    }
}
