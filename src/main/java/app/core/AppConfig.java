/*
 * Carries the server-sent ad settings that are read through AdConfigManager. It has no setters, so
 * a plain new instance holds 0 for both types and the interval, false for adClosed, null for both
 * SDK configs, and an empty non-null AdInfoBean.
 */
package app.core;

/**
 * 服务端下发的广告配置
 */
public class AppConfig {
    private int adSdkType;
    private int platformType;
    private boolean adClosed;
    private int interstitialInterval;
    private SdkConfig csjConfig;
    private SdkConfig ksConfig;
    private AdInfoBean adInfo = new AdInfoBean();

    public int getAdSdkType() {
        return adSdkType;
    }

    public int getPlatformType() {
        return platformType;
    }

    public boolean isAdClosed() {
        return adClosed;
    }

    public int getInterstitialInterval() {
        return interstitialInterval;
    }

    public SdkConfig getCsjConfig() {
        return csjConfig;
    }

    public SdkConfig getKsConfig() {
        return ksConfig;
    }

    public AdInfoBean getAdInfo() {
        return adInfo;
    }
}
