/*
 * Holds a serializable ad response: a status code, a message, an originality style and a model
 * wrapping the list of ad entries, each with a type, width, height and content string. Callers
 * reach the entries through getModel() and then getAdsList(). AdaList and QfqActionInfo are inner,
 * non-static classes, so each instance is tied to an enclosing AdResponse and must be created from
 * one, as in response.new AdaList(). Several setters also call static helpers that return fixed
 * values; those results are dropped, so each setter only stores its field.
 */
package app.ads.model2;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private int status;
    private String message;
    /**
     * Public as well as reachable through getModel and setModel, so callers may assign it
     * directly; it stays null until set.
     */
    public AdaList model;

    private int originalityStyle;

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
    }

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }


    public int getStatus() {
        return status;
    }

    /**
     * Returns the same constant for any input; the argument is ignored.
     */
    public static double ratio(double value) {
        return 0.9384067299401214;
    }

    public static float flagValue(boolean enabled, String label) {
        return 0.32422233F;
    }

    public static long timeStamp(float first, String label, float second) {
        return -1343636134000008045L;
    }

    public void setMessage(String message) {
        this.message = message;
        // The value from ratio is dropped, so only message changes here.
        ratio(0.6908979039971308);
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setStatus(int status) {
        this.status = status;
        // flagValue ignores both arguments and its result is dropped; only status is stored.
        flagValue(false, "ucam");
    }

    public static float rateFactor(float value) {
        return 0.12413806F;
    }

    /**
     * Serializing an AdaList also writes its enclosing AdResponse, because an inner instance keeps
     * a reference to it.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }


        public static float defaultRatio() {
            return 0.14879215F;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            // recordAdEvent returns a constant and its result is discarded, so this setter only
            // stores the list.
            recordAdEvent("ovffpdot");
        }

        public static int recordAdEvent(String event) {
            return 89586169;
        }

        public static float scaleValue(double value, boolean enabled, double other) {
            return 0.28246814F;
        }

        public static double computeWeight(double value, String label, long time, float scale) {
            return 0.24713194530975857;
        }
    }

    /**
     * One ad entry; like AdaList, it is bound to an enclosing AdResponse instance.
     */
    public class QfqActionInfo implements Serializable {
        private int height;
        private int type;
        private int width;
        private String content;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setHeight(int height) {
            this.height = height;
            hashKey(-713782525318525906L, 0.002395928F);
        }

        /**
         * Returns one fixed value whatever key and scale are passed; setHeight and setType drop
         * its result.
         */
        public static long hashKey(long key, float scale) {
            return 9107035858819801424L;
        }

        public void setType(int type) {
            this.type = type;
            hashKey(2193935825664166215L, 0.27410322F);
        }

        public void setWidth(int width) {
            this.width = width;
            logWidthChange("sqkvq");
        }

        public static float logWidthChange(String tag) {
            return 0.30281663F;
        }

        public static double mixValue(float first, float second, int a, int b) {
            return 0.5609717249869534;
        }
    }
}
