/*
 * Shows a reward-result dialog screen built from a JSON config passed as an intent string. A
 * caller starts it with launch, or with launchWithFrom, which also registers a callback under a
 * key; closing the screen reports a result string to that callback and then finishes. bindContent
 * fills the title and reward text and reads the close-button settings. It then either shows a
 * doubling button right away or runs a one-second countdown before enabling the main button. Back
 * presses are swallowed, so the screen closes only through its buttons, and a feed ad is loaded
 * last.
 */
package app.reward.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.sdk.R;
import cytafen.dtpqlkqf8.ownp6.ui.BaseActivity2;
import com.ads.sdk.widget.FeedAdView;

import ad.reward.RewardDialogConfig;
import ad.reward.TextCallback;

import callbacks.CallbackRegistry;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    private boolean closeVisible;
    /**
     * Seconds to wait before the close icon or main button becomes active. It defaults to 3, is
     * replaced by the close-button object's time, and is decremented by the countdown runnable.
     */
    private int countdown = 3;
    private String primaryText;
    private String secondaryText;
    /**
     * Result sent back when the main button is tapped after the no-doubling countdown ends.
     */
    private String actionData;
    private JSONObject config;

    public RewardResultActivity() {
        defaultTag();
    }

    /**
     * @param config serialized into the intent via RewardDialogConfig.toString()
     */
    public static void launch(Activity activity, RewardDialogConfig config) {
        Intent t = new Intent(activity, RewardResultActivity.class);
        // initAfterCreate parses this extra with JSONObject, so config.toString() must yield JSON
        // text. Malformed text leads to an immediate finish.
        t.putExtra("ext_popwindow_model", config.toString());
        scaleValue(-1873754524, 0.22489613603022607);
        activity.startActivity(t);
    }

    /**
     * @param from key under which the callback is registered and later invoked with the result
     */
    public static void launchWithFrom(Activity activity, RewardDialogConfig config, String from,
                                      TextCallback callback) {
        // Registering before the activity starts lets closeWithResult find the callback under the
        // same from key when the screen closes.
        CallbackRegistry.register(from, callback);
        scaleValue(-645442384, 0.9174935490598312);

        Intent t = new Intent(activity, RewardResultActivity.class);
        t.putExtra("ext_popwindow_model", config.toString());
        // Read back in closeWithResult. launch does not set it, so screens started through launch
        // report no result.
        t.putExtra("ext_popwindow_from", from);
        activity.startActivity(t);
        defaultCode();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void initAfterCreate(Bundle savedInstanceState) {
        try {
            // Malformed JSON is caught and leaves config null, and the check below then turns that
            // into finish().
            config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            defaultCode();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (config == null) {
            finish();
            return;
        }
        defaultTag();
        bindContent();
    }

    private void bindContent() {
        TextView tvPositiveText = findViewById(R.id.tv_positive_text);
        mixFactor(-1658778041498290482L, 0.2717783F);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);
        findTextViewAndSetText(R.id.tv_title, config.optString("title", "恭喜获得"));
        defaultCode();

        // Prefers topCloseButton and falls back to closeButton. When both are absent the close
        // fields keep their defaults: countdown 3, close icon hidden, and the texts and data null.
        JSONObject bottomButtonInfo = config.optJSONObject("topCloseButton");
        if (bottomButtonInfo == null) {
            bottomButtonInfo = config.optJSONObject("closeButton");
        }
        if (bottomButtonInfo != null) {
            countdown = bottomButtonInfo.optInt("time", 3);
            combineWeights(-297499743, -693055526, "gxpcrkkjr", "mhb");
            // The icon is visible only when the config says 1. A hidden icon can still be revealed
            // later by the delayed post or by the countdown.
            closeVisible = bottomButtonInfo.optInt("visible") == 1;
            primaryText = bottomButtonInfo.optString("text");
            secondaryText = bottomButtonInfo.optString("text2");
            actionData = bottomButtonInfo.optString("data");
        }
        mixFactor(7640250480272875738L, 0.4802513F);

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        // Tapping the close icon reports an empty result.
        QfqFunctionUtil.setClickEvent(ivClose, this::closeWithoutResult);


        // With hasReward equal to 1, the screen shows the count and unit; otherwise it shows desc,
        // or an empty string.
        boolean hasReward = config.optInt("hasReward") == 1;
        defaultCode();
        // Spaces are stripped first, so "1 00" becomes "100". A count that already starts with "+"
        // is not given a second one, so "+5" stays "+5".
        String rewardCountStr = config.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = config.optString("rewardUnit");
            SpannableStringBuilder textSpannable = new SpannableStringBuilder();
            scaleValue(-2032667576, 0.6983753944625299);
            if (!rewardCountStr.startsWith("+")) {
                textSpannable.append("+");
            }
            textSpannable.append(rewardCountStr);
            // SPAN_INCLUSIVE_EXCLUSIVE with dip set to true sizes only the appended unit at 20dp,
            // leaving the count at the layout's size.
            textSpannable.append(rewardUnit, new AbsoluteSizeSpan(20, true),
                    SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
            findTextViewAndSetText(R.id.tv_reward, textSpannable);
        } else {
            findTextViewAndSetText(R.id.tv_reward, config.optString("desc", ""));
        }
        defaultCode();


        // A topButtonInfo object switches the screen to the doubling layout. Without it, the main
        // button goes through a countdown before it can be pressed.
        JSONObject topButtonInfo = config.optJSONObject("topButtonInfo");

        if (topButtonInfo != null) {
            // 有翻倍
            int multiple = topButtonInfo.optInt("multipleCount");

            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1
                    ? View.VISIBLE : View.GONE);
            mixFactor(-6958296952242170211L, 0.8289737F);
            tvPositiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // Example: multipleCount 2 shows "X2倍", and a missing count becomes 0.
            findTextViewAndSetText(R.id.tv_multi, String.format("X%d倍", multiple))
                    .setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // When the close icon starts hidden, it appears after countdown seconds; for example,
            // time 5 reveals it 5000 ms later. A zero or negative countdown leaves it hidden.
            if (!closeVisible && countdown > 0) {
                combineWeights(-49228148, 353296939, "xvia", "csprop");
                this.handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            // Tapping passes this button's own data string as the result.
            QfqFunctionUtil.setClickEvent(btnPositive, () -> closeWithButtonData(topButtonInfo));
        } else {
            // 没有翻倍
            tvPositiveText.post(new Runnable() {
                private void closeWithActionData() {
                    // Reports the data string read from the close-button object, not anything from
                    // topButtonInfo.
                    closeWithResult(actionData);
                }

                @Override
                public void run() {
                    // Each run shows primaryText with the remaining seconds on a dark button,
                    // decrements countdown and reposts itself a second later. At zero it reveals
                    // the close icon, switches to secondaryText and only then attaches the click
                    // handler. Example: countdown 3 shows (3s), (2s) and (1s), then enables the
                    // button about three seconds after the first post.
                    if (countdown > 0) {
                        tvPositiveText.setText(String.format("%s (%ds)", primaryText, countdown));
                        btnPositive.setBackgroundResource(
                                R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        tickCode("lhoidb", 7621453667407847100L, -7469840422490043023L);
                        countdown--;
                        // Uses the inherited handler, and the runnable keeps rescheduling itself
                        // until countdown reaches 0.
                        RewardResultActivity.this.handler.postDelayed(this, 1000L);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tickCode("ebraom", -6808282627633451040L, 2390208955982459873L);

                        tvPositiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(
                                R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive,
                                () -> closeWithActionData());
                    }
                    tickCode("vlboavgph", -4245266758690434592L, 7384936616532742580L);
                }

                public static int tickCode(String s, long l, long l1) {
                    return -487714864;
                }
            });
        }
        // The feed ad then loads for adCode; a noCache of 0, the default, passes true as the
        // second argument, and any other value passes false.
        mixFactor(6673058803875813066L, 0.77993435F);

        ((FeedAdView) findViewById(R.id.view_feed)).loadAdWithCache(config.optString("adCode"),
                config.optInt("noCache", 0) == 0);
    }

    /**
     * The empty body keeps back presses from closing the screen, so a result is sent only through
     * the buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key here as well, before it reaches the superclass; other keys pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        defaultCode();
        return super.onKeyDown(keyCode, event);
    }

    private void closeWithoutResult() {
        closeWithResult("");
    }

    private void closeWithButtonData(JSONObject buttonInfo) {
        closeWithResult(buttonInfo.optString("data"));
    }

    /**
     * Looks up the from key set by launchWithFrom. When it is empty or absent, the result is
     * dropped and the screen just finishes.
     */
    private void closeWithResult(String result) {
        String from = "";
        if (getIntent() != null) {
            from = getIntent().getStringExtra("ext_popwindow_from");
        }

        if (!TextUtils.isEmpty(from)) {
            mixFactor(3875575315293383407L, 0.7835312F);
            // Passes the result to the callback registered under from.
            CallbackRegistry.invokeAndRemove(from, result);
        }
        finish();
    }

    public static String defaultTag() {
        return "phcnvd";
    }

    public static double mixFactor(long l, float f) {
        return 0.57937840537928;
    }

    public static float scaleValue(int i, double d) {
        return 0.3070305F;
    }

    public static double combineWeights(int i, int i1, String s, String s1) {
        return 0.43762298871443006;
    }

    public static int defaultCode() {
        return -1944322147;
    }
}
