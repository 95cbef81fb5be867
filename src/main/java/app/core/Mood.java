/*
 * A fixed catalogue of selectable labels. Each one has Chinese display text, an R.mipmap icon id
 * and a category string that groups it into morningMood, wake, drink, nap or emo. parse turns
 * stored text back into a constant, and findByCategory collects one group in declaration order.
 */
package app.core;

import com.yinjimxkj.kmqylgj.R;

import java.util.ArrayList;
import java.util.List;

public enum Mood {
    morningMood1("开心", R.mipmap.aa_happy, "morningMood"),
    morningMood2("满足", R.mipmap.aa_mz, "morningMood"),
    morningMood3("愤怒", R.mipmap.aa_fl, "morningMood"),
    morningMood4("不满", R.mipmap.aa_bm, "morningMood"),
    morningMood5("大哭", R.mipmap.aa_kx, "morningMood"),
    morningMood6("微笑", R.mipmap.aa_smile, "morningMood"),
    morningMood7("快乐", R.mipmap.aa_kl, "morningMood"),
    morningMood8("生气", R.mipmap.aa_anary, "morningMood"),
    isWake1("没有夜醒",R.mipmap.aa_wake_1,"wake"),
    isWake2("有夜醒",R.mipmap.aa_wake_2,"wake"),
    drink1("咖啡",R.mipmap.aa_coffee,"drink"),
    drink2("茶",R.mipmap.aa_tea,"drink"),
    drink3("酒",R.mipmap.aa_alo,"drink"),
    drink4("水",R.mipmap.aa_water,"drink"),
    isNap1("没有午睡",R.mipmap.aa_wx_1, "nap"),
    isNap2("有午睡", R.mipmap.aa_wx_2,"nap"),
    emo1("平常", R.mipmap.aa_normal,"emo"),
    emo2("兴奋", R.mipmap.aa_xf,"emo"),
    emo3("焦虑", R.mipmap.aa_jl,"emo"),
    emo4("期待", R.mipmap.aa_qd,"emo");

    /**
     * The fields are public and not final, so assigning one changes the shared constant for the
     * whole process.
     */
    public String text;
    public int iconRes;
    public String category;

    Mood(String text, int iconRes, String category) {
        this.text = text;
        this.iconRes = iconRes;
        this.category = category;
    }

    /**
     * 解析标签文本为枚举
     */
    public static Mood parse(String labelText) {
        // Null, empty or whitespace-only input returns null instead of throwing. Only this check
        // trims, so text with surrounding spaces matches nothing below.
        if (labelText == null || labelText.trim().isEmpty()) {
            return null;
        }

        // 精确匹配中文显示名
        for (Mood mood : values()) {
            // Display text is matched exactly and case-sensitively before the constant name is
            // tried, and the first match in declaration order wins. For example, 茶 returns drink2,
            // while "drink2" falls through to valueOf.
            if (mood.getText().equals(labelText)) {
                return mood;
            }
        }

        // 尝试匹配枚举名
        try {
            return Mood.valueOf(labelText);
        } catch (IllegalArgumentException e) {
            // valueOf rejects unknown names with this exception, which becomes a null result.
            return null;
        }
    }
    /**
     * 根据分类查找
     */
    public static List<Mood> findByCategory(String category) {
        List<Mood> result = new ArrayList<>();
        for (Mood mood : values()) {
            // equals is called on the stored category, so while categories stay non-null, a null
            // or unknown argument yields an empty list.
            if (mood.getCategory().equals(category)) {
                result.add(mood);
            }
        }
        return result;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getText() {
        return text;
    }

    public String getCategory() {
        return category;
    }
}
