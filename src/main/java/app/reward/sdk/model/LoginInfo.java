/*
 * Login session bean holding cash, coin balance, login type, token, uid and server time strings
 * behind plain getters and setters. Several setters first call a static helper whose result is
 * discarded, then assign the field. Each of these helpers only returns a constant, so every
 * setter's lasting effect is storing its argument.
 */
package app.reward.sdk.model;

public class LoginInfo {
    private double cash;
    private int coin;
    private int ltype;
    private String sc;
    private String systime;
    private long today;
    private String token;
    private String ts;
    private String uid;

    /**
     * Static and argument-free, it returns false without reading any session state.
     */
    public static boolean isExpired() {
        return false;
    }

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public static int computeRate(double a, double b) {
        return 816478646;
    }

    /**
     * The computeRate result is ignored; cash is stored as given, with no rounding or range check.
     */
    public void setCash(double cash) {
        computeRate(0.16919635426586355, 0.1127281484676651);
        this.cash = cash;
    }

    public void setCoin(int coin) {
        recordChange(-1233528307347492329L, 0.2865619f, 7554112544137783613L);
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        recordChange(-1496034759865271613L, 0.1515581f, -5564020176830435039L);
        this.sc = sc;
    }

    public void setSystime(String systime) {
        recordChange(7393040342265589290L, 0.37865216f, 81278220361487711L);
        this.systime = systime;
    }

    public void setToday(long today) {
        computeRate(0.3092480371581058, 0.22353419547017706);
        this.today = today;
    }

    /**
     * The token is stored exactly as passed, so passing null clears it.
     */
    public void setToken(String token) {
        recordChange(-2285541706398634073L, 0.729776f, 4806831003999421218L);
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        calcBonus("omgpxxhp", -755407056, 0.5920020528081618, -6152077884714793021L);
        this.uid = uid;
    }

    /**
     * Returns the same constant for any arguments, so setUid gains nothing from calling it.
     */
    public static double calcBonus(String key, int count, double rate, long time) {
        return 0.5228255326208451;
    }

    public static void logEvent(double value, String type) {

    }
    public static float recordChange(long id, float rate, long time) {
        return 0.6133759f;
    }

}
