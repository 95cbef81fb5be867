/*
 * Coordinates one ad SDK for the app: init or preInit sends a signed config request,
 * PreInitListener hands the loaded config back to handleConfig on the main thread, and the
 * config's SDK type picks the CSJ or KS adapter to start. The shared initialized flag, set only
 * when that adapter reports success, gates every show method, most of them together with a null
 * check on adSdk, so calls made before then just complete or return. Show methods read per-key
 * settings from AdConfigManager and throttle with counters kept per key in adCounters, which live
 * as long as the singleton.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.FrameLayout;

import com.viterbi.basecore.view.SplashSkipButton;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 广告管理类（单例），负责SDK初始化、广告展示、配置管理
 */
public class AdManager {

    // ================== 1. 单例实例 ==================
    public static AdManager instance;

    // ================== 2. 广告计数器 ==================
    public final Map<String, Integer> adCounters = new HashMap<>();

    // ================== 3. 内部状态 ==================
    public AdSdk adSdk = null;
    /**
     * Set to true only inside the CSJ or KS init success callbacks, and nothing in this class sets
     * it back, so after one success init completes immediately on later calls.
     */
    public boolean initialized = false;

    /**
     * 获取单例实例
     */
    public static AdManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an AdManager.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化CSJ广告SDK
     * @param context        上下文
     * @param csjConfigInfo  CSJ SDK配置信息
     */
    public final void startCsjSdk(Context context, boolean isDebug,
                                  SdkConfig csjConfigInfo, InitCallback callback) {
        // The adapter is chosen before the appId check, so a missing appId still leaves adSdk set
        // while initialized stays false and the show methods keep skipping.
        adSdk = CsjAdSdk.getInstance();

        // A null config, null appId or empty appId ends startup at once: the caller is told it is
        // complete and no SDK init is attempted.
        if (csjConfigInfo == null || csjConfigInfo.getAppId() == null
                || csjConfigInfo.getAppId().isEmpty()) {
            callback.onComplete();
            Log.e("basecore", "startCsjAdSdk appid is null");
            return;
        }

        Log.d("basecore", "startCsjAdSdk currentThread：" + Thread.currentThread());
        // Init finishes asynchronously through the listener; failure still calls onComplete so the
        // startup flow can go on without ads, but only onSuccess marks the manager initialized.
        adSdk.init(context, false, csjConfigInfo, new AdSdk.InitListener() {
            @Override
            public void onFailed(String error) {
                Log.e("basecore", "startCsjAdSdk Config failed error:" + error);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onSuccess() {
                Log.d("basecore", "startCsjAdSdk Config success");
                initialized = true;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }


    /**
     * 初始化KS广告SDK
     * @param context      上下文
     * @param ksConfigInfo KS SDK配置信息
     */
    public final void startKsSdk(Context context, boolean isDebug,
                                 SdkConfig ksConfigInfo, InitCallback callback) {
        // Same flow as the CSJ start, using the KS adapter and the KS section of the config.
        adSdk = KsAdSdk.getInstance();

        if (ksConfigInfo == null || ksConfigInfo.getAppId() == null
                || ksConfigInfo.getAppId().isEmpty()) {
            callback.onComplete();
            Log.e("basecore", "startKsAdSdk appid is null");
            return;
        }

        Log.d("basecore", "startKsAdSdk currentThread：" + Thread.currentThread());
        adSdk.init(context, false, ksConfigInfo, new AdSdk.InitListener() {
            @Override
            public void onFailed(String error) {
                Log.e("basecore", "startKsAdSdk Config failed error:" + error);
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onSuccess() {
                Log.d("basecore", "startKsAdSdk Config success");
                initialized = true;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * 广告展示完成回调接口
     */
    public interface ShowCallback {
        void onComplete();
    }

    // ================== 初始化相关 ==================

    /**
     * 初始化回调接口
     */
    public interface InitCallback {
        void onComplete();
    }

    /**
     * 预初始化SDK（拉取配置）
     * @param context   应用上下文
     * @param appID     应用分配的AppID
     */
    public void preInit(Context context, String appID, boolean isDebug, InitCallback callback) {
        // The app version code is stored in AdConfigManager before the config request is made.
        AdConfigManager.getInstance().setVersionCode(AppUtils.getVersionCode(context));

        String packageName = AppUtils.getPackageName(context);
        // The request is signed over the package name and appID joined by a comma, for example
        // app.pkg,12345, which SignUtils.sign then turns into the sign value.
        String signKey = packageName + "," + appID;
        String sign = SignUtils.sign(signKey);

        // The listener carries this manager, the callback, the context and the flag so the
        // response can be routed back to handleConfig later.
        boolean requestOk = ConfigRequester.getInstance().requestConfig(sign,
                new PreInitListener(this, callback, context, isDebug));

        // When requestConfig reports false the caller is completed right here instead of waiting
        // on the listener.
        if (!requestOk) {
            callback.onComplete();
        }
    }

    /**
     * 初始化SDK
     * @param context  应用上下文
     * @param appID    应用分配的AppID
     * @param callback 初始化完成回调
     */
    public void init(Context context, String appID, InitCallback callback) {
        // A second init after a successful SDK start skips the config request and completes
        // immediately.
        if (initialized) {
            Log.d("basecore", " is init");
            callback.onComplete();
            return;
        }

        // Passes true as the debug flag to preInit.
        preInit(context, appID, true, callback);
    }

    /**
     * 处理拉取到的配置数据，按配置的平台类型初始化对应SDK
     */
    public final void handleConfig(Context context, boolean isDebug,
                                   AppConfig config, InitCallback callback) {
        if (config == null) {
            return;
        }

        // The ads-closed setting is checked before the SDK type, so with ads closed no SDK starts
        // even if the config names one.
        if (AdConfigManager.getInstance().isAdClosed()) {
            callback.onComplete();
            return;
        }

        int adSdkType = config.getAdSdkType();

        // Only types 1 and 3 start an SDK. Any other value starts none and completes at once.
        switch (adSdkType) {
            case 1:
                // Type 1 starts CSJ with the CSJ section of the config; that method completes the
                // callback itself on a missing appId, on failure or on success.
                startCsjSdk(context, isDebug, config.getCsjConfig(), callback);
                break;
            case 3:
                startKsSdk(context, isDebug, config.getKsConfig(), callback);
                break;
            default:
                callback.onComplete();
                break;
        }
    }


    /**
     * 展示广告（根据广告类型调用对应的展示方法）
     *
     * @param act  Activity上下文
     * @param adType 广告类型（1:插屏, 2、3:视频广告, 4:在1~3中随机选择）
     * @param callback 回调接口，用于通知广告展示结束
     */
    public final void showAd(Activity act, int adType, ShowCallback callback) {
        // Before a successful SDK start, or without an adapter, the request completes at once so
        // the caller can proceed.
        if (!initialized || adSdk == null) {
            callback.onComplete();
            return;
        }

        // 类型 4：在 1~3 中随机选择
        if (adType == 4) {
            // nextInt(3) yields 0, 1 or 2, so adding 1 gives an evenly chosen type from 1 to 3;
            // for example a draw of 1 becomes type 2, a full-screen video.
            adType = new Random().nextInt(3) + 1;
            Log.d("basecore", "num:" + adType);
        }

        // 根据广告类型展示不同广告
        if (adType == 1) {
            // The interstitial passes through its own interval counter, and the callback fires
            // right after that call returns rather than when the ad closes.
            showChapinInterstitial(act);
            if (callback != null) {
                callback.onComplete();
            }
        } else if (adType == 2) {
            // Completion is reported on either error or close; the other video events need no
            // action here.
            adSdk.showFullScreenVideo(act, new AdSdk.FullScreenVideoListener() {
                @Override
                public void onError() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onAdClose() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onAdShow() {
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onAdClick() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
        } else if (adType == 3) {
            // Type 3 reads the current ad info from AdConfigManager to decide whether a tip dialog
            // comes first.
            AdInfoBean adInfoBean = AdConfigManager.getInstance().getConfig().getAdInfo();

            // 开启提示时先弹出对话框，确认后再展示
            if (adInfoBean.getVideoTipSwitch().enabled) {
                AdInfoBean.DialogInfo dialogInfo = adInfoBean.getDialogInfo();
                // Title, message and cancel text come from the configured dialog info; only the
                // confirm label is fixed in code.
                new TipDialog.Builder(act)
                        .setTitle(dialogInfo.title)
                        .setMessage(dialogInfo.message)
                        .setConfirmText("确定")
                        .setCancelText(dialogInfo.cancelText)

                        .setListener(new TipDialog.DialogListener() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void confirm() {
                                // The reward video starts only after confirm; its error or close
                                // completes the callback, and the reward verification data is not
                                // used here.
                                adSdk.showRewardVideo(act, new AdSdk.RewardVideoListener() {
                                    @Override
                                    public void onError() {
                                        if (callback != null) {
                                            callback.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onAdClose() {
                                        if (callback != null) {
                                            callback.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onAdShow() {
                                    }

                                    @Override
                                    public void onVideoComplete() {
                                    }

                                    @Override
                                    public void onAdClick() {
                                    }

                                    @Override
                                    public void onSkippedVideo() {
                                    }

                                    @Override
                                    public void onRewardVerify(boolean rewardValid, int rewardType,
                                                               String userId, int rewardAmount, String transactionId) {
                                    }
                                });
                            }
                        })
                        .build().show();
            } else {
                // Without the tip, the reward video starts at once with the same completion rules.
                adSdk.showRewardVideo(act, new AdSdk.RewardVideoListener() {
                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onAdClick() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }

                    @Override
                    public void onRewardVerify(boolean rewardValid, int rewardType,
                                               String userId, int rewardAmount, String transactionId) {
                    }
                });
            }
        }
    }

    /**
     * 展示插屏广告
     */
    public void showChapinAd(Activity act) {
        // Delegates to the interval-gated interstitial, so not every call shows an ad.
        showChapinInterstitial(act);
    }

    /**
     * 展示Banner广告
     * @param act          Activity上下文
     * @param container    广告容器
     */
    public void showBannerAd(Activity act, FrameLayout container) {
        if (!initialized || adSdk == null) {
            return;
        }

        AdInfoBean adInfoBean = AdConfigManager.getInstance().getConfig().getAdInfo();
        // Banner throttling uses its own counter under key b, separate from the other ad kinds.
        String adTypeKey = "b";

        Integer count = adCounters.get(adTypeKey);
        // A key not seen yet starts at 0, and 0 passes the modulo test, so the first call shows
        // whenever the setting is enabled.
        if (count == null) {
            count = 0;
        }
        AdInfoBean.ShowInfo showInfo = adInfoBean.getShowInfo(adTypeKey);

        if (showInfo != null && showInfo.enabled) {
            // 展示频率控制：0表示每次展示，其他表示每N次展示
            if (showInfo.interval <= 0 || count % showInfo.interval == 0) {
                // Counting happens before showing; with interval 3 the counts 0 to 5 show on 0 and
                // 3, that is on the first and fourth calls.
                adCounters.put(adTypeKey, count + 1);
                adSdk.showBanner(act, container);
                return;
            }
        }
        // Calls that do not show, including those where the setting is missing or disabled, still
        // advance the counter.
        adCounters.put(adTypeKey, count + 1);
    }

    /**
     * 展示原生广告
     * @param act        Activity上下文
     * @param container  广告容器
     */
    public void showNativeAd(Activity act, FrameLayout container) {
        if (!initialized || adSdk == null) {
            return;
        }

        AdInfoBean adInfoBean = AdConfigManager.getInstance().getConfig().getAdInfo();
        // Native ads follow the banner rule with counter key i; an interval of 0 or below shows on
        // every call.
        String adTypeKey = "i";

        Integer count = adCounters.get(adTypeKey);
        if (count == null) {
            count = 0;
        }
        AdInfoBean.ShowInfo showInfo = adInfoBean.getShowInfo(adTypeKey);

        if (showInfo != null && showInfo.enabled) {
            if (showInfo.interval <= 0 || count % showInfo.interval == 0) {
                adCounters.put(adTypeKey, count + 1);
                adSdk.showNative(act, container);
                return;
            }
        }
        adCounters.put(adTypeKey, count + 1);
    }


    /**
     * 展示通用广告（插屏/视频，根据配置决定）
     * @param act        Activity上下文
     * @param callback   展示完成回调
     */
    public void showCommonAd(Activity act, ShowCallback callback) {
        if (!initialized || adSdk == null) {
            if (callback != null) {
                callback.onComplete();
            }
            return;
        }

        // Key com both throttles the call and supplies which ad type showAd should use.
        String adTypeKey = "com";
        Integer count = adCounters.get(adTypeKey);
        if (count == null) {
            count = 0;
        }
        AdInfoBean.ShowInfo showInfo = AdConfigManager.getInstance().getConfig().getAdInfo().getShowInfo(adTypeKey);

        if (showInfo != null && showInfo.enabled) {
            if (showInfo.interval <= 0 || count % showInfo.interval == 0) {
                if (callback == null) {
                    return;
                }
                adCounters.put(adTypeKey, count + 1);
                // The configured adType goes through showAd, so a value of 4 there means a random
                // pick from 1 to 3.
                showAd(act, showInfo.adType, callback);
                return;
            }
        }

        // A call that is not due, or has no enabled setting, is counted and completes right away.
        adCounters.put(adTypeKey, count + 1);
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * 按 "s" 配置展示广告
     * @param act Activity上下文
     */
    public void showSplashAd(Activity act) {
        // Only initialized is checked here; the splash setting's adType goes to showAd with no
        // callback, so nothing is notified when the ad ends.
        if (!initialized) {
            return;
        }

        String adTypeKey = "s";
        AdInfoBean.ShowInfo showInfo = AdConfigManager.getInstance().getConfig().getAdInfo().getShowInfo(adTypeKey);

        if (showInfo != null && showInfo.enabled) {
            showAd(act, showInfo.adType, null);
        }
    }

    /**
     * 展示插屏广告（内部方法）
     * 根据配置的间隔次数决定是否展示
     */
    public final void showChapinInterstitial(Activity act) {
        if (!initialized || adSdk == null) {
            return;
        }

        String adTypeKey = "chapin";
        Integer count = adCounters.get(adTypeKey);
        if (count == null) {
            count = 0;
            adCounters.put(adTypeKey, count);
        }
        // The interstitial interval is a single config value, not a per-key show setting, and is
        // read again on every call.
        int interval = AdConfigManager.getInstance().getConfig().getInterstitialInterval();

        // A non-positive interval turns interstitials off entirely and leaves the counter
        // unchanged.
        if (interval <= 0) {
            return;
        }

        // With interval 2 the counts 0, 1, 2, 3 show on 0 and 2, so the first and third calls
        // display an interstitial.
        if (count % interval == 0) {
            adSdk.showInterstitial(act);
        }
        adCounters.put(adTypeKey, count + 1);
    }

    // ================== 工具方法 ==================

    /**
     * 读取个性化广告开关
     * 非首次启动标记为 false 时，会把个性化广告开关写为开启并返回 true
     * @param context 应用上下文
     * @return 个性化广告是否开启
     */
    public boolean isPersonalAdsEnabled(Context context) {
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(AdConfigKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // A missing first-launch flag reads as true, so the stored personal-ads choice is used
        // unless that flag holds false.
        boolean isFirst = prefs.getBoolean(AdConfigKeys.KEY_FIRST_LAUNCH, true);

        // Once the flag holds false, the personal-ads key is overwritten with true on each call
        // and true is returned, whatever was saved before.
        if (!isFirst) {
            prefs.edit()
                    .putBoolean(AdConfigKeys.KEY_PERSONAL_ADS, true)
                    .apply();
            return true;
        } else {
            // A missing personal-ads key also reads as true.
            return prefs.getBoolean(AdConfigKeys.KEY_PERSONAL_ADS, true);
        }
    }

    /**
     * 设置个性化广告开关
     * @param context     应用上下文
     * @param isEnabled   是否启用个性化广告
     */
    public void setPersonalAdsEnabled(Context context, boolean isEnabled) {
        if (context == null) {
            return;
        }

        SharedPreferences prefs = context.getSharedPreferences(AdConfigKeys.PREFS_NAME, Context.MODE_PRIVATE);
        // The choice is saved even before the SDK starts; apply updates the in-memory preferences
        // at once and writes to disk in the background.
        prefs.edit()
                .putBoolean(AdConfigKeys.KEY_PERSONAL_ADS, isEnabled)
                .apply();

        // Only a started SDK is told; otherwise the saved value is all that changes.
        if (initialized && adSdk != null) {
            adSdk.setPersonalRecommend(context, isEnabled);
        }
    }

    /**
     * 展示开屏广告（带跳过按钮）
     * @param act            Activity上下文
     * @param splashContainer 开屏广告容器
     * @param skipButton     自定义跳过按钮
     * @param callback       广告展示完成回调
     */
    public void showSplashWithSkip(Activity act, FrameLayout splashContainer,
                                   SplashSkipButton skipButton, ShowCallback callback) {
        if (!initialized || adSdk == null) {
            callback.onComplete();
            return;
        }

        // The callback completes when the splash listener reports finish; the skip button is
        // handed to the adapter as given.
        adSdk.showSplash(act, splashContainer, skipButton, new AdSdk.SplashListener() {
            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onComplete();
                }
            }
        });
    }

    /**
     * 判断当前配置的广告平台是否为CSJ
     * @return 是否为CSJ
     */
    public boolean isCsjEnabled() {
        // Reads the platform type from the current config and treats 1 as CSJ, the same number
        // that starts the CSJ adapter in handleConfig.
        return AdConfigManager.getInstance().getConfig().getPlatformType() == 1;
    }
}
