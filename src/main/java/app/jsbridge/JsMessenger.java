package app.jsbridge;

/**
 * Interface for communication between Android and JavaScript.
 */
public interface JsMessenger extends AdvertCallbacks {

    /**
     * Sends a message to JavaScript.
     *
     * @param action The action/type of message.
     * @param data   The data string to pass.
     * @param options Optional parameters.
     */
    void sendToJs(String action, String data, String... options);
}
