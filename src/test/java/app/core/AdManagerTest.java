/*
 * Robolectric tests of AdManager's pacing and dispatch, with CountingSdk recording every show
 * request. initialisedWith parses a JSON config into the shared AdConfigManager singleton. It then
 * builds an AdManager whose adSdk is the counter and whose initialized flag is already true, so
 * init is never called. resetConfig drops the singleton after each test so one test's config
 * cannot leak into the next. Each test drives show calls and then compares the counters,
 * completion counts and dialogs with what the config should allow.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.viterbi.basecore.view.SplashSkipButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /** Counts what AdManager asks the SDK to show; videos close at once. */
    static class CountingSdk implements AdSdk {
        int interstitial, fullScreen, reward, banner;

        /**
         * init and showSplash report success or finish at once, so any code waiting on them
         * carries on within the same call.
         */
        public void init(Context c, boolean d, SdkConfig s, InitListener l) { l.onSuccess(); }
        public void showFullScreenVideo(Activity a, FullScreenVideoListener l) { fullScreen++; l.onAdClose(); }
        public void showRewardVideo(Activity a, RewardVideoListener l) { reward++; l.onAdClose(); }
        public void showBanner(Activity a, FrameLayout f) { banner++; }
        public void showNative(Activity a, FrameLayout f) { }
        public void showInterstitial(Activity a) { interstitial++; }
        public void setPersonalRecommend(Context c, boolean e) { }
        public void showSplash(Activity a, FrameLayout f, SplashSkipButton b, SplashListener l) { l.onFinish(); }
    }

    private final CountingSdk sdk = new CountingSdk();
    /**
     * A real, set-up activity is needed because every show call and the tip dialog take an
     * Activity.
     */
    private final Activity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private int completed;

    private AdManager initialisedWith(String configJson) {
        AdConfigManager.getInstance().config = new Gson().fromJson(configJson, AppConfig.class);
        AdManager am = new AdManager();
        am.adSdk = sdk;
        am.initialized = true;
        return am;
    }

    @After
    public void resetConfig() {
        AdConfigManager.instance = null;
    }

    @Test
    public void bannerAndInterstitialFollowTheirIntervals() {
        // Both counts live in am.adCounters under the ad's key, and every call is counted whether
        // or not an ad is shown; 7 calls on key b show only 3 banners yet leave its counter at 7.
        AdManager am = initialisedWith("{interstitialInterval:2, adInfo:{showInfo:{b:{enabled:true,interval:3}}}}");
        for (int i = 0; i < 7; i++) {
            am.showBannerAd(act, null);
            am.showChapinAd(act);
        }
        assertEquals(3, sdk.banner);        // calls 1, 4, 7
        assertEquals(4, sdk.interstitial);  // calls 1, 3, 5, 7
        assertEquals(7, (int) am.adCounters.get("b"));

        // With interval 0 the eighth interstitial call shows nothing, and the chapin counter stays
        // at 7 instead of reaching 8.
        AdConfigManager.getInstance().config = new Gson().fromJson("{interstitialInterval:0}", AppConfig.class);
        am.showChapinAd(act);
        assertEquals(4, sdk.interstitial);
        assertEquals(7, (int) am.adCounters.get("chapin"));
    }

    @Test
    public void commonAdOfType4PicksEachOfTheThreeKinds() {
        // adType 4 must choose among interstitial, full-screen and reward. With the key enabled
        // and interval 0, all 60 calls show something, and each call must also run the completion
        // callback, whichever kind was chosen.
        AdManager am = initialisedWith("{interstitialInterval:1, adInfo:{showInfo:{com:{enabled:true,interval:0,adType:4}}}}");
        for (int i = 0; i < 60; i++) {
            am.showCommonAd(act, () -> completed++);
        }
        assertEquals(60, completed);
        assertEquals(60, sdk.interstitial + sdk.fullScreen + sdk.reward);
        assertTrue(sdk.interstitial > 0 && sdk.fullScreen > 0 && sdk.reward > 0);
    }

    @Test
    public void configOfAnSdkTypeWithoutAnSdkStillEndsTheInit() {
        AppConfig config = new Gson().fromJson("{adSdkType:2}", AppConfig.class);
        AdConfigManager.getInstance().config = config;
        // adSdkType 2 has no matching SDK here, yet handleConfig must still run the completion
        // exactly once so that start-up is not left waiting.
        new AdManager().handleConfig(act, false, config, () -> completed++);
        assertEquals(1, completed);
    }

    @Test
    public void rewardVideoWaitsForTheTipDialog() {
        // adType 3 is the reward video; with videoTipSwitch on, a dialog built from dialogInfo
        // must appear first, and the video waits for its buttons.
        AdManager am = initialisedWith("{adInfo:{showInfo:{com:{enabled:true,adType:3}}, videoTipSwitch:{enabled:true},"
                + " dialogInfo:{title:'看视频',message:'观看后继续',cancelText:'取消'}}}");
        am.showCommonAd(act, () -> completed++);
        AlertDialog tip = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(0, sdk.reward);

        // Cancelling shows no video and never runs the completion; idling the looper lets any work
        // the click posted run before the check.
        tip.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, sdk.reward);
        assertEquals(0, completed);

        // A second attempt shows the dialog again; the positive button starts the reward video,
        // whose close then runs the completion once.
        am.showCommonAd(act, () -> completed++);
        ((AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, sdk.reward);
        assertEquals(1, completed);
    }
}
