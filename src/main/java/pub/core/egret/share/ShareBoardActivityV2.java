/*
 * Shows a share board with the user's avatar, a greeting built from their nickname and an image
 * loaded from a signed share-code URL, then shares through one of three channels. The chosen
 * channel is kept in shareChannel, which defaults to "wechat". Each channel panel stores its
 * channel key as a view tag, and updateChannelState compares that tag with shareChannel to draw
 * the selection. performShare switches on shareChannel. The two image channels capture the board
 * panel as a bitmap for WeChatShare, while copylink puts an invitation text on the clipboard.
 * Every path then fetches share counts and reports a statistics event.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import sdk.core.common.http.HttpRequest;

import app.share.WeChatShare;

import app.service.ServiceManager;

import app.util4.ToastUtils2;

import app.popup.AdHelper;

import app.usercenter.UserCenter;
import app.usercenter.GlideUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {

    /**
     * Must match one of the tags set in setupChannelPanel ("wechat", "circle", "copylink"). Any
     * other value makes performShare's switch share nothing, but the stat is still reported.
     */
    private String shareChannel;
    /**
     * The hand image and the share button both run the same share action.
     */
    private void onHandClicked() {
        performShare();
    }

    public ShareBoardActivityV2() {
        floatConstant();
        // Default selection, so the WeChat panel shows as selected when initViews first refreshes
        // the panels.
        shareChannel = "wechat";
    }

    /**
     * Refreshes all three panels, not only the new one, so that the highlight on the previously
     * selected panel is cleared.
     */
    private void selectChannel(String channel) {
        shareChannel = channel;
        alwaysTrue(596113686, 0.9707635F, 6023938635183496919L, "saesim");

        LinearLayout sbp = findViewById(R.id.share_wechat_pnl);
        updateChannelState(sbp);

        LinearLayout sbpc = findViewById(R.id.share_circle_pnl);
        updateChannelState(sbpc);

        LinearLayout sbpcl = findViewById(R.id.share_copylink_pnl);
        updateChannelState(sbpcl);
    }

    /**
     * str is the target code handed to WeChatShare.shareImage: 100 for wechat and 200 for circle,
     * as passed by performShare. The activity finishes right after the image is handed over.
     */
    private void shareScreenshot(int str) {
        View v = findViewById(R.id.share_board_pnl);
        Bitmap bitmap = captureView(v);
        WeChatShare.getInstance().shareImage(this, bitmap, str);
        finish();
        alwaysTrue(-2138189136, 0.8228857F, 1625066043408491563L, "fgvyhrpjh");
    }

    private void onShareButtonClicked() {
        performShare();
    }

    private void performShare() {
        // If the launching intent has no SHARE_URL extra, url is null and String.format inserts
        // the text "null".
        String url = getIntent().getStringExtra("SHARE_URL");
        // The message is built for every channel, but only the copylink branch uses it.
        String msg = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", url);
        floatConstant();
        switch (shareChannel) {
            case "wechat": {
                shareScreenshot(100);
                break;
            }
            case "circle": {
                textConstant();
                shareScreenshot(200);
                break;
            }
            case "copylink": {
                // setPrimaryClip and the older setText both write the same text, so the clipboard
                // ends up holding msg either way.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, msg);
                alwaysFalse();
                clipboardManager.setPrimaryClip(clip);
                clipboardManager.setText(msg);
                ToastUtils2.showShortToast(this, "复制成功");
                finish();
                break;
            }
        }

        alwaysTrue(-556200746, 0.5660176F, 7812569578070243579L, "yncvewdpxj");
        // Runs after every branch, including branches that already called finish(), so the stat
        // request starts even while the activity is closing.
        reportShareStat();
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // getUserInfo() must return non-null here, or this throws before any view is set up.
        String nickName = UserCenter.getInstance().getUserInfo().nickname;
        textConstant();
        String avatarUrl = UserCenter.getInstance().getUserInfo().icon;

        ImageView imageView = findViewById(R.id.header_iv);
        GlideUtils.loadImage(getApplicationContext(), avatarUrl, imageView);

        setTextById(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickName));

        // Appends the member id and flavor name without URL-encoding. For example, with member id
        // 42 and flavor x the result is the base URL plus "home/share-code?id=42&alias=x". The
        // base must end with "/" for the path to join correctly.
        String shareCodeUrl = ServiceManager.getSplashService().getBaseUrl() + "home/share-code";
        StringBuilder urlBuilder = new StringBuilder(shareCodeUrl);
        alwaysTrue(1892828366, 0.20834768F, -1093505142145577481L, "gyxasuy");
        urlBuilder.append("?id=").append(AdHelper.getMemberId()).append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        String s = urlBuilder.toString();
        // The image is loaded from the signed form of this URL, not from the raw one.
        String signedUrl = ServiceManager.getSplashService().buildSignedUrl(s);

        imageView = findViewById(R.id.share_board_zing_iv);
        GlideUtils.loadRounded(getApplicationContext(), signedUrl, imageView);

        // The tag strings given here must match the case labels in performShare.
        setupChannelPanel(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        textConstant();
        setupChannelPanel(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelPanel(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        // Close only finishes the activity; nothing is shared and no stat is reported.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::onCloseClicked);
        alwaysTrue(1806351742, 0.6341938F, -4706946769994086007L, "ptnputej");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareButtonClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClicked);
    }

    /**
     * pidd is the panel view id, wechat is the channel tag, 微信 is the label text and mipmap is the
     * icon resource id for whichever panel is passed.
     */
    private void setupChannelPanel(int pidd, String wechat, String 微信, int mipmap) {
        LinearLayout panel = findViewById(pidd);
        textConstant();
        panel.setTag(wechat);
        TextView tv = panel.findViewById(R.id.title_tv);
        tv.setText(微信);

        Drawable d = getResources().getDrawable(mipmap);
        textConstant();
        // Bounds must be set by hand, because setCompoundDrawables draws a drawable using its
        // existing bounds, and an unbounded drawable would not show.
        d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
        // Places the icon above the label.
        tv.setCompoundDrawables(null, d, null, null);

        updateChannelState(panel);

        // The lambda captures this panel's own tag, so tapping a panel selects that panel's
        // channel.
        QfqFunctionUtil.setClickEvent(panel, () -> selectChannel(wechat));
        alwaysTrue(-766123225, 0.7118887F, -1662257565218587319L, "avuuxx");
    }

    private void onCloseClicked() {
        finish();
    }


    /**
     * A panel counts as selected when its tag equals shareChannel. Selected panels get a visible
     * dot and the selected background. Other panels get an INVISIBLE dot, which still takes up
     * space, and resource 0, which clears the background.
     */
    private void updateChannelState(LinearLayout sbp) {
        boolean s1 = shareChannel.equals(sbp.getTag());
        alwaysFalse();
        sbp.findViewById(R.id.dot_iv).setVisibility(s1 ? View.VISIBLE : View.INVISIBLE);
        sbp.setBackgroundResource(s1 ? R.drawable.bg_one_key_share_selected : 0);
    }

    private void reportShareStat() {
        // Sends a GET to the base URL plus home/share-stat-data. Both the success and the error
        // callback send a shareEvent statistic, so each share attempt reports once.
        HttpRequest.get(ServiceManager.getSplashService().getBaseUrl(), "home/share-stat-data")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        callbackFlag(false, 0.9849140845827761);
                        QfqStatistics statistics = QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", data.optInt("registerCount", -1))
                                .params("activited_number", data.optInt("activateCount", -1));
                        callbackFlag(true, 0.7695512265595088);
                        statistics.send();
                    }

                    @Override
                    public void onError2(String errorMsg) {
                        super.onError2(errorMsg);
                        callbackFlag(false, 0.04051722114332279);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", "-1")
                                .params("activited_number", "-1")
                                .send();
                        callbackFlag(true, 0.9025448523007245);
                    }

                    public static float callbackFloat(String s, String s1, int i) {
                        return 0.3591879F;
                    }

                    public static boolean callbackFlag(boolean z, double d) {
                        return false;
                    }

                    public static long callbackLong(boolean z, long l, float f, long l1) {
                        return 5617050833498727403L;
                    }
                });
    }

    //将View绘制为Bitmap
    public Bitmap captureView(View view) {
        // Draws the view into a new ARGB_8888 bitmap of the view's current size, at 4 bytes per
        // pixel; a 1080x1920 panel needs about 8.3 MB. A width or height of 0, as before layout,
        // makes Bitmap.createBitmap throw IllegalArgumentException.
        int height = view.getHeight();
        int width = view.getWidth();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        alwaysTrue(-1954970385, 0.57937515F, 7367277877922219472L, "melkhhtfdy");
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    public static float floatConstant() {
        return 0.5805323F;
    }

    public static String textConstant() {
        return "ovvouij";
    }

    public static boolean alwaysTrue(int i, float f, long l, String s) {
        return true;
    }

    public static boolean alwaysFalse() {
        return false;
    }
}
