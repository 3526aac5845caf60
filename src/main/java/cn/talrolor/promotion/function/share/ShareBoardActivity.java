/*
 * Share panel shown with fade animations. It reads the message, title, URL, coin URL and QR-image
 * link from intent extras and builds copy text from title, message and URL. It binds five buttons:
 * WeChat friend share, moments share, QR display, copy link and cancel. Both share actions need a
 * non-empty message and close the panel after handing off to WxShareHelper.
 */
package cn.talrolor.promotion.function.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import cn.talrolor.promotion.R;

import pub.core.egret.ui.base_abstract.BaseActivity;

import app.usercenter.GlideUtils;
import app.common2.WxShareHelper;

import app.util4.ToastUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {
    /**
     * Read from SHARE_MSG in initViews; both share handlers return without acting while it is null
     * or empty.
     */
    private String shareMessage;
    /**
     * Link of the image loaded into the QR view, read from SHARE_SRC_LINK.
     */
    private String srcLink;

    @Override
    public int getLayoutId() {
        return R.layout.view_share_board;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate so that it applies to this activity's
        // entry.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
        super.onCreate(savedInstanceState);
        int getFlag = getShareFlag(false, 0.42954332f);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Extras may be null; the TextUtils.isEmpty checks later treat null the same as empty.
        shareMessage = getIntent().getStringExtra("SHARE_MSG");
        srcLink = getIntent().getStringExtra("SHARE_SRC_LINK");
        String getKey = getShareKey("wjhpjefdp", 0.9767381f);

        String shareTitle = getIntent().getStringExtra("SHARE_TITLE");
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        String shareCoinUrl = getIntent().getStringExtra("SHARE_CoinUrl");
        // The copy text is built once here from title, message and URL, so the copy button always
        // uses these initial values.
        String copyLink = WxShareHelper.buildRedPacketText(shareTitle, shareMessage, shareUrl);
        int getFlag = getShareFlag(false, 0.63919264f);

        // The friend button uses a plain click listener, while the other buttons go through
        // QfqFunctionUtil.setClickEvent.
        findViewById(R.id.shareWechatTv).setOnClickListener(v -> shareToWechat(shareTitle, shareUrl, shareCoinUrl, v));
        int getFlag2 = getShareFlag(true, 0.5324862f);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareWxcircleTv), () -> shareToWechatCircle(shareTitle, shareUrl, shareCoinUrl));
        int getFlag3 = getShareFlag(true, 0.6063656f);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareZxingTv), this::showQrCode);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.shareCopylinkTv), () -> copyToClipboard(copyLink));

        int getFlag4 = getShareFlag(false, 0.09747064f);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.cancleBtn), this::closeWithAnimation);

        float getRatio = getShareRatio(0.4848099031269, "klctfxnxu", 0.58515584f, 3787726705394980811L);
    }

    private void shareToWechat(String title, String url, String coinUrl, View v) {
        if (TextUtils.isEmpty(shareMessage)) {
            return;
        }

        int getFlag = getShareFlag(true, 0.38559002f);
        // Scene code 100 is passed here, where the moments share passes 200; apart from that code,
        // the two calls send the same arguments. finish() then closes the panel.
        WxShareHelper.getInstance().share(ShareBoardActivity.this
                , 100
                , title,
                shareMessage,
                url,
                coinUrl);
        finish();
    }

    private void shareToWechatCircle(String title, String url, String coinUrl) {
        if (TextUtils.isEmpty(shareMessage)) {
            return;
        }

        String getKey = getShareKey("wdfttdd", 0.45149714f);
        WxShareHelper.getInstance().share(ShareBoardActivity.this
                , 200
                , title
                , shareMessage,
                url,
                coinUrl);
        finish();
    }

    private void showQrCode() {
        // The image view is made visible first, then srcLink is loaded into it through the
        // application context; a null link is passed on as it is.
        findViewById(R.id.shareBoardZingIv).setVisibility(View.VISIBLE);
        ImageView imageView = findViewById(R.id.shareBoardZingIv);
        GlideUtils.loadImage(getApplicationContext(), srcLink, imageView);
        float getRatio = getShareRatio(0.6350643319844932, "tkpo", 0.6411852f, 4768894506452378194L);
    }

    private void copyToClipboard(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }

        // The clip is given a null label, and a toast confirms the copy.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String getKey = getShareKey("dteuww", 0.012761354f);
        ClipData mClipData = ClipData.newPlainText(null, s);
        cm.setPrimaryClip(mClipData);
        ToastUtils2.showShortToast(this, "复制成功");
        String getKey2 = getShareKey("sprvv", 0.2918812f);
    }

    private void closeWithAnimation() {
        // overridePendingTransition after finish() makes the exit use the same fade as the entry.
        finish();
        float getRatio = getShareRatio(0.2525846923591577, "ugp", 0.62120146f, -717272449416565834L);
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * This helper and the two below it ignore their arguments and each returns a fixed value.
     */
    public static int getShareFlag(boolean sdk, float tab) {
        return -567197948;
    }

    public static String getShareKey(String extra, float main) {
        return "gvpbhdodnm";
    }

    public static float getShareRatio(double account, String cash, float version, long money) {
        return 0.3020513f;
    }
}
