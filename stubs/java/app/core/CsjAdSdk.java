// Stand-in for the CSJ (Pangle) ad SDK adapter: shows no ad and reports close/finish at once.
package app.core;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.viterbi.basecore.view.SplashSkipButton;

public class CsjAdSdk implements AdSdk {
    private static final CsjAdSdk INSTANCE = new CsjAdSdk();

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    @Override
    public void init(Context context, boolean isDebug, SdkConfig config, InitListener listener) {
        listener.onSuccess();
    }

    @Override
    public void showFullScreenVideo(Activity act, FullScreenVideoListener listener) {
        listener.onAdClose();
    }

    @Override
    public void showRewardVideo(Activity act, RewardVideoListener listener) {
        listener.onAdClose();
    }

    @Override
    public void showBanner(Activity act, FrameLayout container) {
    }

    @Override
    public void showNative(Activity act, FrameLayout container) {
    }

    @Override
    public void showInterstitial(Activity act) {
    }

    @Override
    public void setPersonalRecommend(Context context, boolean enabled) {
    }

    @Override
    public void showSplash(Activity act, FrameLayout container, SplashSkipButton skipButton, SplashListener listener) {
        listener.onFinish();
    }
}
