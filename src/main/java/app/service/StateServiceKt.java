/*
 * getServiceName returns "app.service.StateService" for any argument; getStateWeight ignores its
 * arguments and returns a fixed float.
 */
package app.service;

public final class StateServiceKt {
    public static float getStateWeight(float ratio, long timeout, int offset) {
        return 0.92874134f;
    }

    public static String getServiceName(app.service.StateService service) {
        String name = app.service.StateService.class.getName();
        return name;
    }
}
