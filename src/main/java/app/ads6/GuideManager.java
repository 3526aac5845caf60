package app.ads6;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import ad.model.AppConfig;
import app.ads.AdSdkManager;
import app.ads2.AdUtils;
import app.util4.ApkInstallUtils;

/**
 * 应用下载引导：按模板 download 配置（onoff 开关、autoTime 秒后首次、之后每 interval 秒、最多 ejectCount 次），
 * 打开列表中第一个未安装应用的下载地址。
 */
public class GuideManager {

    private static volatile GuideManager instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int shownCount;
    private boolean scheduled;

    public static GuideManager getInstance() {
        if (instance == null) {
            synchronized (GuideManager.class) {
                if (instance == null) {
                    instance = new GuideManager();
                }
            }
        }
        return instance;
    }

    public synchronized void scheduleGuide(final Application application) {
        AppConfig.Download download = getDownload();
        if (scheduled || download == null || !download.isOnoff() || download.getEjectCount() <= 0) {
            return;
        }
        scheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.Download current = getDownload();
                if (current == null || !current.isOnoff() || shownCount >= current.getEjectCount()) {
                    return;
                }
                if (openGuide(application, current.getList())) {
                    shownCount++;
                }
                if (shownCount < current.getEjectCount() && current.getInterval() > 0) {
                    handler.postDelayed(this, current.getInterval() * 1000L);
                }
            }
        }, Math.max(0, download.getAutoTime()) * 1000L);
    }

    private static AppConfig.Download getDownload() {
        AdSdkManager manager = AdSdkManager.getInstance();
        if (manager.getAdConfig() == null || manager.getAdConfig().getTemplate() == null) {
            return null;
        }
        return manager.getAdConfig().getTemplate().getDownload();
    }

    private static boolean openGuide(Application application, List<AppConfig.GuideInfo> list) {
        if (list == null) {
            return false;
        }
        for (AppConfig.GuideInfo info : list) {
            if (AdUtils.isEmptyString(info.getUrl())
                    || ApkInstallUtils.isPackageInstalled(application, info.getPackageName())) {
                continue;
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                application.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }
}
