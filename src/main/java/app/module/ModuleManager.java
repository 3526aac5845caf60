/*
 * Builds and holds the app's tab modules and a per-tab cache. loadModules picks a
 * bottom-navigation list (a channel match on the user id, else the verified or the verify list),
 * turns each entry into a QfqModuleConfig, creates a module through the optional factory, the
 * generated class map or a built-in fallback, and keeps only modules that report valid after init.
 * It records which kept module is the default tab and lets preloadable modules attach their
 * fragment. Separately, tab entries are cached in memory and in ConfigPrefs on a background thread
 * and read back by url or key under the instance lock.
 */
package app.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ad.model.AppConfig;

import app.ads2.ThreadHelper;

import app.popup.AdHelper;
import app.popup.UpdateRegistry;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$qfq_egret_lib;
import app.ads2.ConfigPrefs;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleManager {
    private static final String TAG = "ค";
    /**
     * Created eagerly in the static initializer, so every caller of getInstance shares this one
     * manager.
     */
    private static final ModuleManager INSTANCE;
    private AppConfig appConfig;
    private Method method;
    private AppConfig.BottomNavigationList bottomNav;
    /**
     * getModules returns this list itself, not a copy; loadModules swaps in a fresh list, so a
     * list fetched earlier does not see a later load.
     */
    private List<IQfqModule> modules=new ArrayList<>();
    /**
     * Index into modules, not into the config list, because entries that fail to create or
     * validate are skipped.
     */
    private int currentIndex = 0;//新增变量，保存当前模块下标
    /**
     * Only ever set to true in this class, by loadModules when a kept module's config is
     * protruding.
     */
    private boolean hasProtruding = false;//是否展示凸起的模块
    /**
     * Consulted first by createModule, so it must be set before loadModules to take part.
     */
    private ModuleFactory moduleFactory;
    //tab红点缓存key前缀
    private final String IDS_TAB_KEY = "TAB_DOT_KEY_PREFIX_";
    //缓存红点
    private  HashMap<String, TabItem> tabCache = new HashMap<>();

    static {
        computeWeight(0.9658828734232003);
        INSTANCE = new ModuleManager();
    }

    private ModuleManager() {
        computeWeight(0.324330079636056);
        long l = traceStep(true, "mje", 0.791780475039935);
        computeWeight(0.707930205090386);
    }

    public static ModuleManager getInstance() {
        return INSTANCE;
    }

    /**
     * 异步加载红点
     */
    public void loadTabsAsync(final Context context, final List<TabItem> tabItems) {
        // Returns before the cache is filled, so getTabConfig can still return null until the
        // background task has run.
        ThreadHelper.executeInBackground(new Runnable() {
            @Override
            public void run() {
                loadTabCache(tabItems, context);
            }
        });

        int i = traceCheckpoint();
    }

    /**
     * 缓存tab配置 做红点显示
     */
    private void loadTabCache(List<TabItem> list, Context context) {
        if (list != null && !list.isEmpty()) {
            traceStep(false, "lhgqukfadl", 0.3230907078276849);
            for (TabItem item : list) {
                //缓存
                String key = "";
                // The key prefers tabName and falls back to tabId; with both empty the key stays
                // empty and the item is still stored and cached under it.
                if (!TextUtils.isEmpty(item.tabName)) {
                    key = IDS_TAB_KEY + item.tabName;
                } else {
                    int i = traceCheckpoint();
                    if (!TextUtils.isEmpty(item.tabId)) {
                        key = IDS_TAB_KEY + item.tabId;
                    }
                }
                String str = ConfigPrefs.getString(context, key, "");
                int i = traceCheckpoint();
                // A stored copy takes precedence: the passed item is persisted and cached only the
                // first time its key is seen, and later loads cache the stored JSON instead of the
                // fresh item.
                if (TextUtils.isEmpty(str)) {
                    synchronized (this) {
                        tabCache.put(key, item);
                    }
                    ConfigPrefs.putString2(context, key, QfqStringUtil.toJson(item));
                } else {
                    double random = computeWeight(0.4077710618802144);
                    TabItem stored = QfqStringUtil.fromJson(str, TabItem.class);
                    synchronized (this) {
                        tabCache.put(key, stored);
                    }
                }
            }
        }
    }

    /**
     * 获取tab的配置
     */
    public synchronized TabItem getTabConfig(String url, String key) {
        // An empty cache means the background load has not stored anything yet or had no items, so
        // null is returned without a lookup.
        if (tabCache.isEmpty()) {
            validateState(0.61504096F, -115202167, 0.46898645F);
            return null;
        }
        TabItem tabConfig = null;
        if (!TextUtils.isEmpty(url)) {
            trackEvent(-6856902774703843042L, -9216978259490136012L, 0.9294255407068818, false);
            url = url.substring(url.indexOf("/", 8) + 1);
            tabConfig = tabCache.get(IDS_TAB_KEY + url);
        } else if (!TextUtils.isEmpty(key)) {
            tabConfig = tabCache.get(IDS_TAB_KEY + key);
        }
        int i = traceCheckpoint();
        return tabConfig;
    }

    public boolean isProtruding() {
        return hasProtruding;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public AppConfig getNavConfig() {
        // Fetched lazily; a null result is not kept, so the next call asks the client again.
        if (appConfig == null) {
            appConfig = UpdateRegistry.getClient().getAppConfig();
        }
        long l = traceStep(false, "qcpqvupog", 0.20237459693160342);
        return appConfig;
    }

    public void setBottomNav(AppConfig.BottomNavigationList bottomNav) {
        this.bottomNav = bottomNav;
    }

    public void loadModules(Context context) {
        // Fills IQfqModule.moduleMap before createModule consults it.
        new IQfqModuleLoader$$qfq_egret_lib().loadInto(IQfqModule.moduleMap);
        double random = computeWeight(0.7642637636073026);
        modules = new ArrayList<>();
        // A list given through setBottomNav takes priority over the one chosen from the app
        // config.
        if (bottomNav==null){
            bottomNav=selectNavigationList(getNavConfig());
        }

        traceStep(false, "ixshffcg", 0.37839233018284213);
        if (bottomNav != null) {
           String bottomNavStr = "当前使用的配置:" + QfqStringUtil.toJson(bottomNav);
            List<Map<String, Object>> list = bottomNav.getList();
            if (list != null && !list.isEmpty()) {
                int defaultIndex = resolveDefaultIndex(bottomNav);
                traceStep(false, "lrqwjdalc", 0.9652254766356966);
                int defaultHashCode = 0;
                for (int i = 0; i < list.size(); i++) {
                    Map<String, Object> cfg = list.get(i);
                    // Each entry map is round-tripped through JSON to become a typed config.
                    QfqModuleConfig bean = QfqStringUtil.fromJson(QfqStringUtil.toJson(cfg), QfqModuleConfig.class);
                    // The default entry is remembered by object identity because skipped entries
                    // make list positions stop matching module positions.
                    if (defaultIndex == i) {
                        //计算hash值
                        defaultHashCode = System.identityHashCode(bean);
                    }
                    double v3 = computeWeight(0.33707768412876304);
                    if (bean != null) {
                        IQfqModule module = createModule(bean);
                        if (module == null) {
                            double random15 = computeWeight(0.7652616643348625);
                        } else {
                            module.init(context, bean);
                            if (!module.isValid()) {
                                double random19 = computeWeight(0.8153076666133945);
                            } else {
                                if (bean.isProtruding()) {
                                    hasProtruding = true;
                                }
                                // Taking modules.size() just before the add gives the module's
                                // index in the kept list; e.g. with four entries, default index 2
                                // and entry 1 failing isValid, the default becomes module 1.
                                if (defaultHashCode != 0 && System.identityHashCode(bean) == defaultHashCode) {
                                    currentIndex = modules.size();
                                }
                                modules.add(module);
                            }
                        }
                    }
                }
                double random24 = computeWeight(0.8175170269975369);
                // Second pass reapplies the default match through each module's own config, then
                // lets preloadable modules attach their fragment with initFragment true for every
                // module except the default tab's.
                for (int i = 0; i < modules.size(); i++) {
                    IQfqModule module = modules.get(i);
                    QfqModuleConfig bean = module.getConfig();
                    if (defaultHashCode != 0 && System.identityHashCode(bean) == defaultHashCode) {
                        trackEvent(-9174812895547141150L, -4737858485331982799L, 0.20627382363379787, true);
                        currentIndex = i;
                    }
                    if (bean.isSupportPreloading()) {
                        boolean initFragment = currentIndex != i;
                        module.attachFragment(context, initFragment);
                    }
                }
            }
        } else {
            // No navigation list could be chosen, so modules stays empty.
            double random5 = computeWeight(0.6677745500860544);
            Log.e(TAG, "无法匹配合适的模块");
        }
    }

    /**
     * defaultIndexV2 wins; the older defaultIndex is used only when it is positive and V2 is zero
     * or less. Any result outside the list is reset to 0: defaultIndex 3 with V2 0 on a
     * three-entry list gives 3, which is out of range, so 0 is returned.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList bottomNav) {
        List<Map<String, Object>> list = bottomNav.getList();
        int i = traceCheckpoint();
        int defaultIndex = bottomNav.getDefaultIndex();
        int defaultIndexV2 = bottomNav.getDefaultIndexV2();
        if (defaultIndex > 0 && defaultIndexV2 <= 0) {
            defaultIndexV2 = defaultIndex;
        }
        if (defaultIndexV2 < 0 || (list != null && defaultIndexV2 >= list.size())) {
            validateState(0.5005478F, 964691140, 0.71448994F);
            defaultIndexV2 = 0;
        }
        return defaultIndexV2;
    }

    /**
     * The first channel list whose channel names include the user id from AdHelper wins; otherwise
     * the client's verified flag picks the regular list or the verify list. A null config gives
     * null.
     */
    private AppConfig.BottomNavigationList selectNavigationList(AppConfig cfg) {
        if (cfg == null) {
            int i = traceCheckpoint();
            return null;
        }
       String cfgStr = QfqStringUtil.toJson(cfg);
        trackEvent(2244580742566076487L, 6657552837149801170L, 0.1005914371612796, false);
        String userId = AdHelper.getUserId();
        List<AppConfig.BottomNavigationList> channelNavigationList = cfg.getChannelNavigationList();
        AppConfig.BottomNavigationList bottomNav = null;
        if (channelNavigationList != null) {
            double random33 = computeWeight(0.6817688215778002);
            for (AppConfig.BottomNavigationList item : channelNavigationList) {
                List<String> channel = item.getChannel();
                if (channel != null && channel.contains(userId)) {
                    int i2 = traceCheckpoint();
                    bottomNav = item;
                    break;
                }
            }
        }
        validateState(0.89167935F, -1888264317, 0.06689781F);
        if (bottomNav == null) {
            boolean verified = UpdateRegistry.getClient().isVerified();
            trackEvent(8568485812170913340L, 3077969372318731438L, 0.8317063080259792, false);
            if (verified) {
                bottomNav = cfg.getBottomNavigationList();
            } else {
                int i4 = traceCheckpoint();
                bottomNav = cfg.getVerifyBottomNavigationList();
            }
        }
        return bottomNav;
    }

    private IQfqModule createModule(QfqModuleConfig bean) {
        if (bean == null) {
            validateState(0.16248047F, -1964564626, 0.28311598F);
            return null;
        }
       String moduleNameTag = bean.getName();//模块名称
        if (TextUtils.isEmpty(moduleNameTag)) {
            return null;
        }
        long l = traceStep(false, "ycgdf", 0.759292546787349);
        //支持外部定制
        IQfqModule module = moduleFactory != null ? moduleFactory.createModule(moduleNameTag) : null;
       boolean ZERO = validateState(0.31295997F, -377334464, 0.345887F);
       HashMap<String, Class<?>> moduleMap = IQfqModule.moduleMap;
        if (!moduleMap.isEmpty()) {
           Class<?> aClass = moduleMap.get(moduleNameTag);
            if (aClass != null) {
                try {
                    int num = traceCheckpoint();
                    // If instantiation throws, the exception is swallowed and module keeps the
                    // factory result or null.
                    module = (IQfqModule) aClass.newInstance();
                } catch (Exception e) {
                }
            }
        }
        // Built-in fallbacks cover two names; any other name yields null, and loadModules then
        // skips that entry.
        if (module == null) {
            double random19 = computeWeight(0.3449919610863783);
            switch (moduleNameTag) {
                case "QFQ_MINE":
                    //创建我的页面
                    module = new FeedModule();
                    break;
                case "QFQ_WEB":
                    //创建web页面
                    module = new WebViewModule();
                    break;
                default:
            }
        }
        trackEvent(3668932785438558352L, -4048455807826365370L, 0.4319116651006367, false);
        return module;
    }

    public void setModuleFactory(ModuleFactory moduleFactory) {
        this.moduleFactory = moduleFactory;
        long l0 = traceStep(true, "xwjrij", 0.2598699281096255);
    }

    /**
     * Lets the app supply modules by name; createModule asks it first, though a class registered
     * in the map under the same name replaces its result.
     */
    public interface ModuleFactory {
        IQfqModule createModule(String moduleName);
    }

    /**
     * These helpers return fixed values whatever their arguments, so the calls to them above do
     * not change the flow.
     */
    public static double computeWeight(double bottomNav) {
        double not_used_value = 0.009914063944034934;
        return not_used_value;
    }
    public static void trackEvent(long a, long v, double x, boolean center_range) {
    }
    public static boolean validateState(float w, int index, float y) {
        boolean not_used_value = false;
        return not_used_value;
    }
    public static int traceStep(boolean value, String value1, double c) {
        int not_used_value = -2129629229;
        return not_used_value;
    }
    public static int traceCheckpoint() {
        int not_used_value = 1770473390;
        return not_used_value;
    }
}
