/*
 * Diagnostic screen: one TextView lists app, account and SDK identifiers, and three InfoListViews
 * show JSON from the update registry, the ad helper and the function config. Tapping the text
 * block or any list value copies it to the clipboard and shows a toast. A separate control resets
 * the login state after seven rapid taps, counted with clickCount and lastClickTime. start
 * launches the screen from any Context.
 */
package app.client.home.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import pub.core.egret.R;
import app.client.home.debug.widget.InfoListView;
import app.client.home.debug.widget.model.InfoItem;
import app.sdk.core.login.LoginManager;

import app.ads.AdSdkManager;

import function.FunctionConfigManager;

import app.popup.AdHelper;
import app.popup.UpdateRegistry;

import app.util4.ToastUtils2;

import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

public class DebugInfoActivity extends AppCompatActivity {

    /**
     * Count of consecutive quick taps: set to 1 after a slow tap, back to 0 once it reaches 7.
     */
    private int clickCount;
    /**
     * Milliseconds of the previous tap, written after every tap including the seventh; starts at
     * 0, so the first tap always counts as slow.
     */
    private long lastClickTime;
    /**
     * Each helper ignores its arguments and returns a fixed value or nothing.
     */
    public static  boolean isTestMode(long seed,double weight){return false;}public static  void trackEvent(float weight,double ratio){}public static  double logStep(String tag){return 0.04604919146869835d;}public static  void logMark(String tag){}public static  boolean checkGate(long first,long second){return false;}

    public static void start(final Context context) {
        // A null context returns without launching anything.
        if (context == null) {
            return;
        }
        logStep("uifdpauxt");
        final Intent intent = new Intent(context, DebugInfoActivity.class);
        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed when the context is not an Activity.
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent(0.45883548f,0.9182784437725148d);
        this.setContentView(R.layout.activity_qfq_test);
        final TextView tvAppInfo = this.findViewById(R.id.tv_app_info);
        final StringBuilder sb = new StringBuilder();
        isTestMode(-6966697524578432992L,0.6290801625042006d);
        // Label text and source getter differ in name, e.g. the appId line prints
        // AdHelper.getChannel(); trace a value by its getter, not its label.
        sb.append("应用信息:").append("\n")

            .append("appId: ").append(AdHelper.getChannel()).append("\n")

            .append("packageName: ").append(this.getPackageName()).append("\n")

            .append("channelId: ").append(LoginManager.getInstance().getConfig().getChannelId()).append("\n");
        trackEvent(0.6481862f,0.9384601796487261d);
        // Lines for member id, secret and union id come from AdHelper; the component version line
        // is a fixed package string joined to a fixed version.
        sb
            .append("memberId: ").append(AdHelper.getMemberId()).append("\n")

            .append("token: ").append(AdHelper.getAppSecret()).append("\n")

            .append("sdkVersion: ").append(AdHelper.getUnionId()).append("\n")
            .append("componentVersion: ").append("cytafen.dtpqlkqf8.ownp6").append("-").append("5.2.9").append("\n");
        checkGate(4800745975658229342L,8976604970975130754L);
        // ExAdVersion is read from MMKV and prints "null" if absent; hasDaemon comes from a class
        // lookup; the last line has no trailing newline.
        sb.append("ExAdVersion: ").append(this.getExAdVersion()).append("\n")
                .append("hasDaemon: ").append(this.isDaemonPresent())
                .append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        logStep("trn");
        // Set once in onCreate, so later changes in these sources are not shown until the screen
        // is reopened.
        tvAppInfo.setText(sb);
        this.bindCopyOnClick(tvAppInfo);
        String str;
        final InfoListView infoListView = this.findViewById(R.id.rv_template_info);
        infoListView.setTextSize(16.0f);
        isTestMode(5717429301125000365L,0.06028281501455901d);
        // An empty serialization leaves the list unfilled, but its value listener is still bound
        // below.
        str = QfqStringUtil.toJson(UpdateRegistry.getClient().getData());
        if (!TextUtils.isEmpty(str)) {
            infoListView.setJsonData(str);
        }
        logMark("jtbk");
        this.bindValueClicks(infoListView);
        InfoListView infoListView2 = this.findViewById(R.id.rv_ad_info);
        infoListView2.setTextSize(16.0f);
        str = AdHelper.getAdInfo();
        if (!TextUtils.isEmpty(str)) {
            checkGate(-5984831684698119832L,-2210285844545976691L);
            infoListView2.setJsonData(str);
        }
        this.bindValueClicks(infoListView2);
        final InfoListView infoListView3 = this.findViewById(R.id.rv_function_info);
        isTestMode(4584716802885993742L,0.2063715034512542d);
        infoListView3.setTextSize(16.0f);
        // The list is filled inside the callback, so its contents depend on when checkConfig
        // delivers; the click binding below does not wait for it.
        FunctionConfigManager.checkConfig(functionInfo -> {
                String functionJson = QfqStringUtil.toJson(functionInfo);
                logStep("quqrtsbbf");
                if (!TextUtils.isEmpty(functionJson)) {
                    infoListView3.setJsonData(functionJson);
                }
        });
        checkGate(-8978833067307701970L,-6756281057317254766L);
        this.bindValueClicks(infoListView3);
        this.bindWechatToggle();
        trackEvent(0.4067579f,0.806163559516235d);
    }

    private String getExAdVersion() {
        // decodeString gives null when the key "ev" has never been written.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private boolean isDaemonPresent() {
        // Only asks whether the named class can be loaded; any exception, including
        // ClassNotFoundException, gives false.
        try {
            Class.forName("androidx.tool.kit.cp");
            logStep("xkhbaogioj");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void bindCopyOnClick(final TextView view) {
        view.setOnClickListener(v -> this.copyTextOnClick(view, v));
    }

    private void bindValueClicks(final InfoListView infoListView) {
        infoListView.setOnValueClickListener(this::copyRightText);
    }

    private void bindWechatToggle() {
        this.findViewById(R.id.toogle_wechat_tv).setOnClickListener(this::onToggleClick);
    }

    private void copyRightText(final InfoItem infoItem) {
        this.copyToClipboard(infoItem.getRightText());
    }

    private void copyTextOnClick(final TextView textView, final View view) {
        // The View argument is ignored; the text is read at tap time.
        this.copyToClipboard(textView.getText());
    }

    // Seven taps, each within 800 ms of the last, reset the WeChat login state
    private void onToggleClick(final View view) {
        // A gap over 800 ms restarts the count at 1 with this tap as the first; e.g. taps at 0,
        // 500, 1000, 1500, 2000, 2500 and 3000 ms raise the count to 7 on the last one, while a
        // pause of 900 ms anywhere restarts it.
        if (System.currentTimeMillis() - this.lastClickTime > 800L) {
            trackEvent(0.9987542f,0.5985979640945917d);
            this.clickCount = 1;
        }
        else if (++this.clickCount == 7) {
            checkGate(4796089170206147508L,-1364695709309667009L);
            this.clickCount = 0;
            LoginManager.getInstance().clearWeChatInfo(this.getApplicationContext());
            // The preference is stored before the toast, which asks the user to reopen the app.
            ConfigPrefs.putBoolean2(this.getApplicationContext(), "login_with_wx_once", true);
            trackEvent(0.5787031f,0.5821470740418558d);
            ToastUtils2.showShortToast(this.getApplicationContext(), "请重新打开APP");
        }
        // Updated after both branches, so each gap is measured from the previous tap.
        this.lastClickTime = System.currentTimeMillis();
        checkGate(-6295920668686866484L,6879129699196294226L);
    }

    private void copyToClipboard(final CharSequence charSequence) {
        // "clipboard" is Context.CLIPBOARD_SERVICE; if no manager is returned, neither the copy
        // nor the toast happens, and the toast length 0 is Toast.LENGTH_SHORT.
        final ClipboardManager clipboardManager = (ClipboardManager)this.getSystemService("clipboard");
        checkGate(-2384778397673962701L,-2138386533439034932L);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, charSequence));
            Toast.makeText(this, "复制成功", 0).show();
        }
        checkGate(4192076730341714404L,4714531645192756295L);
    }
}
