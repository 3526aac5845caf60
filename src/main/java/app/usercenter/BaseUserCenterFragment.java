/*
 * Builds the user center screen: inflates a subclass layout, fills a settings list from the
 * subclass or from UserCenter's menu items, adds up to two promoted task entries fetched from the
 * server, and shows a feed ad and an interaction ad. onCreateView first reads the ad codes and gap
 * times, then sets up the list, calls initViews, shows the ads and loads the task entries. Each ad
 * kind has an allowed flag. The flag is cleared when that ad is requested and set again by a
 * Handler callback once its gap in milliseconds has passed. showAds runs again each time the
 * fragment becomes visible.
 */
package app.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads2.AdSdk;
import ads2.SplashAd;

import app.bridge7.ServiceLocator;
import app.popup.AdHelper;
import app.popup.AdManager;
import app.popup.UpdateRegistry;
import app.ui.holder.InfoViewHolder;
import app.util4.WebPageLauncher;

import app.client.home.settings.PermissionActivity;
import app.client.home.settings.SettingsActivity;
import com.app.core.R;
import app.reward.sdk.model.PopupEntry;
import app.ad.loader.facade.AdFacade;

import app.ui.base2.BaseFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 我的页面基类
 */
public abstract class BaseUserCenterFragment extends BaseFragment {

    /**
     * Bundle keys shared by the fragment arguments and the saved state. Gap values are seconds in
     * the arguments but milliseconds in the saved state.
     */
    public static final String FEED_AD_CODE_KEY = "feedAdCode";
    public static final String DIALOG_AD_GAP_TIME_KEY = "dialogAdGapTime";
    public static final String INTERACTION_AD_CODE_KEY = "interationAdCode";
    public static final String FEED_AD_GAP_TIME_KEY = "feedAdGapTime";
    private String interactionAdCode;
    private RecyclerView.Adapter<InfoViewHolder> adapter;

    /**
     * Time of the last tap on the version item and the count of quick taps in the current run,
     * used to open the debug page.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    private List<MenuItem> items = new ArrayList<>();

    /**
     * Minimum milliseconds between feed ad loads and between interaction ads. A negative dialog
     * gap means interaction ads are turned off.
     */
    private int feedAdGapTime = 0;
    private int dialogAdGapTime = 0;

    private String feedAdCode;
    /**
     * Each flag is cleared when an ad of that kind is requested and set back to true after that
     * kind's gap has elapsed.
     */
    private boolean feedAdAllowed = true;
    private boolean dialogAdAllowed = true;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment, and
     * the delayed re-enable callbacks run there.
     */
    private Handler handler = new Handler();

    private View rootView;

    /**
     * Looks up views in the inflated root and returns null before onCreateView has run.
     * initRecyclerView and loadOtherTabs cast the result without a null check, so the layout must
     * contain recyclerView and taskPnl.
     */
    public View findViewById(final int id) {
        if (null != rootView) {
            return this.rootView.findViewById(id);
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Reads the ad configuration before any views are built, because showAds needs feedAdCode,
        // interactionAdCode and the gaps to be set.
        onCreateView(savedInstanceState);

        initRecyclerView();
        initViews();

        showAds();
        loadOtherTabs();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(handler != null) {
            // Drops pending re-enable callbacks so none of them runs after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (!visible) {
            return;
        }
        showAds();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the gaps already converted to milliseconds, so the restore path uses them as they
        // are. The allowed flags are not saved, so after recreation both start from their
        // defaults.
        outState.putInt(FEED_AD_GAP_TIME_KEY, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME_KEY, dialogAdGapTime);
        outState.putString(FEED_AD_CODE_KEY, feedAdCode);
        outState.putString(INTERACTION_AD_CODE_KEY, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    /**
     * Layout for the screen. Besides recyclerView and taskPnl, it may contain advertIv, and ads
     * are skipped when advertIv is absent.
     */
    public abstract int getContentLayoutId();

    public void onCreateView(Bundle savedInstanceState) {
        // Restored values are already in milliseconds. A stored dialog gap of -1 turns interaction
        // ads off again.
        if (null != savedInstanceState) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME_KEY);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME_KEY);
            if (dialogAdGapTime < 0) {
                dialogAdAllowed = false;
            }
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE_KEY);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE_KEY);
        } else {
            Bundle bundle = getArguments();
            if (null != bundle) {
                // Argument gaps are seconds with a 60-second floor. A missing or 0 feed gap
                // becomes 60000 ms, and 90 becomes 90000 ms.
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME_KEY), 60) * 1000;
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME_KEY, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE_KEY);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE_KEY);
                // A missing dialog gap reads as -1 and disables interaction ads. Otherwise the gap
                // gets the same floor, so 30 becomes 60000 ms.
                if(dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdAllowed = false;
                }
            } else {
                // With no arguments, both gaps default to one minute and fixed ad codes are used.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    private void scheduleFeedAd() {
        // Blocks feed loads until the posted callback runs feedAdGapTime milliseconds later.
        feedAdAllowed = false;
        handler.postDelayed(() -> enableFeedAd(), feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdAllowed = true;
    }

    private void scheduleDialogAd() {
        // A negative gap leaves the flag false, so interaction ads stay off for this instance.
        if(dialogAdGapTime < 0) {
            return;
        }
        dialogAdAllowed = false;
        handler.postDelayed(() -> enableDialogAd(), dialogAdGapTime);
    }

    private void enableDialogAd() {
        dialogAdAllowed = true;
    }

    private void initRecyclerView() {
        UserCenter userCenter = UserCenter.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                // An item with no extra text shows the arrow icon and an empty label. An item with
                // extra text hides the arrow and shows the text.
                MenuItem item = items.get(position);
                holder.showInfo(item.name, item.position);

                View moreIv = holder.itemView.findViewById(R.id.moreIv);
                moreIv.setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);
                holder.itemView.setOnClickListener(view -> {
                    // The UserCenter filter runs first. If it accepts the item, it takes over the
                    // click and the default handling below is skipped.
                    UserCenter.ItemFilter filter = userCenter.getItemFilter();
                    if (null != filter && filter.accept(position, item)) {
                        return;
                    }
                    switch (item.key) {
                        case "person":
                            WebPageLauncher.openBindPage(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), SettingsActivity.class));
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        case "version":
                            // Taps more than 800 ms apart restart the count and check for updates. The
                            // first tap counts as 1, so six more quick taps (count 7) open the
                            // debug page and reset the count.
                            if (System.currentTimeMillis() - lastClickTime > 800) {
                                clickCount = 1;
                                ServiceLocator.getProvider().checkUpdate(getActivity(), true);
                            } else {
                                clickCount++;
                                if (clickCount == 7) {
                                    clickCount = 0;
                                    WebPageLauncher.openDebugPage(getActivity());
                                }
                            }
                            // The timestamp is updated on every tap, so the 800 ms window is
                            // measured between consecutive taps, not from the first tap of a run.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        case "beanDetail":
                        // Both keys open the same cash-out list page.
                        case "withdraw":
                            WebPageLauncher.openCashoutListPage(getActivity());
                            break;
                        case "feedback":
                            WebPageLauncher.openFeedbackPage(getActivity());
                            break;
                        case "agreement":
                            WebPageLauncher.openProtocolPage(getActivity());
                            break;
                        case "privacy":
                            WebPageLauncher.openPrivacyInApp(getActivity());
                            break;
                        default:
                            // Keys not handled here go to the subclass hook.
                            onUnhandledAction(item.key);
                            break;
                    }
                });

                // Runs after the default text and click listener are set, so a subclass can
                // override them.
                bindSettingItem(holder, item);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        recyclerView.setAdapter(adapter);

        // A non-empty list from the subclass wins. Otherwise the menu items from UserCenter are
        // observed with the view's lifecycle owner, and each update replaces the list.
        ArrayList<MenuItem> list = loadSettingItems();
        if (null == list || list.isEmpty()) {
            userCenter.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        } else {
            items = list;
            adapter.notifyDataSetChanged();
        }
    }

    private void loadOtherTabs() {
        // Waits for the client to be ready. No retry is made here, so the panel stays as laid out.
        if (!UpdateRegistry.getClient().isReady()) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdSdk.getRouter().postEvent(ApiUrls.getMainUrl(), "v1/OtherTabs", object, new AdManager.JsonCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject tabs = null;
                    if(null != response) {
                        // A response without a model object throws inside the try. The catch then
                        // leaves the panel unchanged, because it is cleared only after parsing
                        // succeeds.
                        tabs = response.optJSONObject("model").optJSONObject("tabs");
                    }
                    if(null == tabs) {
                        return;
                    }
                    if (!tabs.has("usercenter")) {
                        return;
                    }
                    ArrayList<PopupEntry> list = QfqStringUtil.fromJson(tabs.opt("usercenter").toString(),
                            new TypeToken<ArrayList<PopupEntry>>() {
                            }.getType());
                    if (null != list && list.size() > 0) {
                        LinearLayout taskPnl = (LinearLayout) findViewById(R.id.taskPnl);
                        // The panel is cleared and refilled with at most two entries.
                        // Installed-app entries are skipped and do not count, so for A (action 4,
                        // installed), B, C and D, the entries B and C are shown.
                        taskPnl.removeAllViews();
                        for (PopupEntry entry : list) {
                            if (taskPnl.getChildCount() >= 2) {
                                break;
                            }
                            int action = entry.action;
                            if (action == 4 && null != entry.actionSetting) {
                                if (AdHelper.isAppInstalled(getActivity(),
                                        entry.actionSetting.packageName, "{}")) {
                                    continue;
                                }
                            }
                            // Inflated with no parent, so the item's root layout attributes are
                            // not applied and taskPnl gives it default layout params.
                            View item = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                            ((TextView) item.findViewById(R.id.titleTv)).setText(entry.title);
                            ((TextView) item.findViewById(R.id.descTv)).setText(entry.desc);
                            ((TextView) item.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                            GlideUtils.loadImage(getActivity(), entry.icon, (ImageView) item.findViewById(R.id.imageIv));
                            item.setOnClickListener(view -> {
                                // An entry without action settings does nothing on tap and sends
                                // no statistic.
                                if(null == entry.actionSetting) {
                                    return;
                                }
                                // Action 4 loads through AdHelper with the entry's URL and name, 6
                                // opens the URL as a titled web page, and 7 shows a banner. Other
                                // actions do nothing but still send the statistic.
                                switch (action) {
                                    case 4:
                                        AdHelper.loadAd(getActivity(), entry.actionSetting.url, entry.actionSetting.name, "", "{}");
                                        break;
                                    case 6:
                                        WebPageLauncher.openPageWithTitle(getActivity(), entry.actionSetting.url, entry.title);
                                        break;
                                    case 7:
                                         AdHelper.showBanner(1, entry.actionSetting.url, null, getActivity());
                                        break;
                                }
                                sendStatistic("usercenter_" + entry.id, "");
                            });
                            taskPnl.addView(item);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request leaves the task panel as it was.
            @Override
            public void onErrorResponse(String responseString) {
            }
        });
    }

    /**
     * Reports a tap on a task entry under the given id and event name. Empty ids are not sent, and
     * both server callbacks ignore the result.
     */
    private void sendStatistic(String id, String eventName) {
        if(TextUtils.isEmpty(id)) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            object.put("statisticid", id);
            object.put("eventName", eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdSdk.getRouter().postEvent(ApiUrls.getMainUrl(), "home/Recommend2Summary0602", object, new AdManager.JsonCallback() {
            /**
             * 服务器回调成功
             *
             * @param response json
             */
            @Override
            public void onResponse(JSONObject response) {

            }

            /**
             * 服务器回调失败
             *
             * @param responseString string
             */
            @Override
            public void onErrorResponse(String responseString) {

            }
        });
    }

    /**
     * A null update is ignored, so the current list stays on screen.
     */
    private void updateItems(List list) {
        if(list == null) {
            return;
        }
        items = list;
        adapter.notifyDataSetChanged();
    }

    private void showAds() {
        try {
            // Bails out unless the fragment is attached and its view is inflated, the layout has
            // an ad container, and the client is ready.
            if (!isAdded() || null == rootView) {
                return;
            }
            if (null == findViewById(R.id.advertIv)) {
                return;
            }
            if (!UpdateRegistry.getClient().isReady()) {
                return;
            }
            // showAds runs on creation and on every visible event, so this flag limits reloads.
            // With a 60000 ms gap, a load at 0 s blocks another visible event at 30 s, and the
            // next load is allowed after 60 s.
            if (feedAdAllowed) {
                FrameLayout adLayout = (FrameLayout) findViewById(R.id.advertIv);
                adLayout.setVisibility(View.VISIBLE);
                AdFacade.loadFeedInContainer(getActivity(), adLayout, feedAdCode, null);
                scheduleFeedAd();
            }

            // The flag is cleared before the request so that another showAds call during loading
            // cannot start a second interaction ad. Only dismiss or error re-arms it, so a shown
            // ad that is never dismissed keeps further ones blocked.
            if (visible && dialogAdAllowed) {
                dialogAdAllowed = false;
                AdFacade.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new SplashAd.SplashListener() {

                    @Override
                    public void onAdShow() {

                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        scheduleDialogAd();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        scheduleDialogAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after the settings list is set up and before ads and task entries load.
     */
    public abstract void initViews();

    /**
     * Returning a non-empty list uses it as the settings list. Null or empty falls back to
     * UserCenter's menu items.
     */
    public abstract ArrayList<MenuItem> loadSettingItems();

    /**
     * Hook for item keys the built-in switch does not handle. The default does nothing.
     */
    public void onUnhandledAction(String itemKey) { }

    public void bindSettingItem(final InfoViewHolder holder, MenuItem item) { }
}
