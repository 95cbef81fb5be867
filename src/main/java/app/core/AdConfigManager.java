/*
 * Holds the one process-wide ad configuration. getInstance creates it lazily under the class lock,
 * and callers read ad switches through it. Until another config is assigned, the default AppConfig
 * reports ads as not closed.
 */
package app.core;

/**
 * 广告配置管理（单例），未拉取到配置时为默认配置
 */
public class AdConfigManager {
    public static AdConfigManager instance;

    public int versionCode;
    public AppConfig config = new AppConfig();

    public static synchronized AdConfigManager getInstance() {
        if (instance == null) {
            instance = new AdConfigManager();
        }
        return instance;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isAdClosed() {
        return config.isAdClosed();
    }

    public AppConfig getConfig() {
        return config;
    }
}
