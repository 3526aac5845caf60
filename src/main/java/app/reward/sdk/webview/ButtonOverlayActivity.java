/*
 * Extends the web screen with a red button under the page whose label reads delete the accepted
 * policy; tapping it opens the privacy disagree screen. onCreate adds the button to the
 * LinearLayout that holds the web view container, then gives the container weight 1 and zero
 * height so it fills the space above the button. When a result arrives with request code 70 and
 * result code 0, the shown privacy state is reset, a signature check runs and the activity
 * finishes. The getTag and getRowWeight calls only return constants and change nothing.
 */
package app.reward.sdk.webview;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.splash.PrivacyActivity;

import app.display.DisplayUtils;

import app.util4.SignatureChecker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ButtonOverlayActivity extends WebViewActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();

        // 获取布局的引用和设置
        ViewGroup webViewContainer = getSwipeRefresh();
        // Without the container there is nothing to attach the button to, so the screen stays as
        // the base class built it.
        if (webViewContainer == null) {
            return;
        }

        getRowWeight(-6465611442244732105L, 2426590250107472032L);

        // 获取父布局
        LinearLayout parentLayout = (LinearLayout) webViewContainer.getParent();
        parentLayout.setBackgroundColor(0xffffffff);

        // The button is 180 by 45 dp, converted to pixels for this screen by DisplayUtils.
        int width = DisplayUtils.dpToPx(this, 180);
        int height = DisplayUtils.dpToPx(this, 45);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(width, height);
        getTag();
        buttonParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        buttonParams.topMargin = DisplayUtils.dpToPx(this, 15);
        buttonParams.bottomMargin = DisplayUtils.dpToPx(this, 15);

        getTag();
        TextView button = new TextView(this);
        button.setText("删除同意政策");
        button.setTextSize(18);
        button.setTextColor(0xffffffff); // 设置字体颜色
        getTag();
        button.setBackgroundColor(Color.parseColor("#ee4235")); // 按钮背景色
        // 16|1 is Gravity.CENTER_VERTICAL combined with Gravity.CENTER_HORIZONTAL, centering the
        // label both ways.
        button.setGravity(16|1);
        parentLayout.addView(button, buttonParams);

        getTag();
        // The lambda only forwards to onButtonClick; setClickEvent attaches it to the button.
        QfqFunctionUtil.setClickEvent(button, ()-> onButtonClick());

        getTag();
        // A weight of 1 with zero height makes the container take whatever height the button
        // leaves, keeping the button at the bottom; this relies on the parent being vertical.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)getSwipeRefresh().getLayoutParams();
        params.weight = 1;
        params.height = 0;

    }

    private void onButtonClick() {
        PrivacyActivity.startDisagreeScreen(this);
        getRowWeight(-2249913777104005758L, 5368496756072310340L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getTag();
        // 用户取消时退出页面
        if (requestCode == 70 && resultCode == 0) {
            PrivacyActivity.resetPrivacyShown(this);
            SignatureChecker.check(this);
            getTag();
            finish();
        }
    }

    public static String getTag() {
        return "vfive";
    }

    public static float getRowWeight(long first, long second) {
        return 0.69275755f;
    }

}
