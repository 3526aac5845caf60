/*
 * Works out which details need downloading. Program files are matched against the cache root by
 * path and MD5, and stale local files are deleted along the way. The resource pack is checked as a
 * whole by its directory hash. The callback receives the combined list, plus a pass flag that is
 * false only when the cache root could not be created.
 */
package app.download2;

import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.GameInfo;

import app.display.Md5Util;
import app.util5.FileUtils;

/**
 * 程序、资源同步任务
 */
public class ResourceSyncTask implements Runnable {

    private static final String LOG_TAG = ResourceSyncTask.class.getSimpleName();
    private List<GameInfo.Detail> details;
    private ResultCallback callback;

    public ResourceSyncTask(List<GameInfo.Detail> details, ResultCallback callback) {
        this.details = details;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<GameInfo.Detail> resourceList = new ArrayList<>();
        List<GameInfo.Detail> gameList = new ArrayList<>();

        for (GameInfo.Detail detail : details) {
            if (detail.isResource()) {
                resourceList.add(detail);
            } else {
                gameList.add(detail);
            }
        }
        List<GameInfo.Detail> downloadDetails = new ArrayList<>();
        // This local list hides the field of the same name; only the program files are checked
        // here.
        List<GameInfo.Detail> details = collectDownloadList(gameList);
        boolean checkGameResult = true;  // 检查游戏资源、程序是否有丢失
        // Null means the cache root could not be created. The resource pack is still checked, and
        // the program files are not queued.
        if (details == null) {
            checkGameResult = false;
        } else {
            downloadDetails.addAll(details);
        }
        downloadDetails.addAll(checkResourcePack(resourceList));
        callback.onResult(checkGameResult, downloadDetails);
    }

    public interface ResultCallback {
        void onResult(boolean passCheck, List<GameInfo.Detail> downloadDetails);
    }

    /**
     * 收集需要下载的资源、程序
     */
    private List<GameInfo.Detail> collectDownloadList(List<GameInfo.Detail> gameList) {
        File cacheRoot = ResourceDownloader.getInstance().getCacheRoot();
        Map<String, GameInfo.Detail> detailMap = new HashMap<>();

        for (GameInfo.Detail detail : gameList) { // 整理所有的程序、资源
            if (!detail.isResource()) {
                // 记录文件名和Detail的映射关系，方便快速查询
                detailMap.put(cacheRoot.getAbsolutePath() + detail.getPath(), detail);
            }
        }

        // Bundled assets are copied only when the root is newly created. The copied files then go
        // through the same MD5 check as any other local file.
        if (!cacheRoot.exists()) {
            if (!cacheRoot.mkdirs()) {
                return null;
            }
            FileUtils.copyAssets(EgretConfigure.application.getApplicationContext(), "game", ResourceDownloader.getInstance().getCacheRoot().getAbsolutePath());
        }

        // 查找本地文件中无效的文件 (文件名不存在下载列表或者文件Md5校验不同)，此过程会修改detailMap里的Detail的Exists属性
        List<GameInfo.Detail> downloadDetails = new ArrayList<>(collectStaleFiles(detailMap, cacheRoot));

        // Details whose file was never found locally are queued here. Details already queued
        // because their stale file was deleted are skipped.
        for (Map.Entry<String, GameInfo.Detail> entry : detailMap.entrySet()) { // 收集所有文件中不存在的文件
            GameInfo.Detail detail = entry.getValue();
            if (!detail.isExists() && !downloadDetails.contains(detail)) {
                downloadDetails.add(entry.getValue());
            }
        }

        return downloadDetails;
    }

    /**
     * 收集本地旧文件
     * 需要删除本地存在，但是服务器已经不存在的文件
     */
    private List<GameInfo.Detail> collectStaleFiles(Map<String, GameInfo.Detail> detailMap, File root) {
        // Recursive walk over the local files. Files with no detail, or whose MD5 differs, are
        // deleted, and their details are returned for download. A detail is marked as existing
        // even when its file was just deleted, so the caller relies on this returned list.
        List<GameInfo.Detail> deleteList = new ArrayList<>();
        if (root != null && root.exists() && FileUtils.isDirPath(root)) {
            File[] fileArray = root.listFiles();
            if (fileArray == null || fileArray.length == 0) {
                return deleteList;
            }
            for (File file : fileArray) {
                if (FileUtils.isDirPath(file)) {
                    // Matches any directory path ending in "resource", such as "myresource" too.
                    // The resource pack is checked separately by its directory hash.
                    if (file.getPath().endsWith("resource")) { // 排除resource资源目录
                        continue;
                    }
                    List<GameInfo.Detail> childList = collectStaleFiles(detailMap, file);
                    if (!childList.isEmpty()) {
                        deleteList.addAll(childList);
                    }
                    continue;
                }
                GameInfo.Detail detail = detailMap.get(file.getAbsolutePath());
                // TextUtils.equals treats a null local MD5 as different from a non-null expected
                // hash.
                if (detail == null || !TextUtils.equals(Md5Util.fileMd5(file), detail.getHash())) {
                    // 程序、资源列表不包含本地文件
                    // 或者Detail的hash值与本地文件的Md5值不同
                    if (file.delete()) {
                        String message = "文件已删除:" + file.getAbsolutePath();
                    } else {
                        String message = "文件删除失败:" + file.getAbsolutePath();
                    }
                    if (detail != null) {
                        deleteList.add(detail);
                    }
                }
                if (detail != null) {
                    detail.setExists(true);
                }
            }
        }

        return deleteList;
    }

    /**
     * Only the first resource detail is considered. It is queued when the folder hash is empty,
     * because the folder is missing, or when the hash differs from that detail's hash.
     */
    private List<GameInfo.Detail> checkResourcePack(List<GameInfo.Detail> resourceList) {
        if (!resourceList.isEmpty()) {
            File resourceDir = new File(ResourceDownloader.getInstance().getCacheRoot(), "resource");
            String folderHash = ResourceHasher.hashDirectory(resourceDir);
            if (!TextUtils.isEmpty(folderHash) && folderHash.equals(resourceList.get(0).getHash())) {
                return Collections.emptyList();
            }
            return Collections.singletonList(resourceList.get(0)); // 资源文件丢失
        }
        return Collections.emptyList();
    }
}
