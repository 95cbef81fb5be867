/*
 * Declares the contract every ad SDK wrapper implements. One init call takes an SdkConfig and
 * reports through an InitListener. The show methods then either fill a given container or report
 * through listeners. A splash reports only that it finished.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.viterbi.basecore.view.SplashSkipButton;

/**
 * 广告SDK统一接口
 */
public interface AdSdk {

    void init(Context context, boolean isDebug, SdkConfig config, InitListener listener);

    void showFullScreenVideo(Activity act, FullScreenVideoListener listener);

    void showRewardVideo(Activity act, RewardVideoListener listener);

    void showBanner(Activity act, FrameLayout container);

    void showNative(Activity act, FrameLayout container);

    void showInterstitial(Activity act);

    void setPersonalRecommend(Context context, boolean enabled);

    void showSplash(Activity act, FrameLayout container, SplashSkipButton skipButton, SplashListener listener);

    interface InitListener {
        void onFailed(String error);

        void onSuccess();
    }

    interface FullScreenVideoListener {
        void onError();

        void onAdClose();

        void onAdShow();

        void onVideoComplete();

        void onAdClick();

        void onSkippedVideo();
    }

    /**
     * A reward listener must also handle all six full-screen callbacks, since it extends that
     * interface, and it adds the reward check on top.
     */
    interface RewardVideoListener extends FullScreenVideoListener {
        void onRewardVerify(boolean rewardValid, int rewardType, String userId, int rewardAmount, String transactionId);
    }

    /**
     * 开屏结束（展示完、跳过或失败）时回调
     */
    interface SplashListener {
        void onFinish();
    }
}
