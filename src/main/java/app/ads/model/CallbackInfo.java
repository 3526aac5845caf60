/*
 * Plain holder for a package name, its callback, an option string and an int timestamp.
 */
package app.ads.model;

/**
 * 下载回调任务类
 */
public class CallbackInfo {
    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;
}
