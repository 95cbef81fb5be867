// Stands in for the maker's base library: the Application the app's App extends.
package com.viterbi.common.base;

import android.app.Application;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

public class VTBApplication extends Application {
    private static VTBApplication instance;

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // utilcodex keeps the list of open activities that exit() closes.
        Utils.init(this);
    }

    /**
     * Starts the SDKs that wait for the user's consent; an app with such SDKs overrides it.
     */
    public void initThirdSdk() {
    }

    public void exit() {
        ActivityUtils.finishAllActivities();
    }
}
