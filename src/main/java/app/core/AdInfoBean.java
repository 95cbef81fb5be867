/*
 * Groups the per-slot display settings, the switch for the tip shown before a rewarded video, and
 * the dialog texts. All three parts start non-null. The slot map starts empty, so getShowInfo
 * returns null for every key until entries are added.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * 各广告位的展示配置，键："b" Banner，"i" 原生，"com" 通用，"s" 首页
 */
public class AdInfoBean {
    private Map<String, ShowInfo> showInfo = new HashMap<>();
    private VideoTipSwitch videoTipSwitch = new VideoTipSwitch();
    private DialogInfo dialogInfo = new DialogInfo();

    public ShowInfo getShowInfo(String key) {
        return showInfo.get(key);
    }

    public VideoTipSwitch getVideoTipSwitch() {
        return videoTipSwitch;
    }

    public DialogInfo getDialogInfo() {
        return dialogInfo;
    }

    public static class ShowInfo {
        public boolean enabled;
        public int interval;
        /** 1:插屏, 2:全屏视频, 3:激励视频, 4:在1~3中随机 */
        public int adType;
    }

    /** 激励视频前是否先弹提示框 */
    public static class VideoTipSwitch {
        public boolean enabled;
    }

    public static class DialogInfo {
        public String title;
        public String message;
        public String cancelText;
    }
}
