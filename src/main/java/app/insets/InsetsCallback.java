package app.insets;

/**
 * 刘海/全屏模式切换的回调；调用方只传递它（可以为 null）。
 */
public interface InsetsCallback {
}
