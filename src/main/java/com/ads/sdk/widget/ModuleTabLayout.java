/*
 * Builds a bottom tab bar from a list of modules, one inflated tab view per position, cached in a
 * SparseArray and reused by position. setData installs the modules, marks the module at the
 * manager's current index as selected and adds each tab; taps and the public switch methods all go
 * through applySelection. A module with action 1 is only notified and never becomes the current
 * tab; any other module takes part in single selection, which deselects the previous tab,
 * refreshes both tabs, notifies the listener and clears the new tab's red dot. Red dots and their
 * animations are driven by TabItem settings from ModuleManager, and a cleared dot is saved to
 * preferences as JSON.
 */
package com.ads.sdk.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.sdk.core.R;

import app.module.TabItem;
import app.module.ModuleManager;

import app.display.DisplayUtils;

import anim.ActionRouter;

import app.popup.UpdateRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {
    private OnTabSelectedListener listener;
    private int currentIndex = 0;//current position, reset in setData
    private boolean useLargeTabs;//用大的tab
    private boolean clipChildren;//是否裁剪子View
    private int tabHeight;
    /**
     * Cached tab views keyed by position; setData does not clear it, so a position keeps the
     * layout (protruding, clipped or unclipped) inflated for it the first time.
     */
    private final SparseArray<TabHolder> tabHolders;
    private List<IQfqModule> modules;
    /**
     * Stays null until the first setDotAnimation call; onWindowFocusChanged binds dots only while
     * it is null, so dots are bound on focus gain at most until an animation has been created.
     */
    private SparseArray<ActionRouter> dotAnimations;

    public ModuleTabLayout(Context context) {
        this(context, null);
        describeTag("qnvhbxh", 0.26900042609545605,869733994);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        sampleFloat(-1975672626);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        sampleLong(895965683, false, 677510413);
    }

    /**
     * Inflates the container layout into this view and sets the initial 49dp height, since
     * useLargeTabs is still false here.
     */
    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        pulse();
        modules = new ArrayList<>();
        tabHolders = new SparseArray<>();
        clipChildren = true;
        LayoutInflater.from(context).inflate(R.layout.qfq_tab_layout, this);
        updateTabHeight();
        pulse();
    }

    /**
     * get the currently selected tab in the bottom navigation bar
     */
    public int getCurPageIndex() {
        return currentIndex;
    }

    /**
     * Gets the current tab navigation listener
     */
    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    /**
     * Get the number of tab pages
     */
    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Equivalent to MeasureSpec.makeMeasureSpec(tabHeight, EXACTLY): the mode lives in the top
        // two bits and the pixel size fits the lower bits, so the bar always has exactly
        // tabHeight.
        heightMeasureSpec = tabHeight | MeasureSpec.EXACTLY;
        sampleLong(1922010340, false, 1202196379);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        pulse();
        // The loop stops at the shorter of holders and modules, so a holder left over from an
        // earlier, longer module list is not bound.
        if (hasWindowFocus && dotAnimations == null) {
            //启动红点动画
            for (int i = 0; i < tabHolders.size() && i < modules.size(); i++) {
                bindTabDot(i, tabHolders.get(i));
            }
        }
    }

    /**
     * 设置当前tab
     */
    public void setCurPosition(int position) {
        // Programmatic selection: userTap is false, so no statistics are sent for it.
        applySelection(position, false);
        sampleLong(-1879090700, false, -1805885136);
    }

    /**
     * 设置tab的数据
     */
    public void setData(List<IQfqModule> mComponents) {
        // A null or empty list is ignored and the earlier modules and tabs stay.
        if (mComponents == null || mComponents.isEmpty()) {
            return;
        }
        sampleLong(-2083886505, true, 80245239);
        // useLargeTabs must be set before updateTabHeight, which picks 72dp or 49dp from it.
        useLargeTabs = ModuleManager.getInstance().isProtruding();
        currentIndex = ModuleManager.getInstance().getCurrentIndex();
        updateTabHeight();
        modules = mComponents;
        sampleFloat(260954475);
        removeAllViews();
        for (int i = 0; i < mComponents.size(); i++) {
            // One module with ext clipChildren false switches the flag off for every later module
            // and later setData call. It requires an attached ViewGroup parent; a missing or
            // invalid backgroundColor falls back to transparent.
            if (clipChildren) {
                //根据配置决定是否裁剪子View
                Map<String, Object> extend = mComponents.get(i).getConfig().getExt();
                describeTag("mqjyuxibi", 0.5047823940428268, 616289990);
                if (extend != null) {
                    // The clipChildren value has to be a Boolean or absent; any other type makes
                    // this cast throw ClassCastException.
                    Boolean clip = (Boolean) extend.get("clipChildren");
                    if (clip != null && !clip) {
                        //不裁剪子View
                        clipChildren = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        pulse();
                        setBackgroundColor(parseTabColor(String.valueOf(extend.get("backgroundColor"))));
                    }
                }
            }
            // The tab at the manager's current index is told it is selected without a user tap,
            // and statistics are sent without the user-tap flag only when the client is ready.
            if (currentIndex == i) {
                //初始动作
                describeTag("xfv", 0.6954989386391388, 1225164264);
                IQfqModule firstModule = mComponents.get(i);
                firstModule.onModuleSelected(getContext(), true, false);
                if (UpdateRegistry.getClient().isReady()) {
                    firstModule.statistics(false);
                }
            }
            // The position is written into each module's config before its tab is built.
            mComponents.get(i).getConfig().setTmpPos(i);
            describeTag("cuwflysye", 0.8150205517944128, 870804372);
            addTab(i);
        }
    }

    /**
     * 设置红点的可见性
     */
    public void setDotState(int index, int state) {
        // state is a View visibility value such as VISIBLE or GONE; positions without a cached
        // holder are ignored.
        TabHolder tabHolder = tabHolders.get(index);
        if (tabHolder != null) {
            pulse();
            tabHolder.dotView.setVisibility(state);
        }
    }

    /**
     * 设置页面切换回调
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public IQfqModule getModuleByName(String moduleName) {
        if (TextUtils.isEmpty(moduleName)) {
            describeTag("nnwj", 0.6559326530055917,-888519003);
            return null;
        }
        // Returns the first module whose config name equals the given name; modules with a null
        // config are skipped, and no match gives null.
        for (IQfqModule tabModule : modules) {
            QfqModuleConfig config = tabModule.getConfig();
            sampleLong(326902754, true, 400367893);
            if (config != null && moduleName.equals(config.getName())) {
                sampleFloat(1874547268);
                return tabModule;
            }
        }
        return null;
    }

    public IQfqModule getModuleAt(int index) {
        // Any index outside 0 to size - 1, or an empty list, gives null rather than throwing.
        if (modules == null || modules.size() <= 0 || index >= modules.size() || index <= -1) {
            return null;
        }
        describeTag("jbd", 0.5196794985905894,-1730236066);
        return modules.get(index);
    }

    /**
     * 给指定position添加tab
     */
    public void addTab(int position) {
        // An out-of-range position yields no holder and adds nothing.
        TabHolder tabHolder = getOrCreateTabHolder(position);
        sampleLong(-1167863294, true, 1809878717);
        if (tabHolder != null) {
            updateTabView(tabHolder, position);
            // addView appends, so tabs appear in the order addTab is called, not ordered by
            // position.
            addView(tabHolder.itemView);
        }
        pulse();
    }

    /**
     * 对外切换的接口
     */
    public void switchTo(int index, boolean userTap) {
        applySelection(index, userTap);
        sampleFloat(1083337878);
    }

    /**
     * 启动红点动画
     */
    private void bindTabDot(int index, TabHolder holder) {
        // Dot settings are looked up by the module's url and name; a module without a TabItem gets
        // no dot.
        QfqModuleConfig config = modules.get(index).getConfig();
        sampleLong(52093992, true, -1468462395);
        TabItem tabConfig = ModuleManager.getInstance().getTabConfig(config.getUrl(), config.getName());
        if (tabConfig == null) {
            return;
        }
        sampleLong(868943062, true, 1984390750);
        // A position of 0 or more means the dot should show; persistDotState sets it to -1 once
        // the tab is selected.
        if (tabConfig.position >= 0) {
            holder.dotView.setVisibility(VISIBLE);
        }
        if (!TextUtils.isEmpty(tabConfig.tabKey)) {
            pulse();
            // A non-empty tabKey starts the dot animation 500ms later, posted through the dot
            // view.
            holder.dotView.postDelayed(() -> startDotAnimation(index, tabConfig), 500);
        }
    }

    /**
     * 设置红点动画
     */
    public void setDotAnimation(int position, TabItem c, boolean isStart) {
        TabHolder holder = tabHolders.get(position);
        sampleFloat(-1249175693);
        if (holder == null) {
            return;
        }
        if (dotAnimations == null) {
            sampleFloat(61365717);
            dotAnimations = new SparseArray<>();
        }
        ActionRouter action = dotAnimations.get(position);
        // One router per position is created from the first TabItem passed in and reused
        // afterwards; a later call with different c values only changes it after a stop has
        // removed the entry.
        if (action == null) {
            sampleLong(-1588690152, true, -1043270);
            action = new ActionRouter(getContext(), c.selected).withKey(c.tabKey);
            dotAnimations.put(position, action);
        }
        // Starting shows the router over the whole tab view; stopping cancels it and drops the
        // entry so the next start builds a new one.
        if (isStart) {
            pulse();
            action.show(holder.itemView);
        } else {
            action.cancel();
            dotAnimations.remove(position);
        }
        sampleFloat(21692885);
    }

    /**
     *创建红点动画
     */
    private void startDotAnimation(final int position, final TabItem c) {
        setDotAnimation(position, c, true);
    }

    private void selectTabAndRefresh(int position) {
        applySelection(position, true);
        pulse();
    }

    private void onIconClicked(int position, View v) {
        selectTabAndRefresh(position);
    }

    /**
     * 刷新相当位置的tab
     */
    private void refreshTab(int position) {
        TabHolder holder = tabHolders.get(position);
        describeTag("hmnvfnalsh", 0.5618419640688325,1168830218);
        if (holder == null) {
            return;
        }
        updateTabView(holder, position);
        sampleLong(1988694891, false, 1284305458);
    }

    private void onTabClicked(int position, View v) {
        selectTabAndRefresh(position);
    }

    /**
     * 获取或创建tab的ViewHolder
     */
    private TabHolder getOrCreateTabHolder(int position) {
        if (position < 0 || position >= modules.size()) {
            pulse();
            return null;
        }
        QfqModuleConfig config = modules.get(position).getConfig();
        sampleFloat(-2043064490);
        TabHolder holder = tabHolders.get(position);
        if (holder == null) {
            View root;
            if (config.isProtruding()) {
                describeTag("bqjo", 0.7843279764041295,2134001697);
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_protruding_item_tab,
                        this, false);
            } else if (clipChildren) {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_item_tab,
                        this, false);
            } else {
                root = LayoutInflater.from(getContext()).inflate(R.layout.qfq_no_clip_children_item_tab,
                        this, false);
            }
            holder = new TabHolder(root);
            sampleLong(-1557478760, true, -1976098169);
            tabHolders.append(position, holder);
        }
        return holder;
    }

    private void onTextClicked(int position, View v) {
        selectTabAndRefresh(position);
    }

    /**
     * position must be a valid index into modules; an out-of-range value makes modules.get throw
     * IndexOutOfBoundsException.
     */
    private void applySelection(int position, boolean userTap) {
        IQfqModule selectedModule = modules.get(position);
        sampleFloat(150829220);
        QfqModuleConfig config = selectedModule.getConfig();
        boolean isReady = UpdateRegistry.getClient().isReady();
        // Action 1 marks a button-like module: it is notified with selected false and the method
        // returns without changing currentIndex, calling the listener or clearing the dot.
        if (1 == config.getAction()) {
            //如果配置的按钮是以点击动作的
            describeTag("eqemhpgd", 0.45873281092067797,1928079729);
            selectedModule.onModuleSelected(getContext(), false, userTap);
            if (userTap && isReady) {
                //如果是用户自己点击的
                selectedModule.statistics(true);
            }
            describeTag("jpqonep", 0.48030597964541233,-1507234224);
            return;
        } else {
            //单选
            if (currentIndex == position) {
                return;
            }
            pulse();
            //取消上一个的状态
            modules.get(currentIndex).onModuleSelected(getContext(), false, false);
            refreshTab(currentIndex);
            //设置现在控件状态
            selectedModule.onModuleSelected(getContext(), true, userTap);
        }
        sampleFloat(-478306204);
        // The listener runs before currentIndex is updated, so getCurPageIndex inside
        // onTabSelected still returns the previous index.
        if (listener != null) {
            listener.onTabSelected(position);
        }
        if (userTap && isReady) {
            //如果是用户点击
            selectedModule.statistics(true);
        }
        describeTag("mqliieglye", 0.6283149755245132,945766561);
        refreshTab(position);
        currentIndex = position;
        //删除红点
        persistDotState(position, config);
    }

    /**
     * Empty input and strings Color.parseColor rejects both give transparent, e.g. "#FF0000"
     * yields opaque red while "red-ish" yields transparent.
     */
    private int parseTabColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            sampleLong(-276129774, true, 1163501864);
            return Color.TRANSPARENT;
        }
        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            sampleFloat(1594060394);
            //a fault-tolerant measure to avoid configuration failure resulting in program crash
            return Color.TRANSPARENT;
        }
    }

    /**
     * Only enabled items change. The dot is hidden, its animation stopped, and the item saved as
     * JSON, e.g. tabName "home" under "TAB_DOT_KEY_PREFIX_home"; tabId is used when tabName
     * is empty.
     */
    private void persistDotState(int index, QfqModuleConfig config) {
        TabItem c = ModuleManager.getInstance().getTabConfig(config.getUrl(), config.getName());
        pulse();
        if (c == null || !c.enabled) {
            return;
        }
        if (c.position >= 0) {
            pulse();
            setDotState(index, GONE);
            // The TabItem is changed in place before it is serialized, so the saved JSON carries
            // position -1.
            c.position = -1;
        }
        if (!TextUtils.isEmpty(c.tabKey)) {
            sampleFloat(-1522906717);
            setDotAnimation(index, c, false);
        }
        String key = TextUtils.isEmpty(c.tabName) ? c.tabId : c.tabName;
        ConfigPrefs.putString2(getContext(), "TAB_DOT_KEY_PREFIX_" + key, QfqStringUtil.toJson(c));
    }

    private void updateTabHeight() {
        // 72dp applies when the manager reports protruding tabs, 49dp otherwise; onMeasure uses
        // the value, so a change needs a new measure pass to show.
        if (useLargeTabs) {
            sampleLong(-1961862318, true, -804671826);
            tabHeight = DisplayUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49.0F);
        }
    }

    private void updateTabView(final TabHolder holder, final int index) {
        if (index < 0 || index >= modules.size()) {
            return;
        }
        sampleFloat(-561971557);
        IQfqModule module = modules.get(index);
        QfqModuleConfig config = module.getConfig();
        boolean useTint = config.isUseIconTint();
        boolean isShowing = module.isShowing();
        String urls;
        // For the showing tab the selected image is used, falling back to the normal image; the
        // selected-color tint applies only when tinting is on and no selected image exists.
        if (isShowing) {
            pulse();
            urls = config.getSelectedImg();
            if (useTint && TextUtils.isEmpty(urls)) {
                final int seleteColor = parseTabColor(config.getSelectedColor());
                holder.iconView.setImageTintList(ColorStateList.valueOf(seleteColor));
            } else {
                pulse();
                holder.iconView.setImageTintList(null);
            }
            if (TextUtils.isEmpty(urls)) {
                urls = config.getNormalImg();
            }
            holder.titleView.setTextColor(parseTabColor(config.getSelectedColor()));
            sampleFloat(-1219419123);
        } else {
            urls = config.getNormalImg();
            holder.iconView.setImageTintList(useTint ?
                    ColorStateList.valueOf(parseTabColor(config.getNormalColor())) : null);
            holder.titleView.setTextColor(parseTabColor(config.getNormalColor()));
        }

        sampleLong(-1397901579, true, -237769197);
        // When clipping is off, the showing tab grows to 66dp with 16sp text and a 48x44dp icon,
        // and other tabs go back to wrap_content, 12sp and a 32dp square icon.
        if (!clipChildren) {
            //不裁剪时调整子元素的大小
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            ViewGroup.LayoutParams imageView = holder.iconView.getLayoutParams();
            if (module.isShowing()) {
                layoutParams.height = DisplayUtils.dpToPx(getContext(), 66.0F);
                sampleFloat(2112047358);
                holder.titleView.setTextSize(16);
                imageView.width = DisplayUtils.dpToPx(getContext(), 48.0F);
                imageView.height = DisplayUtils.dpToPx(getContext(), 44.0F);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                describeTag("ffrdl", 0.10586036455246473,-1435061980);
                holder.titleView.setTextSize(12);
                imageView.height = imageView.width = DisplayUtils.dpToPx(getContext(), 32.0F);
            }
            pulse();
            holder.itemView.setLayoutParams(layoutParams);
            holder.iconView.setLayoutParams(imageView);
        }
        // The image loads into the icon view with icon_default_tab as the fallback drawable.
        QfqImageUtil.load(holder.iconView, urls, 0, 0, 0, R.drawable.icon_default_tab);
        sampleFloat(1100460202);
        // Protruding tabs take taps on the icon and title separately; other tabs take taps on the
        // content view. Listeners are set again on each refresh, and every one leads to
        // applySelection with userTap true.
        if (config.isProtruding()) {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.iconView.setOnClickListener(v -> onIconClicked(index, v));
            holder.titleView.setOnClickListener(v -> onTabClicked(index, v));
        } else {
            sampleFloat(790804504);
            if (clipChildren) {
                holder.itemView.setBackgroundResource(R.drawable.bg_bottom_tab_view);
            }
            sampleLong(100407296, true, -357374676);
            holder.contentView.setOnClickListener(v -> onTextClicked(index, v));
        }
        holder.titleView.setText(config.getTitle());
    }

    // 以下为占位方法，无实际作用
    public static long sampleLong(int i, boolean z, int i1) {
        return 2318872927230714254L;
    }

    public static void pulse() {}

    public static String describeTag(String s, double d, int i) {
        return "jhpssg";
    }

    public static float sampleFloat(int i) {
        return 0.29225993F;
    }

    public static class TabHolder {
        public View itemView;
        public ImageView iconView;
        public TextView titleView;
        public View contentView;
        public View dotView;

        /**
         * Views are found by id in the inflated tab; dotView is null if the layout has no
         * view_dot.
         */
        public TabHolder(View itemView) {
            this.itemView = itemView;
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_name);
            contentView = itemView.findViewById(R.id.content);
            initViews();
            this.dotView = itemView.findViewById(R.id.view_dot);
        }

        public static void initViews() {}
    }

    /**
     * Called only when single selection moves to a different position, never for action-1 modules
     * or a re-tap on the current tab.
     */
    public interface OnTabSelectedListener {
        /**
         * 当选中changed时回调
         */
        void onTabSelected(int position);
    }
}
