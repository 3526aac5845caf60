/*
 * One process-wide instance that forwards home-screen events to a single HomeSetting and holds
 * LiveData for the user menu, coin and withdraw data, and a loading flag that HomeSetting writes.
 * buildMenu replaces the whole menu, while addFirst, addLast, insertBefore and insertAfter edit
 * the current list in place and republish it through setMenuItems. Each edit skips items whose key
 * is empty or already present. Coin state is assembled from two requests: loadCoinInfo fills the
 * ext part and loadWithdrawList fills the model part. Each one merges into the current ApiResult
 * so that it keeps what the other stored.
 */
package app.usercenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.app.sdk.R;
import app.reward.sdk.model.CheckinConfig;
import com.app.sdk.model.WithdrawList;
import app.reward.sdk.model.ApiResult;
import app.reward.sdk.model.LoginInfo;

import ads2.AdSdk;

import app.util4.AppUtils;

import app.popup.AdHelper;
import app.popup.AdManager;
import app.popup.UpdateRegistry;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 个人中心业务管理类
 */
public class UserCenter {

    private UserInfo userInfo;

    /**
     * Created eagerly when the class loads; the private constructor leaves getInstance as the only
     * access.
     */
    private static final UserCenter INSTANCE = new UserCenter();

    //存储当前用户金币信息
    private final MutableLiveData<ApiResult<WithdrawList>> coinLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<MenuItem>> menuItems = new MutableLiveData<>();
    /**
     * Public so HomeSetting can set it to true after a fetch that opens no page.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();

    private final HomeSetting homeSetting = new HomeSetting();

    private UserCenter() {
    }

    public static UserCenter getInstance() {
        return INSTANCE;
    }

    public void onActivityResume(Activity activity) {
        homeSetting.onHomeResume(activity);
    }

    public void onHomeClick(Activity activity) {
        homeSetting.refreshCheckin(activity);
    }

    public void fetchHomeSetting(Activity activity, int requestCode) {
        homeSetting.requestCheckinSetting(activity, requestCode);
    }

    public void setHomeActivity(Class<? extends Activity> targetActivity) {
        homeSetting.setTargetActivity(targetActivity);
    }

    public interface ItemFilter {
        boolean accept(int index, MenuItem item);
    }

    private ItemFilter itemFilter;

    public ItemFilter getItemFilter() {
        return itemFilter;
    }

    public void setItemFilter(ItemFilter filter) {
        itemFilter = filter;
    }

    /**
     * A flag that has never been set counts as false.
     */
    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public LiveData<CheckinConfig> getHomeSettingLiveData() {
        return homeSetting.setting;
    }

    public void refreshHomeSetting() {
        // Only clears the first-launch flag; no request is made.
        homeSetting.markLaunched();
    }

    private boolean isDuplicate(String key) {
        // An empty or null key reports as a duplicate, so such items are never added.
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<MenuItem> mi = this.menuItems.getValue();
        if (mi == null || mi.isEmpty()) {
            return false;
        }
        for (MenuItem it : mi) {
            if (key.equals(it.key)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Profile and withdraw entries appear only when the client is ready; the version entry reads
     * as "V" followed by the app's version name.
     */
    public void buildMenu(Context context) {
        List<MenuItem> menuItems = new ArrayList<>();
            // 反馈菜单
            menuItems.add(new MenuItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        if (UpdateRegistry.getClient().isReady()) {
            menuItems.add(new MenuItem("个人资料", "person", R.drawable.user_coin_person, ""));
            menuItems.add(new MenuItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        menuItems.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        menuItems.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        menuItems.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        menuItems.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils.getVersionName(context.getApplicationContext())));
        setMenuItems(menuItems);
    }

    public void setMenuItems(List<MenuItem> menuItems) {
        // An empty or null list is ignored, so the menu cannot be cleared this way.
        if (menuItems == null || menuItems.isEmpty()) {
            return;
        }

        // setValue is allowed only on the main thread; other threads use postValue, which delivers
        // later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.menuItems.setValue(menuItems);
        } else {
            this.menuItems.postValue(menuItems);
        }
    }

    public LiveData<List<MenuItem>> getMenuItems() {
        return menuItems;
    }

    public void addLast(MenuItem menuItem) {
        // A null key matches no item, so insertAfter falls back to appending.
        insertAfter(null, menuItem);
    }

    /**
     * 向第一个位置插入一个菜单
     *
     * @param menuItem 菜单项
     */
    public void addFirst(MenuItem menuItem) {
        if (isDuplicate(menuItem.key)) {
            return;
        }
        // Mutates the list held by the LiveData and republishes the same object.
        List<MenuItem> menuItems = this.menuItems.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(0, menuItem);
        setMenuItems(menuItems);
    }

    /**
     * 在指定位置添加一条
     *
     * @param key      某个元素的key值
     * @param menuItem 需要添此在相应位置的数据
     */
    public void insertBefore(String key, MenuItem menuItem) {
        if (isDuplicate(menuItem.key)) {
            return;
        }
        List<MenuItem> menuItems = this.menuItems.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        // Defaults to the end. Example: with keys [feedback, privacy], inserting before "privacy"
        // uses index 1, giving [feedback, new, privacy]; with an unknown key the item is appended.
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).key.equals(key)) {
                index = i;
                break;
            }
        }
        menuItems.add(index, menuItem);
        setMenuItems(menuItems);
    }

    /**
     * 向某个元素之后添加某个元素
     *
     * @param key      元素key值
     * @param menuItem 需要放置的元素
     */
    public void insertAfter(String key, MenuItem menuItem) {
        if (isDuplicate(menuItem.key)) {
            return;
        }
        List<MenuItem> menuItems = this.menuItems.getValue();
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        // Example: with keys [feedback, privacy], inserting after "feedback" uses index 1; with an
        // unknown or null key the item is appended.
        int index = menuItems.size();
        for (int i = 0; i < menuItems.size(); i++) {
            if (menuItems.get(i).key.equals(key)) {
                index = i + 1;
                break;
            }
        }
        menuItems.add(index, menuItem);
        setMenuItems(menuItems);
    }

    public void loadCoinInfo() {
        // Only the ext object of the response is used; errors are ignored.
        UpdateRegistry.getClient().postEvent(null, "blank", null, new AdManager.JsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null || !response.has("ext")) {
                    return;
                }
                JSONObject ext = response.optJSONObject("ext");
                if (ext == null) {
                    return;
                }
                LoginInfo loginInfo = QfqStringUtil.fromJson(ext.toString(), LoginInfo.class);
                UserCenter.this.setCoinInfo(loginInfo);
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    public void setCoinInfo(LoginInfo loginInfo) {
        if (loginInfo == null) {
            return;
        }
        // Merges into the current result so a model already loaded by loadWithdrawList is kept.
        ApiResult<WithdrawList> coinInfo = getCoinInfo();

        coinInfo.ext = loginInfo;

        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.coinLiveData.setValue(coinInfo);
        } else {
            this.coinLiveData.postValue(coinInfo);
        }
        // Pushes the new balances to the router after publishing them locally.
        AdSdk.getRouter().setCoin(loginInfo.getCoin());
        AdSdk.getRouter().setCash(loginInfo.getCash());
    }

    public void loadWithdrawList() {
        UpdateRegistry.getClient().postEvent(ApiUrls.getMainUrl(), "v2/Withdraw/WithdrawList", null, new AdManager.JsonCallback() {

            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    return;
                }
                // A TypeToken keeps the generic type so that model is parsed as WithdrawList.
                ApiResult<WithdrawList> result = QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResult<WithdrawList>>() {
                }.getType());

                if (result == null || result.model == null) {
                    return;
                }

                ApiResult<WithdrawList> coinInfo = UserCenter.this.getCoinInfo();
                // Keeps any ext already set by setCoinInfo.
                coinInfo.model = result.model;
                UserCenter.this.coinLiveData.setValue(coinInfo);
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    public LiveData<ApiResult<WithdrawList>> getCoinLiveData() {
        return coinLiveData;
    }

    public void observeCoin(LifecycleOwner lifecycleOwner, Observer<? super ApiResult<WithdrawList>> observer) {
        this.coinLiveData.observe(lifecycleOwner, observer);
    }

    public String getAccessToken() {
        return AdHelper.getAppSecret();
    }

    /**
     * With no value yet, returns a new empty result that is not stored; callers must publish it
     * themselves.
     */
    public ApiResult<WithdrawList> getCoinInfo() {
        ApiResult<WithdrawList> result = this.coinLiveData.getValue();
        if (result == null) {
            return new ApiResult<>();
        }
        return result;
    }

    public int getCoin() {
        ApiResult<WithdrawList> coinInfo = getCoinInfo();
        // Gives 0 until login info has been stored; getCash does the same.
        if (coinInfo.ext != null) {
            return coinInfo.ext.getCoin();
        }
        return 0;
    }

    public double getCash() {
        ApiResult<WithdrawList> coinInfo = getCoinInfo();
        if (coinInfo.ext != null) {
            return coinInfo.ext.getCash();
        }
        return 0;
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

}
