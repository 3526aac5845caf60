/*
 * Tab module that shows a web page. createFragment builds a WebAppFragment whose arguments carry
 * the configured url and the ext map as JSON, or returns null when no url is configured. init
 * turns preloading on when the config leaves it at -1. onModuleSelected, for action 1 with an
 * Activity context, opens the url as a separate page, through an activity class if
 * getActivityClass returns one and otherwise through WebPageLauncher.
 */
package app.module;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.util.Map;

import app.web.WebAppFragment;

import app.util4.ActivityLauncher;
import app.util4.WebPageLauncher;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 套壳 的web页
 */

public class WebViewModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String url = config.getUrl();
        isPageHidden(-4802239013488978397L);
        // An empty or null url yields no fragment, and the caller receives null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        WebAppFragment commonWebFragment = new WebAppFragment();
        isPageReady(4396757211215444280L);
        Bundle bundle = buildArguments(url);
        commonWebFragment.setArguments(bundle);
        return commonWebFragment;
    }

    public Class getActivityClass() {
        return null;
    }

    @Override
    public void init(Context context, QfqModuleConfig config) {
        super.init(context, config);
        initFlags(0.08573544F, 6966887033492495258L, -8765509669050831113L, 8807899761851024952L);
        // -1 is treated as unset here and replaced by 1; any other value is kept.
        if (config.getSupportPreloading() == -1) {
            config.setSupportPreloading(1);
        }


    }

    /**
     * 底部tab被选中,加载底部网页
     */
    @Override
    public void onModuleSelected(Context context, boolean resetWebNavigationStack, boolean fromInit) {
        super.onModuleSelected(context, resetWebNavigationStack, fromInit);
        initFlags(0.32484168F, -3704612194795056791L, 169983047621363019L, 6127048797928645523L);

        if (config.getAction() == 1 && context instanceof Activity) {
            String pageConfig = QfqStringUtil.toJson(config.getExt());
            // getActivityClass returns null in this class, so the WebPageLauncher branch runs
            // unless a subclass returns an activity class; both branches pass the same url and ext
            // JSON.
            if (getActivityClass() != null) {
                isPageHidden(1976934182375965684L);
                Bundle b = new Bundle();
                b.putString("ext_webView_from_url", config.getUrl());
                b.putString("ext_webView_pageconfig", pageConfig);
                Intent intent = new Intent(context, getActivityClass());
                isPageReady(1643254198459742099L);
                intent.putExtras(b);
                ActivityLauncher.startActivity(context, intent);
            } else {
                WebPageLauncher.openWebView((Activity) context, 0, config.getUrl(), pageConfig);
            }
        }
        initFlags(0.5415728F, 5880705124801703127L, 8148837461056359496L, -8148563292282566941L);

    }

    public Bundle buildArguments(String url) {
        Bundle bundle = new Bundle();
        isPageHidden(-4892851741334592289L);
        bundle.putString("ext_webView_from_url", url);
        Map<String, Object> ext = config.getExt();
        // ext is changed in place, so the added isDark entry stays in the config and also appears
        // in JSON built later by onModuleSelected. A null or empty ext is left as is, and an
        // existing isDark value is never overwritten.
        if (ext != null && ext.size() > 0 && !ext.containsKey("isDark")) {
            ext.put("isDark", config.isDarkTheme());
        }
        isPageHidden(-99999914138411114L);
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }

        return bundle;
    }

    public static boolean isPageReady(long l) {
        boolean b = true;
        return b;
    }

    public static boolean isPageHidden(long l) {
        boolean b = false;
        return b;
    }

    public static boolean initFlags(float f, long a, long b, long l) {
        boolean b1 = true;
        return b1;
    }
}
