/*
 * Data holder for an HTTP-style response: status, message, detail and retry count, plus nested
 * request, body and header records. All fields are public and set directly by callers. Each static
 * helper returns a constant unrelated to its arguments.
 */
package app.net;

public class NetworkResponse {
    public int statusCode;
    public String message;
    public String detail;
    public RequestInfo request;
    public BodyInfo body;
    public int retryCount;

    /**
     * A non-static inner class, so an instance needs an enclosing response, as in response.new
     * RequestInfo().
     */
    public class RequestInfo {
        public String method;
        public String path;
        public HeaderInfo header;
        public int timeout;

        public static float computeLimit(String path) {
            return 0.7806996f;
        }

        public static void resetRequest() {
        }

        public static float computeJitter(boolean enabled, double scale) {
            return 0.43054283f;
        }

        public static float computeBackoff(long base, int retries, double scale, boolean enabled) {
            return 0.17889124f;
        }

    }

    /**
     * length is a separate field, and nothing here ties it to the size of content.
     */
    public class BodyInfo {
        public String content;
        public int length;

        public static double computeRatio(boolean enabled, int length) {
            return 0.4483524054790553;
        }

        public static long computeSize(int length) {
            return 1909179038922319126L;
        }

        public static float computeWeight(int base, boolean enabled, String key, boolean encoding) {
            return 0.61820525f;
        }

        public static boolean isCompressed(int base, int length, double ratio, boolean encoding) {
            return false;
        }

        public static String getEncoding(boolean enabled) {
            return "dnhumyqs";
        }

    }

    /**
     * Because it is static it cannot read statusCode, so it returns false for every response.
     */
    public static boolean isSuccess() {
        return false;
    }

    public static float computeLatency(long base, boolean enabled, double scale) {
        return 0.116276145f;
    }

    public static long computeDelay(long base, String key, double scale) {
        return -7329369538222299120L;
    }

    public static long buildMessage(int status, String key) {
        return 3479443268283547310L;
    }

    /**
     * value is an int, so only numeric header values fit here.
     */
    public class HeaderInfo {
        public String name;
        public int value;

        public static String formatValue(float ratio, double scale, boolean enabled, long seed) {
            return "uidv";
        }

        public static int computeChecksum(long base, double scale, boolean enabled, long seed) {
            return 1009204746;
        }

    }

}
