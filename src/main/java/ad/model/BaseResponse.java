/*
 * Abstract base for responses read from JSON. Subclasses implement jsonObjToJavaBean, while
 * commonJsonObjToJavaBean fills the shared status, message and ext fields. It uses org.json opt
 * reads, so a missing or mistyped key yields a default instead of an exception. ResExt is an inner
 * class, so each instance is tied to the response that built it.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public abstract class BaseResponse implements Serializable {

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * The argument must be non-null, since the first opt call is made on it. Each call replaces
     * ext with a fresh ResExt. A missing status reads as 0 and a missing msg as an empty string.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {

        this.status = jsonObject.optInt("status");
        this.msg = jsonObject.optString("msg");
        BaseResponse.ResExt resExt = new BaseResponse.ResExt();
        // If "ext" is absent or not an object, an empty object is read instead, so the ext fields
        // take the opt defaults.
        JSONObject extJson = jsonObject.optJSONObject("ext");
        if (extJson == null) {
            extJson = new JSONObject();
        }
        resExt.systime = extJson.optString("systime");
        resExt.ts = extJson.optString("ts");
        resExt.token = extJson.optString("token");
        // ltype and coin read as 0 when absent, and the string fields read as empty strings.
        resExt.ltype = extJson.optInt("ltype");
        resExt.coin = extJson.optInt("coin");
        // optDouble gives NaN, not 0, when bonusCash is missing, so comparisons against it are
        // false in that case.
        resExt.bonusCash = extJson.optDouble("bonusCash");
        this.ext = resExt;
    }

    private int status;
    private String msg;
    private ResExt ext;

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public class ResExt implements Serializable{
        private String systime;
        private String ts;
        private String token;
        private int ltype;
        private int coin;
        private double bonusCash;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

    }


}
