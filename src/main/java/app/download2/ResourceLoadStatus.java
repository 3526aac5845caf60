package app.download2;

/**
 * 游戏资源加载状态
 */
public class ResourceLoadStatus {

    /**
     * ResourceDownloader 在主线程回调
     */
    public interface ProgressListener {
        /**
         * 状态变化，取值见 ResourceDownloader.StatusCode
         */
        void onPercentChanged(int state);

        /**
         * 下载进度百分比 0..100
         */
        void onProgressUpdate(int progress);

        /**
         * 需要下载的总字节数
         */
        void onByteCountChanged(long totalSize);
    }
}
