/*
 * Receives the result of the config request made in AdManager.preInit. A loaded config is posted
 * to the main looper and handed to AdManager.handleConfig with the context, flag and callback
 * captured at construction, which may start an ad SDK. A failed request completes the callback
 * directly on whichever thread reports the failure.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * 预初始化结果监听器
 * <p>
 * 接收拉取到的配置数据，在主线程交给AdManager处理；
 * 请求失败时通过回调通知调用者。
 */
public class PreInitListener implements ConfigRequester.ConfigListener {

    /**
     * 广告管理类实例，用于处理拉取到的配置
     */
    private final AdManager adManager;

    /**
     * 初始化完成回调，用于通知调用者预初始化流程已结束
     */
    private final AdManager.InitCallback callback;

    /**
     * 应用上下文，用于初始化广告SDK
     */
    private final Context context;

    /**
     * 原样传给AdManager的配置处理方法
     */
    private final boolean isDebug;

    /**
     * 构造函数
     * @param adManager 广告管理类实例
     * @param callback  初始化回调，用于通知预初始化结果
     * @param context   应用上下文
     * @param isDebug 传给配置处理方法的标志
     */
    public PreInitListener(AdManager adManager, AdManager.InitCallback callback,
                           Context context, boolean isDebug) {
        this.adManager = adManager;
        this.callback = callback;
        this.context = context;
        this.isDebug = isDebug;
    }

    /**
     * 配置数据加载成功回调
     * <p>
     * 切换到主线程，由AdManager根据配置初始化对应的广告SDK。
     * @param config 拉取到的配置信息
     */
    @Override
    public void onConfigLoaded(AppConfig config) {
        // Posting makes handleConfig, and so SDK startup, run on the main thread; the log line
        // below runs before the posted task.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adManager.handleConfig(context, isDebug, config, callback);
            }
        });

        Log.d("basecore", "preInit onAppVariableDataRespone");
    }

    /**
     * 配置请求失败回调
     * <p>
     * 通过回调通知调用者预初始化已结束。
     */
    @Override
    public void onRequestFailed() {
        // A null callback skips both the log and the notification.
        if (callback != null) {
            Log.e("basecore", "onRequestFailed");
            callback.onComplete();
        }
    }
}
