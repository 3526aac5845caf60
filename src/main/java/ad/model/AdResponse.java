/*
 * Serializable response holding a status, a message, a time value and a list of ad entries.
 * Setters store and getters return each field as is. The list reference is kept rather than
 * copied, and it stays null until set.
 */
package ad.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {

    private int QTime;
    private int status;
    private String message;
    private List<QfqAdInfo> model;

    public int getQTime() {
        return QTime;
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
    }

    /**
     * Inner (non-static) class, so each entry holds a reference to the AdResponse it was created
     * in. Serializing an entry therefore also serializes that enclosing response. Width and height
     * are raw ints with no unit or range check here.
     */
    public class QfqAdInfo implements Serializable {

        private String title;
        private String content;
        private int type;
        private String banner;
        private int height;
        private int width;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }


}
