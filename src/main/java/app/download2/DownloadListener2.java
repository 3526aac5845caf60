package app.download2;

import pub.core.egret.storage.GameInfo;

/**
 * The task calls these from the thread running DownloadTask.run.
 */
public interface DownloadListener2 {
    /**
     * 下载完成通知
     *
     * @param detail 下载文件信息
     * @param code   下载结果
     */
    void onDownloadFinished(GameInfo.Detail detail, int code);

    /**
     * 下载进度通知
     *
     * @param detail      下载文件信息
     * @param totalLength 已读取的字节数
     */
    void onDownloadProgress(GameInfo.Detail detail, long totalLength);
}
