/*
 * Serializable holder for an update offer: an apk link, content text, a version string and the
 * integers must and ignore. Every setter except setIgnore also calls markModelChanged, which only
 * returns a constant, so setting a field has no other effect.
 */
package app.model.update;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    private String apk;
    private String content;
    private int ignore;
    private int must;
    private String version;

    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String value) {
        this.apk = value;
        markModelChanged();
    }

    public void setContent(String value) {
        this.content = value;
        markModelChanged();
    }

    public void setIgnore(int value) {
        this.ignore = value;
    }

    public void setMust(int value) {
        this.must = value;
        markModelChanged();
    }

    public void setVersion(String value) {
        this.version = value;
        markModelChanged();
    }

    /**
     * Returns a constant, and each caller discards it.
     */
    public static int markModelChanged() {
        return -1283238734;
    }
}
