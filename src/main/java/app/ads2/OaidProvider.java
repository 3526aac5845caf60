package app.ads2;

import android.content.Context;

/**
 * OAID 获取。本应用未接入移动安全联盟 SDK，取不到 OAID，立即回调空串。
 */
public class OaidProvider {

    private String oaid = "";

    public void requestOaid(Context context, OaidResultListener listener) {
        if (listener != null) {
            listener.onOaidReceived(oaid);
        }
    }

    public String getOaid() {
        return oaid;
    }

    public interface OaidResultListener {
        void onOaidReceived(String oaid);
    }
}
