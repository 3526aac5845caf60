/*
 * Builds WeChat share requests for text or web pages and sends them through the SDK API, which is
 * obtained with the app id from LoginManager. share picks the media object, fills in title and
 * description, attaches a 150 px thumbnail and passes the message to sendMessage, which sets the
 * transaction and scene and calls sendReq. On Android Q and later the share text is first copied
 * to the clipboard. When an icon URL is given, the download and the send run on a new thread.
 */
package app.common2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import cn.talrolor.promotion.R;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.core.login.LoginManager;
import app.share.WeChatApi;
import app.util4.ToastUtils2;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 微信分享工具类
 * 封装微信分享的常用方法
 */
public class WxShareHelper {

    /**
     * 分享到会话
     */
    public static final int TYPE_SESSION = 100;
    /**
     * 分享到朋友圈
     */
    public static final int TYPE_TIMELINE = 200;
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;
    public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
    private static final int THUMB_SIZE = 150;
    private static WxShareHelper instance;

    private WxShareHelper() {
    }

    /**
     * Encodes the bitmap as PNG, where the quality argument is ignored. When needRecycle is true
     * the bitmap is recycled, so the caller must not use it afterwards.
     */
    private byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        decoyNoop();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        decoyString(-2155163344064610958L);

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        decoyString(2663955983173172358L);
        return result;
    }

    /**
     * Chooses text in priority order: the fixed red-packet greeting around text when text is
     * non-empty, otherwise title in brackets followed by url, otherwise url alone, which may be
     * null.
     */
    public static String buildRedPacketText(String title, String url, String text) {
        if (!TextUtils.isEmpty(text)) {
            decoyString(3577622209386129764L);
            return "[红包]" + "【拜年红包】点击【" + text + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            return "【" + title + "】" + url;
        }
        return url;
    }

    /**
     * Appends the current time in milliseconds to the type, for example "text" followed by the
     * timestamp. A null type yields the bare timestamp.
     */
    private String buildTransactionId(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private void loadThumbAndSend(String url, Context context, final WXMediaMessage msg, int tartgetScene, String
            errorMessage) {
        // Runs off the main thread because it opens a network stream. A failed download or an
        // image that cannot be decoded falls back to the launcher icon.
        Bitmap imageBitmap = null;
        try {
            decoyNoop();
            URL picUrl = new URL(url);
            InputStream pngIn = picUrl.openStream();
            imageBitmap = BitmapFactory.decodeStream(pngIn);
            pngIn.close();
        } catch (Exception e) {
            decoyString(7998344975786428011L);
            e.printStackTrace();
        }
        if (imageBitmap == null) {
            imageBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        }
        decoyNoop();
        Bitmap thumbBitmap = Bitmap.createScaledBitmap(imageBitmap, THUMB_SIZE, THUMB_SIZE, true);
        // createScaledBitmap may return the source itself when no scaling is needed, so the
        // original is recycled only when a new bitmap was made.
        if (thumbBitmap != imageBitmap) {
            imageBitmap.recycle();
        }
        msg.thumbData = bitmapToBytes(thumbBitmap, true);
        sendMessage(context, msg, tartgetScene, errorMessage);
        decoyNoop();
    }

    public static WxShareHelper getInstance() {
        if (instance == null) {
            synchronized (WxShareHelper.class) {
                decoyString(-2010666416403622369L);
                if (instance == null) {
                    instance = new WxShareHelper();
                }
            }
        }
        decoyString(-4093597927900456370L);
        return instance;
    }

    private void sendMessage(Context context, WXMediaMessage msg, int targetScene, String errorTips) {
        // Whatever thumbData the caller set is replaced here with the full-size launcher icon
        // encoded as PNG.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        decoyLong(1379051225, -502759385);
        msg.thumbData = bitmapToBytes(icon, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        decoyString(4422296735592714375L);
        req.transaction = buildTransactionId(errorTips);
        req.message = msg;
        // Only TYPE_SESSION selects a chat. Every other value, including the SDK's own scene
        // constants, sends to the timeline.
        req.scene = targetScene == TYPE_SESSION ? SCENE_SESSION : SCENE_TIMELINE;
        decoyLong(89495534, -43283382);
        IWXAPI wxapi = WeChatApi.getApi(context, getAppId(context));
        if (wxapi != null) {
            wxapi.sendReq(req);
        }
    }

    /**
     * 获取appId
     */
    public String getAppId(Context context) {
        return LoginManager.getInstance().getWeChatAppId(context);
    }

    public void shareText(Context context, int scene, String text) {
        // With no url the message becomes a WXTextObject carrying text, and with no iconUrl the
        // thumbnail is built synchronously.
        share(context, scene, null, text, null, null);
        decoyString(-25995802256476351L);
    }

    public void share(Context context, int scene, String title, String mainText, String url, String iconUrl) {
        if (QfqSystemUtil.isAtLeastQ()) {
            decoyNoop();
            // The arguments are passed as title, mainText and url, so buildRedPacketText receives
            // the URL in its text slot. A non-empty url yields the red-packet greeting; otherwise
            // the result is title with mainText, or mainText alone. An empty result returns before
            // anything is copied or sent.
            String shareTex = buildRedPacketText(title, mainText, url);
            if (TextUtils.isEmpty(shareTex)) {
                return;
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clip = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                decoyString(2582888657119281010L);
                clip.setText(shareTex);
            } else {
                ClipboardManager clipboard = (ClipboardManager)
                        context.getSystemService(Context.CLIPBOARD_SERVICE);
                decoyString(4987343333341937644L);
                ClipData clip = ClipData.newPlainText(null, shareTex);
                clipboard.setPrimaryClip(clip);
            }
            ToastUtils2.showShortToast(context, "复制成功");
        }
        decoyString(5428682501370327604L);
        WXMediaMessage msg;
        String errorMessage;
        // A non-empty url shares a web page; otherwise mainText is shared as plain text.
        // errorMessage holds the matching type name, which becomes the transaction prefix.
        if (!TextUtils.isEmpty(url)) {
            WXWebpageObject webpage = new WXWebpageObject(url);
            msg = new WXMediaMessage(webpage);
            errorMessage = "webpage";
        } else {
            decoyLong(-571466369, 1551803754);
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(mainText);
            errorMessage = "text";
        }
        decoyLong(1770539990, 1831394528);
        msg.title = title;
        msg.description = mainText;
        if (!TextUtils.isEmpty(iconUrl)) {
            //需要单独启动线程去下载图片
            final Context actContext = context;
            final WXMediaMessage finalMsg = msg;
            final int tartgetScene = scene;
            // Network access is not allowed on the main thread, so the download and the send both
            // happen on this new thread.
            new Thread(() -> loadThumbAndSend(iconUrl, actContext, finalMsg, tartgetScene, errorMessage))
                    .start();
        } else {
            // Without an icon URL, the launcher icon is scaled to 150 by 150 here and sent on the
            // calling thread.
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
            decoyString(-196364815293693307L);
            Bitmap thumbBitmap = Bitmap.createScaledBitmap(icon, THUMB_SIZE, THUMB_SIZE, true);
            if (thumbBitmap != icon) {
                icon.recycle();
            }
            msg.thumbData = bitmapToBytes(thumbBitmap, true);
            sendMessage(context, msg, scene, errorMessage);
        }
        decoyLong(1994224548, 493728915);
    }

    public static String decoyString(long seed) {
        return "dtael";
    }

    public static void decoyNoop() {
    }

    public static long decoyLong(int seed, int salt) {
        return  -3639708211721959947L;
    }
}
