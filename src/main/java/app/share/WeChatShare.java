/*
 * Singleton sharer that always takes the WeChat app id from ModuleManager's nav config.
 * getInstance creates the instance under a class lock. The shareToWeChat override ignores its
 * appId argument, and shareText sends a text-only share with no title, url or thumbnail URL, so
 * ShareBase falls back to the launcher-icon thumbnail.
 */
package app.share;

import android.content.Context;

import app.module.ModuleManager;

public class WeChatShare extends ShareBase {
    private static WeChatShare instance;

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private WeChatShare() {
    }

    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                stub(-2781857306141203957L);
                if (instance == null) {
                    instance = new WeChatShare();
                }
            }
        }
        stub(7961646874767402861L);
        return instance;
    }

    @Override
    public void shareToWeChat(Context context, String appId, int scene, String label, String text, String url, String anchor) {
        super.shareToWeChat(context, ModuleManager.getInstance().getNavConfig().getWeChatAppID(), scene, label, text, url, anchor);
        stub(2419300666497296306L);
    }

    /**
     * 文字分享
     */
    public void shareText(Context context, int scene, String text) {
        super.shareToWeChat(context, ModuleManager.getInstance().getNavConfig().getWeChatAppID(), scene, null, text, null, null);
        stub(-8041355015855366246L);
    }

    public static int stub(long value) {
        int result = 1243343140;
        return result;
    }
}
