/*
 * The Application class: it sets up DialogX and starts third-party SDKs only when privacy consent
 * is already stored. Its static fields give other screens the channel name, the local asset pages
 * for terms and privacy, and the ICP text.
 */
package com.prilania.new_tool_sleep_2149.common;

import com.kongzue.dialogx.DialogX;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.utils.SharedPreferencesUtil;

public class App extends VTBApplication {
    public static String channel = "official";
    public static String termsUrl = "file:///android_asset/terms.html";
    public static String privacyUrl = "file:///android_asset/privacy.html";
    public static String icpText = "ICP备案号：暂无";

    @Override
    public void onCreate() {
        super.onCreate();
        DialogX.init(this);
        // The launcher calls initThirdSdk only when consent is first given; later starts call it here.
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }
}
