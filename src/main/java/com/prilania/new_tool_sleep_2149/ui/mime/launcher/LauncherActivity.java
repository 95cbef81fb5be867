/*
 * Acts as the start-up gate. On first launch it shows a consent dialog for the privacy policy and
 * user agreement; once consent is stored, it asks the presenter to load data. The toMain callback
 * initialises AdManager with the app channel and shows a splash ad with a skip button. Only when
 * that flow completes does it open MainActivity and finish.
 */
package com.prilania.new_tool_sleep_2149.ui.mime.launcher;

import app.core.AdManager;
import core.LauncherPresenter;
import core.LauncherPresenterImpl;
import core.LauncherView;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.new_tool_sleep_2149.common.App;
import com.prilania.new_tool_sleep_2149.databinding.ActivityLauncherBinding;
import com.prilania.new_tool_sleep_2149.ui.mime.main.MainActivity;
import com.prilania.new_tool_sleep_2149.utils.VTBStringUtils;
import com.yinjimxkj.kmqylgj.R;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, because a returning user goes straight
        // to presenter.loadData().
        createPresenter(new LauncherPresenterImpl(this));
        permissionsCheck();
    }

    private void permissionsCheck() {
        // The stored agreement flag picks the path: false shows the dialog, true skips it. Only
        // the dialog's onYes writes the flag.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.loadData();
        }
    }

    @Override
    public void initView() {
        Drawable bgDrawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if (bgDrawable != null) {
            binding.conBg.setBackground(bgDrawable);
        }
    }

    @Override
    public void bindEvent() {
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views beneath the masker never get it;
                // false lets it pass through.
                if (AdManager.getInstance().isCsjEnabled()) {
                    return true; // 拦截事件
                }
                return false;
            }
        });
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    public void toMain() {
        // start runs only from the init callback, so the splash is not requested before AdManager
        // finishes initialising.
        AdManager.getInstance().init(this, App.channel, new AdManager.InitCallback() {
            @Override
            public void onComplete() {
                start();
            }
        });
    }

    private void start() {
        AdManager.getInstance().showSplashWithSkip(
                this,
                binding.container,
                binding.skipBtn,
                new AdManager.ShowCallback() {
                    @Override
                    public void onComplete() {
                        // 打开主页
                        Intent intent = new Intent(mContext, MainActivity.class);
                        startActivity(intent);
                        // Finishing removes the launcher from the back stack, so Back from the
                        // main screen does not return here.
                        finish();
                    }
                }
        );
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    //弹出隐私 用户协议
    private void showPermissionsDialog() {
        Dialog permissionsDialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                // Third-party SDKs are initialised only after the user accepts. Loading then
                // begins, and the consent is saved so later launches skip the dialog.
                VTBApplication.getInstance().initThirdSdk();
                presenter.loadData();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining exits the application instead of continuing without consent.
                VTBApplication.getInstance().exit();
            }

            @Override
            public void onXieyi() {
                // Both link callbacks open the same screen and pick the page with a PRIVACY enum
                // name in "type". The agreement page gets the terms URL; the privacy page also
                // gets the channel and the privacy URL.
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "样本数码工作室");
                intent.putExtra("replayAppName", "音集慢选");
                intent.putExtra("app_terms", App.termsUrl);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "样本数码工作室");
                intent.putExtra("replayAppName", "音集慢选");
                intent.putExtra("channelType", App.channel);
                intent.putExtra("app_privacy", App.privacyUrl);
                startActivity(intent);
            }
        });
        // show() is skipped while the activity is finishing, so no dialog window is attached to an
        // activity that is going away.
        if (!mContext.isFinishing()) {
            permissionsDialog.show();
        }
    }

}
