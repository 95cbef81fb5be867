package app.core;

/**
 * 广告配置键常量类
 * 用于存储SharedPreferences中的广告相关配置键名
 */
public class AdConfigKeys {
    /**
     * 广告配置存储的文件名
     */
    public static String PREFS_NAME = "AD_CONFIG_INFO";

    /**
     * 标记是否首次启动的键
     */
    public static String KEY_FIRST_LAUNCH = "app_is_first";

    /**
     * 个性化广告开关的键
     */
    public static String KEY_PERSONAL_ADS = "personal_ads_type_isopen";
}
