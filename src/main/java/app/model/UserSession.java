package app.model;

/**
 * 账户状态：由接口返回的ext(app.reward.sdk.model.LoginInfo)构建，保存在StateService中
 */
public class UserSession {
    public final String systime;
    public final String ts;
    public final String token;
    public final int ltype;
    public final String uid;
    public final String sc;
    public final int coin;
    public final long today;
    public final double cash;

    public UserSession(String systime, String ts, String token, int ltype, String uid, String sc,
                       int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
