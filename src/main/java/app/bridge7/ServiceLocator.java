/*
 * Static access point for one ActivityCallback instance. An AppBridgeImpl is created when the
 * class loads, and getProvider returns that same object on every call.
 */
package app.bridge7;

import impl.AppBridgeImpl;

public class ServiceLocator {
    private static ActivityCallback provider = new AppBridgeImpl();

    public static ActivityCallback getProvider() {
        return provider;
    }

    /**
     * Returns a constant no matter what the argument is; pairCode below does the same.
     */
    public static int codeFor(long l) {
        return 96452377;
    }

    public static int pairCode(double d, double d1) {
        return -897131080;
    }
}
