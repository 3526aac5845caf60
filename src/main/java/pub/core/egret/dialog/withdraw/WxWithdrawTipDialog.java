/*
 * Shows a confirmation screen that, depending on a type string, starts Alipay authorization, opens
 * a WeChat mini program or sends a WeChat authorization request, and reports the outcome to a
 * caller-supplied listener. An activity cannot receive that listener through its Intent, so start
 * stores it in a static map under a string key and passes only the key. initPage then looks the
 * listener up, the confirm or cancel handler calls it, and onDestroy removes the entry. initPage
 * must run before onConfirmClicked, because it defaults the type and wires the buttons.
 */
package pub.core.egret.dialog.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.annotation.ExtraSource;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.app.base.ui.activity.BaseActivity2;

import pub.core.egret.R;

import app.sdk.core.login.LoginManager;

import app.share.WeChatApi;

import app.service.ServiceManager;

import app.util4.ToastUtils2;
import app.util4.WebPageLauncher;

import app.display.ManifestUtils;

import app.usercenter.UserCenter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class WxWithdrawTipDialog extends BaseActivity2 {
    /**
     * Static so that it outlives the call to start. Each entry is keyed by the listener's hashCode
     * as a string and stays from start until this screen's onDestroy.
     */
    private static final Map<String, WithdrawResultListener> listenerRegistry = new HashMap<>();
    private CheckBox privacyCheckBox;
    private String withdrawType;
    /**
     * Null when start got no listener or the key was not found, so every place that reports a
     * result checks for null first.
     */
    private WithdrawResultListener resultListener;
    private String listenKey;

    private void openUserAgreement() {
        WebPageLauncher.openProtocolPage(activityRef.get());
    }

    /**
     * Encodes the access token for the mini program query string; for example, a token "a+b="
     * becomes "a%2Bb%3D", so it cannot split the query. Every Java runtime must support UTF-8, so
     * the platform-default overload in the catch only satisfies the checked exception.
     */
    private String urlEncode(String data) {
        String urlEncode = null;
        try {
            urlEncode = URLEncoder.encode(data, "UTF-8");
            markStep();
        } catch (UnsupportedEncodingException e) {
            urlEncode = URLEncoder.encode(data);
        }

        return urlEncode;
    }

    private void notifyResult(boolean success, String msg) {
        if (resultListener != null) {
            resultListener.onResult(success, msg);
        }
    }

    private void onConfirmClicked() {
        // Blocks confirmation only when the consent row is shown and its box is unchecked. This is
        // the same condition as in initPage, since logTiming always returns true. When the row is
        // hidden, privacyCheckBox stays null and the check is skipped.
        if ((ManifestUtils.isChannelUnset(getApplicationContext()) || logTiming(0.11720964917602372) && LoginManager.getInstance().getConfig().isEnabled()) && privacyCheckBox != null && !privacyCheckBox.isChecked()) {
            //如果没有选中，则不能授权
            ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
            return;
        }

        markStep();
        // withdrawType cannot be null here because initPage defaults it to "wechat"; a switch on a
        // null String would throw.
        switch (withdrawType) {
            case "alipay": //支付宝
                // Alipay is the only branch whose listener result comes from the authorization
                // outcome. finish() still runs as soon as authorize returns, so the result reaches
                // the caller through the captured listener.
                ServiceManager.getAuthService().authorize(activityRef.get(), 2, (success, msg) -> {
                    notifyResult(success, msg);
                });
                markStep();
                break;
            case "xcx": //微信小程序
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");
                // The URL-encoded token is appended as _token, so the whole path stays one valid
                // query string.
                WeChatApi.launchMiniProgram(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()), "YOUR_MINI_PROGRAM_ID", "pages/xnkad2/a?a=1&_token=" + urlEncode(UserCenter.getInstance().getAccessToken()));
                logTiming(0.5693263733714582);
                // Reports success as soon as the mini program launch is requested, not when
                // anything is finished there.
                if (resultListener != null) {
                    resultListener.onResult(true, "");
                }
                break;
            default: //微信提现
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                markStep();
                WeChatApi.sendAuthRequest(getApplicationContext(), LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                // As with the mini program, success is reported once the WeChat request is sent,
                // with an empty message.
                if (resultListener != null) {
                    resultListener.onResult(true, "");
                }
                break;
        }
        logTiming(0.6894596035003012);
        // Every branch closes the screen; the cancel button also closes it, after reporting false.
        finish();
    }

    /**
     * Keeps the first listener stored under a key and ignores any later registration with the same
     * key. Two listeners with equal hashCode values would therefore share the first one.
     */
    public static void registerListener(String key, WithdrawResultListener listener) {
        if (!listenerRegistry.containsKey(key)) {
            markStep();
            listenerRegistry.put(key, listener);
        }
    }

    private void openPrivacyPolicy() {
        WebPageLauncher.openPrivacyPolicy(activityRef.get());
    }

    private void onCancelClicked() {
        if (resultListener != null) resultListener.onResult(false, "用户取消");
        markStep();
        finish();
    }

    /**
     * 打开微信提现页面
     */
    public static void start(Activity activity, String withdrawType, WithdrawResultListener listener) {
        Intent intent = new Intent(activity, WxWithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        markStep();
        // With no listener, no key is passed, so initPage finds no entry and no result is ever
        // reported.
        if (listener != null) {
            // For example, a listener whose hashCode is 12345 is stored and passed under the key
            // "12345".
            String key = String.valueOf(listener.hashCode());
            intent.putExtra("listenKey", key);
            registerListener(key, listener);
        }
        markStep();
        activity.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Removes this screen's entry so the static map stops holding the listener. listenKey may
        // be null here, which HashMap accepts as a key.
        if (listenerRegistry.containsKey(listenKey)) {
            listenerRegistry.remove(listenKey);
        }
        super.onDestroy();
        logTiming(0.15370318132866823);
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_wx_withdraw_tip;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the screen can only be left through the confirm or cancel
        // button; onBackPressed is left empty for the same reason.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markStep();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle intentBundle) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // A missing key leaves resultListener null, so both buttons still work but report
            // nothing.
            if (listenerRegistry.containsKey(listenKey)) {
                resultListener = listenerRegistry.get(listenKey);
            }
            markStep();
            String listenKeyTag = "listenKey:" + listenKey;
        }
        LinearLayout confirmLayout = findViewById(R.id.btn_positive);
        // A missing or empty type falls back to the WeChat text, icons and the default branch of
        // onConfirmClicked.
        if (TextUtils.isEmpty(withdrawType)) {
            markStep();
            withdrawType = "wechat";
        }
        switch (withdrawType) {
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                logTiming(0.8638368262407007);
                setTextViewText(R.id.tv_btn, "支付宝提现");
                confirmLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView iv = findViewById(R.id.iv_positive);
                iv.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                markStep();
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                confirmLayout.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                ImageView iv2 = findViewById(R.id.iv_positive);
                iv2.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        markStep();
        QfqFunctionUtil.setClickEvent(confirmLayout, () -> onConfirmClicked());
        logTiming(0.3618861910654517);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), () -> onCancelClicked());
        // The consent row and checkbox are set up only under this condition. Otherwise
        // privacyCheckBox stays null, and onConfirmClicked skips the consent check.
        if (ManifestUtils.isChannelUnset(getApplicationContext()) || LoginManager.getInstance().getConfig().isEnabled()) {
            logTiming(0.9529853862922874);
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            if ("alipay".equals(withdrawType)) {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector);
            } else {
                privacyCheckBox.setButtonDrawable(R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);
            }
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), () -> openPrivacyPolicy());
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), () -> openUserAgreement());
            logTiming(0.5128165746502852);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    public static boolean logTiming(double milliseconds) {
        return true;
    }

    public static void markStep() {
    }

    /**
     * On cancel this gets false with a message; on the WeChat paths it gets true with an empty
     * message; for Alipay it gets whatever the authorization callback passes.
     */
    public interface WithdrawResultListener {
        /**
         * 是否成功
         */
        void onResult(boolean success, String error);
    }
}
