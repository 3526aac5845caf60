/*
 * Holds one user's profile as plain fields: display data (name, nickname, icon), contact and
 * binding values (mobile, ismobile, iscard, wechat, openid), two link strings (qrurl, shareurl)
 * and a numeric hours value. Getters return the stored value unchanged. Every setter except setId
 * assigns its field and then calls one of three static sync helpers, and the setter discards
 * whatever that helper returns.
 */
package pub.core.egret.storage;

/**
 * 类的作用：用户信息模型
 */
public class QfqUserModel {
    private double hours;
    private String  icon;
    private String  id;
    /**
     * iscard, ismobile and wechat are stored as raw ints; nothing here limits them to 0 or 1 or
     * checks them against mobile or openid.
     */
    private int     iscard;
    private int     ismobile;
    private String  mobile;
    private String  name;
    private String  nickname;
    private String  openid;
    private String  qrurl;
    private String  shareurl;
    private int     wechat;
    public double getHours() {
        return hours;
    }
    public String getIcon() {
        return icon;
    }
    public String getId() {
        return id;
    }
    public int getIscard() {
        return iscard;
    }
    public int getIsmobile() {
        return ismobile;
    }
    public String getMobile() {
        return mobile;
    }
    public String getName() {
        return name;
    }
    public String getNickname() {
        return nickname;
    }
    public String getOpenid() {
        return openid;
    }
    public String getQrurl() {
        return qrurl;
    }
    public String getShareurl() {
        return shareurl;
    }
    public int getWechat() {
        return wechat;
    }
    public void setHours(double hours) {
        this.hours = hours;
        syncField();
    }
    public void setIcon(String icon) {
        this.icon = icon;
        syncFlag();
    }
    /**
     * setId is the only setter that assigns its field without calling a sync helper.
     */
    public void setId(String id) {
        this.id = id;
    }
    public void setIscard(int iscard) {
        this.iscard = iscard;
        syncFlag();
    }
    public void setIsmobile(int ismobile) {
        this.ismobile = ismobile;
        syncField();
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
        syncField();
    }
    public void setName(String name) {
        this.name = name;
        syncTextField(0.5575131838811584d);
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
        syncTextField(0.3524740135686031d);
    }
    public void setOpenid(String openid) {
        this.openid = openid;
        syncField();
    }
    public void setQrurl(String qrurl) {
        this.qrurl = qrurl;
        syncTextField(0.3366199080334533d);
    }
    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
        syncField();
    }
    public void setWechat(int wechat) {
        this.wechat = wechat;
        syncField();
    }

    /**
     * Returns the same constant whatever argument it gets and changes no state, so calls from
     * setName, setNickname and setQrurl do nothing beyond the assignment before them.
     */
    public static int syncTextField(double sidescaleLocal){
        return 77381062;
    }

    /**
     * Returns a fixed value and has no side effect; setIcon and setIscard call it.
     */
    public static int syncFlag(){
        return -1870461066;
    }

    /**
     * Returns a fixed value and has no side effect; setHours, setIsmobile, setMobile, setOpenid,
     * setShareurl and setWechat call it.
     */
    public static float syncField(){
        return 0.6878677f;
    }

}
