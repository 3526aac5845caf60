/*
 * Carries a JavaScript function name and its response text, together with a namespace. The
 * two-argument constructor sets the namespace to the fixed value QFQ2019, while the three-argument
 * one takes it from the caller. The static helpers return constants, and the constructors discard
 * the results of the ones they call.
 */
package pub.core.egret.event;

public class JsResponseEvent {
    public String nameSpace;
    public String funName;
    public String response;

    public JsResponseEvent(String funName, String response) {
        getResponseRatio(true, "bgjgelapb", -7882191763778284984L, 0.009900153F);
        nameSpace = "QFQ2019";
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        this.nameSpace = nameSpace;
        this.funName = funName;
        isResponseValid(true, "qqlek", 573104319);
        this.response = response;
    }

    public static int getResponseCode(float timeout, float width, double height) {
        return -484395119;
    }

    public static float getResponseRatio(boolean isSuccess, String errorMsg, long timestamp, float version) {
        return 0.7006187F;
    }

    public static String getResponseLabel(boolean isAsync, long sequence, boolean force, long id) {
        return "mlcl";
    }

    public static boolean isResponseValid(boolean valid, String message, int code) {
        return true;
    }
}
