/*
 * Launcher presenter whose loadData posts view.toMain to the main thread through RxJava's Android
 * scheduler instead of calling it inline. As a result, loadData returns before any navigation
 * happens.
 */
package core;

import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {
    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void loadData() {
        // Nothing to load before the main screen; toMain runs once the launcher has finished creating.
        AndroidSchedulers.mainThread().scheduleDirect(view::toMain);
    }
}
