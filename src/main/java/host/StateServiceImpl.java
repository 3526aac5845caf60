package host;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import java.util.Locale;

import app.config3.AppConfigManager;
import app.model.UserProfile;
import app.model.UserSession;
import app.service.StateService;
import app.service.StateServiceKt;
import app.usercenter.ApiUrls;
import sdk.core.common.http.HttpRequest;

/**
 * 账户状态服务：保存最新的UserSession（金币、现金），并上报用户标记
 */
public class StateServiceImpl implements StateService {
    private final MutableLiveData<UserSession> session = new MutableLiveData<>();

    @Override
    public String getName() {
        return StateServiceKt.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public UserProfile getStateError() {
        return null;
    }

    @Override
    public double getStateProgress() {
        return getYuanValue();
    }

    @Override
    public UserSession getState() {
        return session.getValue();
    }

    @Override
    public int getStateCount() {
        return getCoins();
    }

    @Override
    public boolean isReady() {
        return session.getValue() != null;
    }

    @Override
    public boolean isStateLoaded() {
        return session.getValue() != null;
    }

    @Override
    public void observeState(LifecycleOwner lifecycleOwner, Observer<? super UserSession> observer) {
        session.observe(lifecycleOwner, observer);
    }

    @Override
    public void saveState(String label, String token, String eventId) {
        report(label, token, eventId);
    }

    @Override
    public void setState(UserSession userSession) {
        setUserSession(userSession);
    }

    @Override
    public void setUserSession(UserSession userSession) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            session.setValue(userSession);
        } else {
            session.postValue(userSession);
        }
    }

    @Override
    public int getCoins() {
        UserSession current = session.getValue();
        return current == null ? 0 : current.coin;
    }

    @Override
    public int getBalance() {
        return getCoins();
    }

    @Override
    public double getYuanValue() {
        UserSession current = session.getValue();
        return current == null ? 0 : current.cash;
    }

    @Override
    public String getCoinDesc() {
        return String.format(Locale.getDefault(), "%d≈%.2f元", getCoins(), getYuanValue());
    }

    /**
     * 当前用户标签与label一致且token不为空时，上报用户标记 Home/SetMemberFlag
     */
    @Override
    public void report(String label, String token, String eventId) {
        if (TextUtils.isEmpty(token) || !TextUtils.equals(AppConfigManager.getUserLabel(), label)) {
            return;
        }
        HttpRequest.post(ApiUrls.getV2Url(), "Home/SetMemberFlag")
                .addParam("type", 1)
                .addParam("value", String.format("%s|%s", token, TextUtils.isEmpty(eventId) ? "" : eventId))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                });
    }

    @Override
    public void reportState(String label, String token, String eventId) {
        report(label, token, eventId);
    }
}
