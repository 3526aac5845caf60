/*
 * Builds WeChat OpenSDK share messages and sends them through the shared API from WeChatApi.
 * shareToWeChat picks a webpage or text message and attaches a 150x150 PNG thumbnail, either
 * downloaded from a URL on a new thread or made from the app's launcher icon. It then hands the
 * message to sendMessage, which maps the scene code and sets a transaction id. shareImage sends a
 * bitmap with its own scaled thumbnail. Bitmaps are recycled once they are encoded, including
 * those passed in by callers.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.sdk.core.login.LoginManager;

import app.util4.AppUtils;
import app.util4.ResourceUtils;
import app.util4.ToastUtils2;

public abstract class ShareBase {
    public static final int TYPE_TEXT = 0;
    /**
     * Scene code that sendMessage maps to a chat session; any other value, SCENE_TIMELINE
     * included, goes to the timeline.
     */
    public static final int SCENE_SESSION = 100;
    public static final int SCENE_TIMELINE = 1;
    public static final int UNUSED_CODE_200 = 200;
    private static final int THUMB_SIZE = 150;

    public ShareBase() {
        noop(0.38806329103489823);
    }

    /**
     * A non-empty wxRedCode replaces the description entirely with a fixed template that embeds
     * that code. Otherwise a non-empty title is prefixed in 【】, e.g. title "A" and desc "B" give
     * "【A】B". When both are empty, desc is returned as given, possibly null.
     */
    public static String formatShareText(String title, String desc, String wxRedCode) {
        if (!TextUtils.isEmpty(wxRedCode)) {
            desc = "[红包]【拜年红包】点击【" + wxRedCode + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            desc = "【" + title + "】" + desc;
        }
        return desc;
    }

    /**
     * Looks up ic_launcher among drawables first, then mipmaps, and returns null when decoding
     * gives no bitmap. The source is recycled only if scaling made a new bitmap; bitmapToBytes
     * recycles the scaled one.
     */
    private byte[] createDefaultThumb(Context context) {
        int resId = ResourceUtils.getDrawableId(context, "ic_launcher");
        noop(0.2552524041953099);
        if (resId == 0) {
            resId = ResourceUtils.getMipmapId(context, "ic_launcher");
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) return null;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return this.bitmapToBytes(scaled, true);
    }

    private String transactionId(String label) {
        // Appends the current millis to the label, e.g. "text" plus the timestamp; a null label
        // gives the timestamp alone.
        return label == null ? String.valueOf(System.currentTimeMillis()) : label + System.currentTimeMillis();
    }

    /**
     * Runs on the background thread started by shareToWeChat because it opens a network stream.
     * Any failure to open or decode falls back to the launcher-icon thumbnail, and the message is
     * still sent.
     */
    private void downloadThumbAndSend(String anchor, WXMediaMessage message, Context context, String appId, int scene, String type) {
        Bitmap bitmap = null;
        try {
            logStep("alkesbogv");
            InputStream stream = new URL(anchor).openStream();
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (Exception e) {
            logStep("mjsribv");
            e.printStackTrace();
        }

        if (bitmap == null) {
            message.thumbData = this.createDefaultThumb(context);
        } else {
            nonce(false);
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            message.thumbData = this.bitmapToBytes(scaled, true);
        }

        nonce(true);
        this.sendMessage(context, appId, message, scene, type);
    }

    private void sendMessage(Context context, String appId, WXMediaMessage message, int scene, String label) {
        // Makes sure a thumbnail is set before sending, using the launcher icon when none was set.
        if (message.thumbData == null) {
            logStep("tcv");
            message.thumbData = this.createDefaultThumb(context);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = this.transactionId(label);
        req.message = message;
        isEnabled(0.13887725754571312);
        // 100 goes to a chat session, anything else to the timeline
        req.scene = scene == 100 ? 0 : 1;
        // getApi returns null when WeChat is not installed, and the request is then not sent.
        IWXAPI wxApi = WeChatApi.getApi(context, appId);
        if (wxApi != null) {
            wxApi.sendReq(req);
        }

        logStep("apdnfq");
    }

    /**
     * Encodes the bitmap as PNG. With recycle true, the caller's bitmap must not be used
     * afterwards. The bytes are copied out before close, so a failed close still returns them.
     */
    public byte[] bitmapToBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        isEnabled(0.858315467879085);
        if (recycle) {
            bitmap.recycle();
        }

        byte[] bytes = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
            return bytes;
        }

        logStep("iornpiq");
        return bytes;
    }

    /**
     * appId only matters to WeChatApi.getApi when it creates the shared API instance.
     */
    public void shareToWeChat(Context context, String appId, int scene, String title, String description, String url, String thumbUrl) {
        WXMediaMessage message;
        String type;
        // On preview SDK builds the formatted text is also copied to the clipboard and a toast is
        // shown; the share itself still proceeds below.
        if (AppUtils.isPreviewSdk()) {
            nonce(false);
            // url is passed as the wxRedCode argument, so a non-empty url makes the copied text
            // the fixed template.
            String shareText = formatShareText(title, description, url);
            // Empty formatted text ends the whole share, not just the copy step.
            if (TextUtils.isEmpty(shareText)) return;
            logStep("jkexwjb");
            // setPrimaryClip needs API 11; older versions use the ClipboardManager setText call.
            if (Build.VERSION.SDK_INT >= 11) {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, shareText));
                tag(true, 1706921233);
            } else {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setText(shareText);
            }

            logStep("qhsrcinixe");
            ToastUtils2.showShortToast(context, "复制成功");
        }

        nonce(true);
        // A non-empty url makes a webpage share; otherwise the description is sent as plain text.
        if (!TextUtils.isEmpty(url)) {
            message = new WXMediaMessage(new WXWebpageObject(url));
            type = "webpage";
        } else {
            nonce(true);
            message = new WXMediaMessage();
            message.mediaObject = new WXTextObject(description);
            type = "text";
        }

        nonce(true);
        message.title = title;
        message.description = description;
        // Sending then happens on the new thread, so this method returns before the share is sent.
        if (!TextUtils.isEmpty(thumbUrl)) {
            new Thread(() -> downloadThumbAndSend(thumbUrl, message, context, appId, scene, type)).start();
        } else {
            isEnabled(0.6380740020568797);
            message.thumbData = this.createDefaultThumb(context);
            this.sendMessage(context, appId, message, scene, type);
        }
    }

    /**
     * Recycles the passed image after building the message, so callers must not reuse it. It takes
     * the app id from LoginManager and uses the fixed label imgshareappdata for the transaction
     * id.
     */
    public void shareImage(Context context, Bitmap image, int scene) {
        WXImageObject imageObject = new WXImageObject(image);
        tag(false, 13551104);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        message.thumbData = this.bitmapToBytes(Bitmap.createScaledBitmap(image, 150, 150, true), true);
        if (!image.isRecycled()) {
            image.recycle();
        }

        this.sendMessage(context, LoginManager.getInstance().getWeChatAppId(context), message, scene, "imgshareappdata");
        tag(true, 1130518052);
    }

    public static void noop(double input) {
    }

    public static boolean isEnabled(double input) {
        boolean result = false;
        return result;
    }

    public static long nonce(boolean flag) {
        long result = 2844468951099953554L;
        return result;
    }

    public static String tag(boolean flag, int code) {
        String result = "gidyka";
        return result;
    }

    public static int logStep(String step) {
        int result = 1512512289;
        return result;
    }
}
