/*
 * Declares the account operations the SDK hands out: session storage and lookup, phone-code and
 * login, register and bind requests, JSON posts, user-list fetches and auth launch. The request,
 * post, fetch and state-check methods report back through the nested callback interfaces rather
 * than through return values.
 */
package ads2;

import android.app.Activity;

import ad.model.MemberInfo;
import ad.model.UserInfo;

import java.util.List;

import org.json.JSONObject;

public interface AccountManager {
    void logout();

    /**
     * Takes the token plus the member record as raw JSON, the same two strings PairCallback.onPair
     * delivers.
     */
    void saveToken(String authToken, String memberJson);

    MemberInfo getSession();

    void requestPhoneCode(String mobile, LoginCallback callback);

    void requestPhoneLogin(String mobile, int thirdId, String headImg, UserCallback callback);

    void requestLogin(String mobile, int thirdId, String headImg, UserCallback callback);

    void requestRegister(String mobile, int thirdId, String headImg, UserCallback callback);

    void requestBind(String mobile, int thirdId, String headImg, UserCallback callback);

    void checkLoginState(LoginCallback callback);

    void postJson(String path, JSONObject body, LoginCallback callback);

    void fetchUserList(int category, boolean forceRefresh, ListCallback callback);

    void launchAuth(Activity activity, String target);

    void setPairCallback(PairCallback callback);

    /**
     * Opens the WeChat mini program with the given original id at the given path.
     */
    void recordEvent(String originalId, String path);

    interface LoginCallback {
        /**
         * Hands over the parsed member together with the raw data string.
         */
        void onResponse(MemberInfo memberInfo, String rawData);
        void onError(String message);
    }

    interface UserCallback {
        void onFailure(String message);
        /**
         * Coins arrive as a string, not a number.
         */
        void onCoinsChanged(String coins);
    }

    interface ListCallback {
        void onListSuccess(List<UserInfo> users);
        void onListError(String message);
    }

    interface PairCallback {
        void onPair(String accessToken, String memberJson);
    }
}
