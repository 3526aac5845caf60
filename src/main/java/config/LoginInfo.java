package config;

import ad.model.AppConfig;

import app.popup.UpdateRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录SDK配置
 * <p>
 * 由Application.createConfig()通过Builder构建，LoginManager.initWithConfig()补充渠道、appId等
 */
public class LoginInfo {
    private boolean debug;
    private String appName;
    private String appId;
    private String appKey;
    private String appMd5;
    private String channel;
    private String wxAppId;
    private String signature;
    private Boolean disabled;
    private boolean logEnabled;
    private boolean crashEnabled;
    private boolean networkEnabled;
    private boolean syncEnabled;
    private String pushType;
    private JSONObject pushConfig;
    private boolean cacheEnabled = true;
    private final JSONObject customConfig = new JSONObject();

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugMode() {
        return debug;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /** 渠道：setChannel()设置的值 */
    public String getAppChannel() {
        return channel;
    }

    public String getChannelId() {
        return channel;
    }

    public String getCheckedPrivacyChannel() {
        return channel;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    /** 签名密钥：清单 QFQ_APP_MD5（setAppMd5） */
    public String getSlotId() {
        return appMd5;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    /** 是否屏蔽（风控检测跳过） */
    public boolean isBlocked() {
        return Boolean.TRUE.equals(disabled);
    }

    public JSONObject getCustomConfig() {
        return customConfig;
    }

    public void putCustomConfig(String key, Object value) {
        try {
            customConfig.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 隐私页必须勾选同意协议：服务器配置（广告配置模板）的 requirePrivacyAgreement 为 "1" */
    public boolean isPrivacyRequired() {
        AppConfig template = UpdateRegistry.getClient().getAppConfig();
        return template != null && "1".equals(template.getRequirePrivacyAgreement());
    }

    // 以下开关没有设置入口，取默认值

    public boolean isTeenagerMode() {
        return false;
    }

    public boolean isAutoLogin() {
        return false;
    }

    public boolean isSkipGuide() {
        return false;
    }

    public boolean isShareEnabled() {
        return false;
    }

    public boolean isLoginMode() {
        return false;
    }

    public boolean isTestEnv() {
        return false;
    }

    public boolean isTestServer() {
        return false;
    }

    public boolean isBeta() {
        return false;
    }

    public boolean isUseDefaultResource() {
        return false;
    }

    public boolean isMixedContentAllowed() {
        return false;
    }

    /**
     * 推送类型（Builder.setPushConfig），为空表示没有接推送
     */
    public String getLoginStep() {
        return pushType;
    }

    public boolean isSilent() {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }

    public String getMessage() {
        return null;
    }

    public String getEventName() {
        return null;
    }

    public String getSource() {
        return null;
    }

    public JSONObject getExtras() {
        return new JSONObject();
    }

    public String getPageId() {
        return null;
    }

    public static class Builder {
        private final LoginInfo info = new LoginInfo();

        public Builder setDebug(boolean debug) {
            info.debug = debug;
            return this;
        }

        public Builder setAppName(String appName) {
            info.appName = appName;
            return this;
        }

        public Builder setAppId(String appId) {
            info.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            info.appKey = appKey;
            return this;
        }

        public Builder setDisabled(Boolean disabled) {
            info.disabled = disabled;
            return this;
        }

        public Builder setEnableLog(boolean enable) {
            info.logEnabled = enable;
            return this;
        }

        public Builder setEnableCrash(boolean enable) {
            info.crashEnabled = enable;
            return this;
        }

        public Builder setEnableNetwork(boolean enable) {
            info.networkEnabled = enable;
            return this;
        }

        public Builder setSignature(String signature) {
            info.signature = signature;
            return this;
        }

        public Builder setEnableSync(boolean enable) {
            info.syncEnabled = enable;
            return this;
        }

        public Builder setPushConfig(String type, JSONObject config) {
            info.pushType = type;
            info.pushConfig = config;
            return this;
        }

        public LoginInfo build() {
            return info;
        }
    }
}
