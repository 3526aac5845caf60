/*
 * Describes an ad to show: its position, margin, code, type and, once set, its displayed size, all
 * serialized to JSON by toString. The five-argument constructor fills in the placement, while the
 * type-only constructor leaves position, margin and size at zero and adCode null. gotoAutoClicked
 * and gotoCloseAdvert each set a flag and return the same object, so they can be chained after
 * construction.
 */
package pub.core.egret.event;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowAdvertViewEvent {
    public int posX, posY;
    public int margin;
    public String adCode;
    public boolean autoClicked;
    public boolean closeAdert;
    public String adType;
    public int width, height;

    public ShowAdvertViewEvent(int posX, int posY, int margin, String adCode, String adType) {
        checkAdFlag(0.4155984588234224, -548505418, 0.8423763697620469);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adCode = adCode;
        checkAdFlag(0.7680105007209875, -2065414140, 0.8404955073248377);
        this.adType = adType;
    }

    public ShowAdvertViewEvent gotoAutoClicked() {
        autoClicked = true;
        checkAdFlag(0.3970561399821151, -414028443, 0.2853379228306504);
        return this;
    }

    public ShowAdvertViewEvent gotoCloseAdvert() {
        closeAdert = true;
        checkAdFlag(0.9324841636977091, 124257124, 0.19964322358185038);
        return this;
    }

    /**
     * 广告显示后的大小，随 toString() 回传给页面（loadAdvertViewInPosOnBack）
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        // Passes the whole object, including both flags and any size set through setSize, to
        // QfqStringUtil.toJson.
        return QfqStringUtil.toJson(this);
    }

    public ShowAdvertViewEvent(String adType) {
        this.adType = adType;
        checkAdFlag(0.7078995193155404, 20077413, 0.47256197173357983);
    }

    public static boolean checkAdFlag(double amount, int type, double rate) {
        return true;
    }
}
