/*
 * Shows the user settings screen: a launcher-icon logo above five menu rows. initMenu builds the
 * rows once, and an inline RecyclerView adapter serves them from the items field. Seven quick taps
 * on the logo open the debug info screen. The version row runs its own tap counter, and each other
 * row opens the permission screen or a web page chosen by its key. The two counters keep separate
 * time and count fields, so each counts only taps on its own view.
 */
package usersetting;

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

import app.R;

import app.client.home.debug.DebugInfoActivity;
import app.client.home.settings.PermissionActivity;

import app.ui2.BaseFragment;

import app.ui.holder.InfoViewHolder;

import app.util4.WebPageLauncher;

import app.usercenter.MenuItem;

import app.bridge7.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import app.util4.ResourceUtils;
import app.util4.AppUtils;

/**
 * 用户设置页面
 */
public class UserSettingFragment extends BaseFragment {
    /**
     * Filled in initMenu before the adapter is attached; the adapter reads it by position.
     */
    private ArrayList<MenuItem> items;
    /**
     * clickCount and lastClickTime track the logo tap chain. lastClickTime starts at 0, so the
     * first tap always starts a new chain.
     */
    private int clickCount;
    private long lastClickTime;
    /**
     * lastItemClickTime and tapCount do the same for the version row.
     */
    private long lastItemClickTime;
    private int tapCount;

    public static UserSettingFragment newInstance() {
        // No arguments are put in the bundle.
        Bundle args = new Bundle();
        traceEvent(630893223, true, -5440731542307749619L);
        UserSettingFragment fragment = new UserSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // initMenu runs before the logo setup; it builds the list and attaches the adapter.
        initMenu();
        ImageView ivLogo = findViewById(R.id.iv_logo);
        ivLogo.setImageResource(ResourceUtils.getMipmapId(getApplicationContext(), "ic_launcher"));

        // setLoading has an empty body, and the trace helpers return fixed values, so none of
        // these calls change the screen.
        setLoading(true);

        ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLogoClick(view);
            }
        });
        traceValue("vppv", 0.17162898806229454);
    }

    private void onLogoClick(View view) {
        long now = System.currentTimeMillis();
        // A gap of more than 800 ms starts a new chain at 1, and a shorter gap adds to it.
        // Example: taps at 0, 300, 600, 900, 1200, 1500 and 1800 ms count 1 to 7, and the seventh
        // opens the debug screen.
        if (now - lastClickTime > 800) {
            traceEvent(1315948214, false, 2713477802960641859L);
            clickCount = 1;
        } else {
            clickCount++;
            if (clickCount == 7) {
                traceEvent(399001128, true, 4473511884892403058L);
                // Reset to 0 rather than 1, so after the screen opens, seven more quick taps are
                // needed before it opens again.
                clickCount = 0;
                DebugInfoActivity.start(getActivity());
            }
        }
        traceEvent(1964312039, false, -390715876641466327L);
        // Stored after each tap is handled, so the gap is always measured from the previous tap,
        // whether or not that tap opened the screen.
        lastClickTime = System.currentTimeMillis();
    }

    private void initMenu() {
        items = new ArrayList<>();
        traceValue("qindckpnwi", 0.38801582051073824);
        // The version row is the only one with extra text, which decides how onBindViewHolder
        // draws it.
        items.add(new MenuItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppUtils.getVersionName(getActivity())));

        items.add(new MenuItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new MenuItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new MenuItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new MenuItem("意见反馈", "feedback", R.drawable.user_coin_feedback, ""));

        setLoading(false);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new InfoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_usercenter_setting_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                MenuItem item = items.get(position);

                holder.showInfo(item.name, item.position);
                traceRatio(0.5698402F, 0.742988362738137, 0.5539939092729695, "cdiajlglr");

                // Rows with empty extra show the moreIv arrow and a blank moreTv. The version row,
                // whose extra is "V" plus the version name, shows that text and hides the arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.extra) ? View.VISIBLE : View.GONE);
                holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.extra) ? "" : item.extra);

                if ("version".equals(item.key)) {
                    // The version row takes a plain click listener that calls onVersionClick on
                    // each tap. All other rows reach handleMenuClick through
                    // QfqFunctionUtil.setClickEvent.
                    holder.itemView.setOnClickListener(view -> onVersionClick(view));
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        handleMenuClick(item);
                    });
                }
            }

            // Works like the logo counter but keeps its own fields, so taps on the logo and on
            // this row never add up. The first tap of each chain checks for updates; the seventh
            // quick tap opens the debug web page.
            private void onVersionClick(View view) {
                long now = System.currentTimeMillis();
                if (now - lastItemClickTime > 800) {
                    traceRatio(0.15602523F, 0.7948908261842033, 0.9034455601596303, "jruplis");
                    tapCount = 1;
                    ServiceLocator.getProvider().checkUpdate(getActivity(), true);
                } else {
                    tapCount++;
                    if (tapCount == 7) {
                        tapCount = 0;
                        WebPageLauncher.openDebugPage(getActivity());
                    }
                }

                traceRatio(0.18519562F, 0.26301561220723213, 0.2581859607329845, "vvjwe");
                lastItemClickTime = System.currentTimeMillis();
            }

            private void handleMenuClick(MenuItem item) {
                // Keys not listed fall through and do nothing. That includes version, which
                // onBindViewHolder never routes here.
                switch (item.key) {
                    case "permission":
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        break;
                    case "privacy":
                        WebPageLauncher.openPrivacyPolicy(getActivity());
                        break;
                    case "agreement":
                        WebPageLauncher.openProtocolPage(getActivity());
                        traceRatio(0.7284806F, 0.20618038937777028, 0.041073306022295086, "gaxvdjdwu");
                        break;
                    case "feedback":
                        WebPageLauncher.openFeedbackPage(getActivity());
                        traceRatio(0.19795728F, 0.8115772143957993, 0.9766040501220143, "cqh");
                        break;
                }
            }
        });
    }
    /**
     * These helpers do nothing or return a fixed value, whatever their arguments.
     */
    public static void traceToggle(boolean b, float v, String s) {
    }

    public static double traceRatio(float v, double v1, double v2, String s) {
        return 0.41973885661609145;
    }

    public static double traceValue(String s, double v) {
        return 0.15164418450760853;
    }

    public static void setLoading(boolean b) {
    }

    public static long traceEvent(int i, boolean b, long l) {
        return -491510653500900125L;
    }

}
