package app.jsbridge;

/**
 * Bridge interface for JavaScript communication
 */
public interface JsBridge extends AdvertCallbacks {
    /**
     * Takes a complete script string. The AdvertCallbacks methods come along with this interface.
     */
    void runJavaScript(String js);
}
