/*
 * Holds the extra fields carried by QfqBaseDataModel's ext. These are String token, ts, sc, uid
 * and systime, a long today, a double cash, an int coin and an int ltype. Every field is a plain
 * get/set pair with no validation or conversion. The static helpers return fixed values whatever
 * their arguments.
 */
package pub.core.egret.storage;

public class QfqExtModel {
    private String token;
    private String ts;
    private String sc;
    private String uid;
    /**
     * today is a long while ts and systime are Strings, and no conversion between them happens
     * here.
     */
    private long today;
    /**
     * cash is a double, so a decimal amount such as 0.1 is stored approximately, while coin holds
     * whole numbers as an int.
     */
    private double cash;
    private int coin;
    private String systime;
    /**
     * A primitive int that reads 0 until setLtype is called.
     */
    private int ltype;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        longConstant(false, 5476033270179038830L, 0.8792611242539534);
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        longConstant(false, 3266255315554102216L, 0.21424529569163875);
    }

    public String getSc() {
        return sc;
    }

    public void setSc(String sc) {
        this.sc = sc;
        textConstant(0.17190283506859816, 1026619882210173495L, 3559246201392087576L, 0.08327518131018885);
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        textConstant(0.46703921883163224, 1169612324923289808L, 5072699281463453795L, 0.8326827555602796);
    }

    public long getToday() {
        return today;
    }

    public void setToday(long today) {
        this.today = today;
        longConstant(false, 7530955009310293332L, 0.40867816323906436);
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        longConstant(true, 292193501460572050L, 0.08060105113815852);
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        longConstant(false, -790754312550946902L, 0.6559563174899223);
    }

    public static String textConstant(double d, long l, long l1, double d1) {
        return "viyglv";
    }

    public static long longConstant(boolean z, long l, double d) {
        return -7554957255516794293L;
    }
}
