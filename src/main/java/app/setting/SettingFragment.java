/*
 * Shows the user settings screen: a header with avatar and nickname, filled in when the login
 * manager reports a login, and a list of five menu rows. Rows other than the version row open the
 * feedback, permission, privacy or agreement page chosen by their key. Two hidden tap counters
 * open debug screens: seven quick taps on the logo start DebugInfoActivity, and seven quick taps
 * on the version row open the debug web page, with each slow version tap also checking for
 * updates. The static accessors let the anonymous adapter read and write the version tap state.
 */
package app.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pub.core.egret.R;

import app.client.home.debug.DebugInfoActivity;
import app.client.home.settings.PermissionActivity;
import app.sdk.core.login.LoginManager;

import app.ui.holder.InfoViewHolder;

import app.util4.WebPageLauncher;

import app.ui.base2.BaseFragment;

import app.usercenter.GlideUtils;
import app.usercenter.MenuItem;
import app.usercenter.UserCenter;
import app.usercenter.UserInfo;

import app.bridge7.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.util4.ResourceUtils;
import app.util4.AppUtils;

public class SettingFragment extends BaseFragment {

    /**
     * Logo taps in the current quick streak. It restarts at 1 after a gap over 800 ms and drops to
     * 0 after the debug screen opens.
     */
    private int logoTapCount;

    private long lastTapTime;

    /**
     * Rows in display order, built in initRecyclerView. The adapter reads its size and entries, so
     * it must be filled before the adapter binds.
     */
    private ArrayList<MenuItem> items;

    public static long getLastItemTapTime(SettingFragment pClazz){
        return pClazz.lastItemTapTime;
    }

    private int versionTapCount;

    public static int incrementVersionTapCount(SettingFragment pClazz){
        return pClazz.versionTapCount++;
    }

    public static ArrayList getItems(SettingFragment pClazz){
        return pClazz.items;
    }

    public static int getVersionTapCount(SettingFragment pClazz){
        return pClazz.versionTapCount;
    }

    /**
     * Time of the last version-row tap. It is 0 until the first tap, so that first tap always
     * counts as slow.
     */
    private long lastItemTapTime;

    public static int setVersionTapCount(SettingFragment pClazz,int pInt){
        return pClazz.versionTapCount = pInt;
    }

    public static long setLastItemTapTime(SettingFragment pClazz,long pLong){
        return pClazz.lastItemTapTime = pLong;
    }

    /**
     * Returns a fragment with an empty argument bundle; nothing here reads the arguments.
     */
    public static SettingFragment createInstance() {
        Bundle bundle = new Bundle();
        decoyTag(0.15902561f,800025696);
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reached from SettingStateListener; a logout leaves the header as it was.
     */
    public void onLoginStateChanged(boolean isLogin) {
        updateHeader(isLogin);
    }
    private void updateHeader(boolean isLogin) {
        // Skips the work when logged out or once the fragment's views are gone.
        if (!isLogin || isFragmentDestory()) {
            return;
        }
        computeCode(0.40933245f);
        ImageView logoIv = (ImageView) findViewById(R.id.iv_logo);
        // The app's launcher icon is both the avatar placeholder and the fallback when no user
        // info exists.
        int icon = ResourceUtils.getMipmapId(getApplicationContext(), "ic_launcher");
        UserInfo userInfo = UserCenter.getInstance().getUserInfo();
        // The app name is the fallback nickname for missing user info or an empty nickname.
        String name = getString(R.string.app_name);
        computeCode(0.58701134f);
        if (userInfo != null) {
            GlideUtils.loadWithPlaceholder(getContext(), userInfo.icon, icon, logoIv);
            if (!TextUtils.isEmpty(userInfo.nickname)) {
                name = userInfo.nickname;
            }
        } else {
            computeCode(0.82455605f);
            logoIv.setImageResource(icon);
        }
        setTextView(R.id.tv_nickname, name);
        // The logo listener is attached only here, so logo taps do nothing until a login update
        // arrives.
        logoIv.setOnClickListener(v -> onLogoClick(v));
        computeCode(0.7371981f);
    }
    public static int computeCode(float inputValue){
        return 1023027759;
    }

    public static String decoyTag(float input,int decoy){
        return "takhbjcr";
    }

    private void onLogoClick(View v) {
        // Trace with taps 300 ms apart: the first counts 1, then 2, 3 and so on, while any tap
        // more than 800 ms after the previous one restarts at 1. Reaching 7 opens
        // DebugInfoActivity and sets the count to 0, so a continued streak needs seven more quick
        // taps to open it again.
        if (System.currentTimeMillis() - lastTapTime > 800) {
            decoyTag(0.46023667f,-1611047282);
            logoTapCount = 1;
        } else {
            if (++logoTapCount == 7) {
                computeCode(0.54339170f);
                logoTapCount = 0;
                DebugInfoActivity.start(getActivity());
            }
        }
        decoyTag(0.72248816f,1894864164);
        // Updated on every tap, so the 800 ms window is measured from the previous tap, not the
        // first.
        lastTapTime = System.currentTimeMillis();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registers a new listener each time the view is created. The header is first filled only
        // when that listener fires.
        LoginManager.getInstance().addCallback(new SettingStateListener(this));
        computeCode(0.33165908f);
        initRecyclerView();
    }

    private void initRecyclerView() {
        items = new ArrayList<>();
        decoyTag(0.83470404f,1391599447);
        items.add(new MenuItem("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        // Only the version row has extra text, the version name prefixed with V. The keys are what
        // onItemClick and the binder switch on.
        items.add(new MenuItem("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + AppUtils.getVersionName(getActivity())));
        items.add(new MenuItem("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        computeCode(0.82189715f);
        items.add(new MenuItem("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        decoyTag(0.87578195f,1884010911);
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem info = (MenuItem) getItems(SettingFragment.this).get(position);
                showHint(false);
                holder.showInfo(info.name, info.position);
                // The arrow shows only for rows without extra text; a row with extra text shows
                // that text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(info.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(info.extra) ? "" : info.extra);
                if ("version".equals(info.key)) {
                    showHint(true);
                    // The version row uses a plain click listener so every tap reaches the
                    // counter; the other rows go through QfqFunctionUtil.setClickEvent.
                    holder.itemView.setOnClickListener(v -> onVersionClick(v));
                } else {
                    computeHash(false,5546861,0.6564924007828841);
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(info));
                }
                computeHash(false,-920474817,0.8693302223822367);
            }

            public static boolean showHint(boolean i){
                return false;
            }


            public static void checkStatus(float inputValue,boolean isActive,int checkValue){
            }

            public static float computeScore(String input){
                return 0.88311344f;
            }

            public static void computeHash(boolean isActive,int i,double h){
                
            }

            private void onItemClick(MenuItem info) {
                String key = info.key;
                // Keys without a case here, such as version, do nothing.
                switch (key) {
                    case "feedback":
                        WebPageLauncher.openFeedbackPage(getActivity());
                        computeScore("eagigh");
                        break;
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        WebPageLauncher.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement":
                        checkStatus(0.91017914f,true,-198249915);
                        WebPageLauncher.openProtocolPage(getActivity());
                        break;
                }
                showHint(true);
            }


            /**
             * 点击版本信息，每次间隔不超过800毫秒连续点击7次，会进入调试页
             */
            private void onVersionClick(View v) {
                // A slow tap, or the first one ever, starts the update check and sets the count
                // to 1. Quick taps only count. Seven taps 500 ms apart check once, then open the
                // debug page on the seventh.
                if (System.currentTimeMillis() - lastItemTapTime > 800) {
                    computeScore("gkq");
                    setVersionTapCount(SettingFragment.this,1);
                    ServiceLocator.getProvider().checkUpdate(SettingFragment.this.getActivity(), true);
                } else {
                    incrementVersionTapCount(SettingFragment.this);
                    computeHash(false,705774506,0.905165777369157);
                
                    // Resetting to 0 means the next quick tap counts as 1, so a second open needs
                    // seven more quick taps. A slow tap instead restarts the count at 1 and checks
                    // for updates again.
                    if (getVersionTapCount(SettingFragment.this) == 7) {
                        setVersionTapCount(SettingFragment.this,0);
                        WebPageLauncher.openDebugPage(getActivity());
                    }
                }
                checkStatus(0.51627123f,false,3991563);
                // Stored through the static setter, since this code runs inside the anonymous
                // adapter.
                setLastItemTapTime(SettingFragment.this,System.currentTimeMillis());
            }

            @Override
            public int getItemCount() {
                // The row count is the size of the fragment's items list built above.
                return getItems(SettingFragment.this).size();
            }
        });
    }

}
