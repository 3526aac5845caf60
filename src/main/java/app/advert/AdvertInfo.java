package app.advert;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * 页面请求的固定位置广告（loadAdvertViewInPos / closeAdvertViewInPos 的参数）
 */
public class AdvertInfo {
    /** 广告位 */
    public String posId;
    /** "banner" / "feed" */
    public String adType;
    public int posX, posY;
    public int margin;
    public String json;
    /** 已处理：关闭该位置的广告 */
    public boolean handled;

    public ShowAdvertViewEvent toEvent() {
        ShowAdvertViewEvent event = new ShowAdvertViewEvent(posX, posY, margin, posId, adType);
        if (handled) {
            event.gotoCloseAdvert();
        }
        return event;
    }
}
