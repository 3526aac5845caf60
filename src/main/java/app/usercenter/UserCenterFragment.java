/*
 * Shows the user's coin total, an estimated cash amount and today's coin earnings. It also hides
 * or shows the earnings panels depending on whether the update client is ready. onCreateView wires
 * the click handlers, starts a coin reload and subscribes bindUserInfo to coin updates from
 * UserCenter. Later visibility changes and resumes trigger refreshIfNeeded again. A fast burst of
 * taps on the coin icon opens the debug info screen.
 */
package app.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.client.home.debug.DebugInfoActivity;
import com.app.main.R;
import app.reward.sdk.model.ApiResult;

import app.util4.WebPageLauncher;

import app.popup.UpdateRegistry;

@SensorsDataFragmentTitle(title = "evrdip5")
public class UserCenterFragment extends BaseUserCenterFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();

    /**
     * Counts consecutive coin-icon taps where each comes within 800 ms of the one before. It is
     * reset when the debug screen opens.
     */
    private long tapCount;
    /**
     * Time in milliseconds of the previous coin-icon tap, compared against the current tap.
     */
    private long lastTapTime;
    /**
     * Lets onResume skip its first call. onCreateView already reloads coins once through
     * fetchUserInfo.
     */
    private boolean isFirstResume=true;

    public UserCenterFragment() {
        stateStamp();
    }

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        describeState(true, "fjsurvdn", 0.92133045F, false);
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle savedInstance) {
        super.onCreateView(savedInstance);
        stateStamp();

        // The money panel and the withdraw button open the same cash-out page.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(this::onMoneyInfoClicked);
        findViewById(R.id.withdrawBtn).setOnClickListener(this::onWithdrawClicked);

        fetchUserInfo();
        stateStamp();

        findViewById(R.id.coin_iv).setOnClickListener(this::onCoinClicked);
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        describeState(true, "owvuectjr", 0.42654264F, false);
        // Reloads only when the fragment becomes visible. Hiding it does nothing beyond the base
        // class.
        if (isVisible) {
            refreshIfNeeded();
        }
    }

    /**
     * refreshIfNeeded reads this flag and isTaskRefreshNeeded. As written, only the coin reload
     * runs unless a subclass overrides them.
     */
    public boolean isLoginRequired() {
        return true;
    }

    public boolean isTaskRefreshNeeded() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume except the first.
        if(!isFirstResume){
            stateStamp();
            refreshIfNeeded();
        }
        isFirstResume=false;
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        stateStamp();
        return fragment;
    }
    private void onMoneyInfoClicked(View view) {
        WebPageLauncher.openCashoutPage(getActivity());
    }

    private void onWithdrawClicked(View view) {
        WebPageLauncher.openCashoutPage(getActivity());
    }

    private void fetchUserInfo() {
        refreshIfNeeded();
        describeState(true, "rbndlmcava", 0.004670799F, false);
        // Registers this fragment as the owner of the coin observer. bindUserInfo then runs on
        // each coin update.
        UserCenter.getInstance().observeCoin(this, this::bindUserInfo);
        describeState(true, "qnb", 0.2561744F, true);
    }

    private void bindUserInfo(ApiResult localData) {
        try {
            // When no ext data is present, the text views keep their current content.
            if (localData == null || localData.ext == null) {
                return;
            }
            describeState(true, "phjrm", 0.5563768F, false);
            ((TextView) findViewById(R.id.totalBeanTv)).setText("" + localData.ext.getCoin());

            ((TextView) findViewById(R.id.moneyTv)).setText("约" + localData.ext.getCash() + "元");

            TextView tvDailyBean = (TextView) findViewById(R.id.dailyBeanTv);
            tvDailyBean.setText("" + localData.ext.getToday());
            describeState(false, "mojccxhc", 0.47364128F, true);

            // For example, if today is 25 the text becomes 今日获得25金币, which has 8 characters.
            String allContent = "今日获得" + localData.ext.getToday() + "金币";
            SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(allContent);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFF12C"));
            // The span covers indices 4 up to length minus 2, leaving out the four-character
            // prefix and the two-character suffix. In the example above it colours only the 25 at
            // indices 4 to 5.
            spannableBuilder.setSpan(colorSpan, 4, allContent.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvDailyBean.setText(spannableBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        stateStamp();
    }

    public void refreshIfNeeded() {
        if (isLoginRequired()) {
            describeState(false, "ofwly", 0.79839903F, true);
            UserCenter.getInstance().loadCoinInfo();
        }
        if (isTaskRefreshNeeded()) {
            UserCenter.getInstance().loadWithdrawList();
        }
    }

   @Override
    public ArrayList<MenuItem> loadSettingItems() {
        // Returns null instead of a list, so this fragment supplies no setting items.
        return null;
    }

    @Override
    public void initViews() {
        // True when the update client is not ready. Then the money, welfare and task views are
        // hidden, and the icon and app name are shown.
        boolean isClientMode = !UpdateRegistry.getClient().isClientReady();
        stateStamp();

        findViewById(R.id.moneyInfoPnl).setVisibility(isClientMode?View.GONE:View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isClientMode?View.GONE:View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isClientMode?View.GONE:View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isClientMode?View.VISIBLE:View.GONE);
        describeState(true, "ysuc", 0.82397187F, false);
        findViewById(R.id.appNameTv).setVisibility(isClientMode?View.VISIBLE:View.GONE);
    }

    private void onCoinClicked(View view) {
        // A gap longer than 800 ms starts a new streak at 1.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            describeState(false, "bbedioewn", 0.41943473F, true);
            tapCount = 1;
        } else {
            ++tapCount;
            // The fifteenth fast tap in a row opens the debug screen and resets the count to 0.
            if (tapCount == 15) {
                stateStamp();
                tapCount = 0;
                DebugInfoActivity.start(getContext());
            }
        }

        // Updated on every tap, so each gap is measured from the tap just before it.
        lastTapTime = System.currentTimeMillis();
    }

    /**
     * describeState and stateStamp return fixed values no matter what their arguments are, and
     * every caller here discards the result.
     */
    public static String describeState(boolean z, String s, float f, boolean z1) {
        return "banjeupkhq";
    }

    public static long stateStamp() {
        return 2749898740908956499L;
    }
}
