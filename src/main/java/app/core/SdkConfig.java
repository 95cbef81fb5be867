/*
 * Holds one ad SDK's appId; a new instance has a null appId.
 */
package app.core;

/**
 * 单个广告SDK的配置
 */
public class SdkConfig {
    private String appId;

    public String getAppId() {
        return appId;
    }
}
