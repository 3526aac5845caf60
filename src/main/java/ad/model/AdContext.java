/*
 * Serializable holder for one ad's identity and display settings. The constructor fills the id,
 * channel and render type, and setters fill the description, module, module name and source, which
 * stay null until set. Each getter returns the field as stored, with no checks.
 */
package ad.model;

import java.io.Serializable;

public class AdContext implements Serializable {

    private String adId, desc, adModule, adModuleName, source, channel;
    private int renderType;


    /**
     * The second argument is stored as the channel, so getChannel() returns whatever was passed as
     * mark until setChannel replaces it.
     */
    public AdContext(String adId, String mark, int renderType) {
        this.adId = adId;
        this.channel = mark;
        this.renderType = renderType;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdModule() {
        return adModule;
    }

    public String getAdModuleName() {
        return adModuleName;
    }

    public String getChannel() {
        return channel;
    }

    public String getDesc() {
        return desc;
    }

    public int getRenderType() {
        return renderType;
    }

    public String getSource() {
        return source;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setAdModule(String adModule) {
        this.adModule = adModule;
    }

    public void setAdModuleName(String adModuleName) {
        this.adModuleName = adModuleName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
