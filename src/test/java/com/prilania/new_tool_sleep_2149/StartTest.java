/*
 * Robolectric tests of the launcher's first-run consent flow. launch builds LauncherActivity and
 * fully sets it up. consentDialog asserts that the latest dialog is a PermissionsDialog and that
 * it is showing. assertOpensMain idles the main looper, because the move to MainActivity may be
 * posted rather than run inline, and then checks that MainActivity was started and the launcher is
 * finishing. Consent is stored through SharedPreferencesUtil, which each test either reads
 * afterwards or presets beforehand.
 */
package com.prilania.new_tool_sleep_2149;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.prilania.new_tool_sleep_2149.common.App;
import com.prilania.new_tool_sleep_2149.ui.mime.launcher.LauncherActivity;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.yinjimxkj.kmqylgj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private Dialog consentDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionsDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void assertOpensMain(LauncherActivity launcher) {
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void firstRunAgreeSavesConsentAndOpensMain() {
        // The tests run with the app's own App class as the Application, so its start-up code has
        // run.
        assertTrue(app instanceof App);
        LauncherActivity launcher = launch();
        Dialog dialog = consentDialog();
        // Until consent is given, no activity is started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // No ad config has arrived, so the masker lets touches through.
        assertFalse(launcher.findViewById(R.id.masker)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0)));

        // Agreeing must open the main screen and also store consent, so later starts skip the
        // dialog.
        dialog.findViewById(R.id.tv_base_yes).performClick();
        assertOpensMain(launcher);
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void firstRunRefuseFinishesTheApp() {
        LauncherActivity launcher = launch();
        // Refusing finishes the launcher without opening anything and leaves consent unset.
        consentDialog().findViewById(R.id.tv_base_no).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(app));
    }

    @Test
    public void consentLinksOpenTheirPages() throws Exception {
        LauncherActivity launcher = launch();
        Dialog dialog = consentDialog();
        dialog.findViewById(R.id.tv_base_agreement).performClick();
        // Each link must start a page for its own URL, while the dialog stays up and the launcher
        // stays open after both clicks.
        assertShowsPage(shadowOf(launcher).getNextStartedActivity(), App.termsUrl);
        dialog.findViewById(R.id.tv_base_privacy).performClick();
        assertShowsPage(shadowOf(launcher).getNextStartedActivity(), App.privacyUrl);
        assertTrue(dialog.isShowing());
        assertFalse(launcher.isFinishing());
    }

    private void assertShowsPage(Intent intent, String url) throws Exception {
        // The intent the link click started is replayed into a real
        // UserPrivacyOrAgreementActivity, whose WebView must have loaded exactly that URL.
        UserPrivacyOrAgreementActivity page =
                Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_base);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        // The page is one of the app's own assets.
        app.getAssets().open(url.substring("file:///android_asset/".length())).close();
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // With consent already stored, no dialog appears and the main screen opens directly.
        SharedPreferencesUtil.setArgeePrivacy(app, true);
        LauncherActivity launcher = launch();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpensMain(launcher);
    }
}
