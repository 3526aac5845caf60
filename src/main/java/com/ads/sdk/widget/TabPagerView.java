/*
 * Combines a bottom module tab bar with a page container, inflated from one layout. The
 * constructor inflates qfq_pager and binds the tab bar. initTabs then loads modules from the
 * shared ModuleManager and passes them to the bar. Page index, page count, the selection listener
 * and module lookups all go to the tab bar, so they reflect only what setData last received. Call
 * initTabs before relying on them.
 */
package com.ads.sdk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import app.module.ModuleManager;

import com.app.sdk.R;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

/**
 * 底部模块标签栏与页面容器的组合视图。
 */
public class TabPagerView extends RelativeLayout {


    private final ModuleManager moduleManager;

    private final ModuleTabLayout tabBar;

    public TabPagerView(Context context) {
        this(context, null);
    }

    public int getCurPageIndex() {
        return tabBar.getCurPageIndex();
    }

    public ModuleTabLayout.OnTabSelectedListener getOnTabSelectedListener() {
        return tabBar.getOnTabSelectedListener();
    }

    public int getPageSize() {
        return tabBar.getTabSize();
    }

    public void setCurPage(int index) {
        tabBar.setCurPosition(index);
    }

    public void setOnTabSelectedListener(ModuleTabLayout.OnTabSelectedListener listener){
        tabBar.setOnTabSelectedListener(listener);
    }

    /**
     * Returns -1 when no module has this name or its config is null. Otherwise it returns the
     * config's tmp position, which is read from the config and is not computed from the tab order
     * here.
     */
    public int getModulePosition(String moduleName) {
        IQfqModule module = tabBar.getModuleByName(moduleName);
        if (module == null || module.getConfig() == null) {
            return -1;
        }
        return module.getConfig().getTmpPos();
    }

    public IQfqModule getModule(int i) {
        return tabBar.getModuleAt(i);
    }

    public void initTabs(Context context) {
        moduleManager.loadModules(context);
        List<IQfqModule> childModules = moduleManager.getModules();
        // With a null list or a list of one or fewer modules, the bar is hidden and the
        // container's padding is cleared so a lone page fills the view. setData still runs
        // afterwards with the same list.
        if (childModules == null || childModules.size() <= 1) {
            tabBar.setVisibility(View.GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        tabBar.setData(moduleManager.getModules());
    }

    /**
     * Scans tabs in order and returns the first index whose configured URL ends with the argument.
     * For example, a suffix of "home" matches a URL ending in "/tab/home". A null or empty
     * argument returns -1 before the scan, and tabs with an empty URL are skipped.
     */
    public int indexOfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        int size = getPageSize();
        for (int i = 0; i < size; i++) {
            QfqModuleConfig config = getModule(i).getConfig();
            if (!TextUtils.isEmpty(config.getUrl()) && config.getUrl().endsWith(url)) {
                return i;
            }
        }
        return -1;
    }

    public IQfqModule getModuleByName(String moduleName) {
        return tabBar.getModuleByName(moduleName);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabPagerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    /**
     * Every shorter constructor funnels here. The bar lookup must follow the inflate, because
     * bottom_tab_view only exists once qfq_pager is added to this view.
     */
    public TabPagerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        moduleManager = ModuleManager.getInstance();
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        tabBar = findViewById(R.id.bottom_tab_view);
    }

}
