/*
 * Shows a full-screen prompt that starts a withdrawal through WeChat authorization, a WeChat mini
 * program or Alipay authorization, chosen by the type string given to start. A caller's listener
 * cannot travel in an Intent, so start stores it in a static map under a key placed in the extras;
 * initPage fetches it back and onDestroy removes it. The layout is themed for Alipay or WeChat.
 * When the channel is unset or the login config is enabled, a privacy checkbox must be ticked
 * before confirm goes on. Confirm and cancel report to the listener and close the page, and the
 * back key is blocked.
 */
package com.client.main.ui.dialog.withdraw;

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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import com.client.main.R;
import com.app.base.ui.activity.BaseActivity2;

import app.sdk.core.login.LoginManager;

import app.share.WeChatApi;

import app.service.ServiceManager;

import app.util4.ToastUtils2;
import app.util4.WebPageLauncher;

import app.display.ManifestUtils;

import app.usercenter.UserCenter;

import app.annotation.ExtraSource;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 微信提现对话框
 *
 */
public class WithdrawTipDialog extends BaseActivity2 {

    /**
     * Receives the outcome of the prompt: cancel sends false with a message, the WeChat and mini
     * program paths send true with an empty message as soon as the launch is requested, and Alipay
     * passes on whatever its authorize callback reports.
     */
    public interface WithdrawListener {
        /**
         * @param success 是否成功
         * @param msg     失败时的提示信息
         */
        void onResult(boolean success, String msg);
    }

    /**
     * Shared by all instances and keyed by the "listenKey" extra; an entry lives from start until
     * the matching page's onDestroy.
     */
    private static final Map<String, WithdrawListener> pendingListeners = new HashMap<>();

    private CheckBox privacyCheckBox;
    /**
     * Null when start got no listener, in which case no entry is found and no callbacks are made.
     */
    private String listenKey;
    private String withdrawType;
    private WithdrawListener listener;

    /**
     * activity 管理对 withdrawListener 进行保存
     */
    public static void registerListener(String key, WithdrawListener withdrawListener) {
        // The first registration for a key wins; a later listener under the same key is not
        // stored.
        if (!pendingListeners.containsKey(key)) {
            pendingListeners.put(key, withdrawListener);
        }
    }

    /**
     * activity 启动 提现页面
     */
    public static void start(Activity activity, String withdrawType,
                             WithdrawListener withdrawListener) {
        Intent intent = new Intent(activity, WithdrawTipDialog.class);
        intent.putExtra("withdrawType", withdrawType);
        if (withdrawListener != null) {
            // The key is the listener's hash code as decimal text, e.g. a hash of 12345 gives
            // "12345".
            String key = String.valueOf(withdrawListener.hashCode());
            intent.putExtra("listenKey", key);
            registerListener(key, withdrawListener);
        }
        // Without a listener no "listenKey" extra is set, so initPage reads null and finds
        // nothing.
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public void initPage(@Nullable @ExtraSource Bundle extra_data) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // Recovers the listener that start registered; the map still holds it until onDestroy.
            if (pendingListeners.containsKey(listenKey)) {
                listener = pendingListeners.get(listenKey);
            }
        }
        // A missing or empty type falls back to "wechat", which also selects the default branch in
        // onConfirmClicked.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btn_yes = findViewById(R.id.btn_positive);
        // Every type other than "alipay", including "xcx", gets the WeChat text, background and
        // icon.
        switch (withdrawType) {
            case "alipay":
                setTextViewText(R.id.tv_message, "支付宝提现立马到账");
                setTextViewText(R.id.tv_btn, "支付宝提现");
                btn_yes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
                ImageView iv_yes = findViewById(R.id.iv_positive);
                iv_yes.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
                break;
            default:
                setTextViewText(R.id.tv_message, "微信提现立马到账");
                setTextViewText(R.id.tv_btn, "微信提现");
                btn_yes.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
                // Reuses the iv_yes variable declared in the alipay case, since all cases share
                // one switch block scope; its initializer did not run on this path, so it is
                // assigned here.
                iv_yes = findViewById(R.id.iv_positive);
                iv_yes.setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
                break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onCancelClicked);

        // 满足条件时才显示隐私协议勾选框
        if (ManifestUtils.isChannelUnset(getApplicationContext()) || LoginManager.getInstance().getConfig().isEnabled()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            // The checkbox selector follows the payment theme chosen above.
            privacyCheckBox.setButtonDrawable("alipay".equals(withdrawType) ?
                    R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector
                    : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPolicy);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void openUserAgreement() {
        WebPageLauncher.openProtocolPage(activityRef.get());
    }

    private void openPrivacyPolicy() {
        WebPageLauncher.openPrivacyPolicy(activityRef.get());
    }

    private void onConfirmClicked() {
        // 显示了勾选框时，未勾选同意协议则不继续
        if (ManifestUtils.isChannelUnset(getApplicationContext()) || LoginManager.getInstance().getConfig().isEnabled()) {
            if (privacyCheckBox != null && !privacyCheckBox.isChecked()) {
                ToastUtils2.showShortToast(getApplicationContext(), "请勾选同意协议");
                return;
            }
        }
        // Relies on initPage having replaced a null or empty type with "wechat", because a switch
        // on a null String throws NullPointerException.
        switch (withdrawType) {
            case "xcx"://微信小程序
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信小程序中");

                // The access token is URL-encoded so characters such as & or = inside it cannot
                // break the query of the page path.
                WeChatApi.launchMiniProgram(getApplicationContext(),
                        LoginManager.getInstance().getWeChatAppId(getApplicationContext()),
                        "YOUR_MINI_PROGRAM_ID",
                        "pages/xnkad2/a?a=1&_token=" +
                                urlEncode(UserCenter.getInstance().getAccessToken()));
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
            case "alipay":
                // Here the listener is called only from the authorize callback, which may arrive
                // after finish below has run.
                ServiceManager.getAuthService().authorize(activityRef.get(), 2, this::notifyListener);
                break;
            default://wechat
                ToastUtils2.showShortToast(getApplicationContext(), "打开微信中");
                WeChatApi.sendAuthRequest(getApplicationContext(),
                        LoginManager.getInstance().getWeChatAppId(getApplicationContext()));
                if (listener != null) {
                    listener.onResult(true, "");
                }
                break;
        }
        // Reached on every path that passed the agreement check, so the prompt closes straight
        // after launching.
        finish();
    }

    private void notifyListener(boolean ret, String msg) {
        if (listener != null) {
            listener.onResult(ret, msg);
        }
    }

    private void onCancelClicked() {
        if (listener != null) {
            listener.onResult(false, "用户取消");
        }
        finish();
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the catch should not run; it falls
     * back to the single-argument encode, which uses the platform default charset. Example: "a
     * b&c" becomes "a+b%26c".
     */
    private String urlEncode(String todoEncodeStr) {
        try {
            return URLEncoder.encode(todoEncodeStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return URLEncoder.encode(todoEncodeStr);
        }
    }

    /**
     * Ignoring back leaves the confirm and cancel buttons as the only ways to close the prompt.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Also consumes the back key at key-down, before default handling would reach
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Drops this page's listener from the shared map so it is not held after the page is gone.
        if (pendingListeners.containsKey(listenKey)) {
            pendingListeners.remove(listenKey);
        }
        super.onDestroy();
    }
}
